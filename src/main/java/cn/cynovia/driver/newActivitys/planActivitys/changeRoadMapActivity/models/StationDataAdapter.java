/*
 * Lists StationDatasMap entries by name, one item_car_list row each. A row tap passes only its
 * adapter position to the registered listener. The owner maps that index back to its own list, as
 * ChangeRoadMapChooseStationAdapter does.
 */
package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

public class StationDataAdapter extends RecyclerView.Adapter<StationDataAdapter.VH> {
    private static String TAG = "ApprovalAdapter";
    private List<StationDatasMap> mDatas;

    public List<StationDatasMap> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<StationDatasMap> mDatas) {
        this.mDatas = mDatas;
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int p);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        StationDatasMap string = mDatas.get(position);
        holder.car_name.setText(string.getName());
        // The click handler keeps the position from bind time. The index reported stays in step
        // with mDatas only while the list is not changed without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set do nothing.
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // setmDatas must come first; mDatas is read without a null check.
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list, parent, false);
        return new VH(view);
    }


    public static class VH extends RecyclerView.ViewHolder {
        public final TextView car_name;

        public VH(View view) {
            super(view);
            car_name = (TextView) view.findViewById(R.id.car_name);
        }
    }
}
