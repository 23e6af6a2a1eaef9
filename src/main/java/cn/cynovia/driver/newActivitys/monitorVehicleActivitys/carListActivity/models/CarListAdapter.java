/*
 * Binds each VehicleGpsModel to a row that shows its car number, and reports row taps to an
 * optional listener as the row's position. The data list is kept by reference through setmDatas,
 * so the caller can change it in place and set the adapter again to show the new contents.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.carListActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.VehicleGpsModel;

import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.VH> {

    private static String TAG = "ApprovalAdapter";
    /**
     * Must be set through setmDatas before the adapter is attached, since getItemCount and
     * onBindViewHolder read it without a null check.
     */
    private List<VehicleGpsModel> mDatas;

    public List<VehicleGpsModel> getmDatas() {
        return mDatas;
    }
    public void setmDatas(List<VehicleGpsModel> mDatas) {
        this.mDatas = mDatas;
    }

    private OnItemClickListener listener;//声明一个监听器对象

    //定义监听器
    public interface OnItemClickListener {
        /**
         * Receives the index into mDatas that the row was bound with.
         */
        void onClick(int position);
    }

    //将监听器设置进来
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final TextView car_name;  // 车牌号

        public VH(View view) {
            super(view);
            car_name = ((TextView) view.findViewById(R.id.car_name));
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_car_list, parent, false);
        return new VH(v);
    }
    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // 在这里填充控件，position 是你传入集合的数据下标
        VehicleGpsModel vehicleGpsModel = mDatas.get(position);
        holder.car_name.setText(vehicleGpsModel.getCarNunber());
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps, while the position is the one captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no listener has been set.
                if (listener != null)
                    listener.onClick(position);
            }
        });
    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
