/*
 * Shows a list of AlarmMap records, one row per alarm from item_warning_list_new, with the alarm
 * type, plate number, date, address and driver name. The list arrives through setmDatas, and an
 * optional listener receives the index of a tapped row. onCreateViewHolder inflates a row and
 * keeps its five TextViews in VH, and onBindViewHolder copies one record's strings into them. A
 * null or empty value becomes empty text, so stale text from a reused row is always overwritten.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

public class WarningListAdapter extends RecyclerView.Adapter<WarningListAdapter.VH> {
    private static String TAG = WarningListAdapter.class.getSimpleName();
    /**
     * The list is kept by reference. It must be non-null before the first layout pass, because
     * getItemCount calls size() on it.
     */
    private List<AlarmMap> mDatas;

    public List<AlarmMap> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<AlarmMap> mDatas) {
        // Replaces the reference without notifying the adapter, so the caller has to trigger a
        // refresh afterwards.
        this.mDatas = mDatas;
    }

    /**
     * Caches the row's five TextViews, found once per inflated view and reused across binds.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView title_tv;
        public final TextView address_tv;
        public final TextView date_tv;
        public final TextView car_number_tv;
        public final TextView people_tv;

        public VH(View itemView) {
            super(itemView);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            address_tv = (TextView) itemView.findViewById(R.id.address_tv);
            date_tv = (TextView) itemView.findViewById(R.id.date_tv);
            car_number_tv = (TextView) itemView.findViewById(R.id.car_number_tv);
            people_tv = (TextView) itemView.findViewById(R.id.people_tv);
        }
    }

    /**
     * May stay null; clicks are then ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener{
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener l){
        this.listener = l;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The title shows the alarm type, and the people field shows the driver name.
        AlarmMap map = mDatas.get(position);
        if (map.getAlarm_type() != null && map.getAlarm_type().length() > 0) {
            holder.title_tv.setText(map.getAlarm_type());
        } else {
            holder.title_tv.setText("");
        }
        if (map.getPlate_no() != null && map.getPlate_no().length() > 0) {
            holder.car_number_tv.setText(map.getPlate_no());
        } else {
            holder.car_number_tv.setText("");
        }
        if (map.getAlarm_date() != null && map.getAlarm_date().length() > 0) {
            holder.date_tv.setText(map.getAlarm_date());
        } else {
            holder.date_tv.setText("");
        }
        if (map.getAlarm_address() != null && map.getAlarm_address().length() > 0) {
            holder.address_tv.setText(map.getAlarm_address());
        } else {
            holder.address_tv.setText("");
        }
        if (map.getDriverName() != null && map.getDriverName().length() > 0) {
            holder.people_tv.setText(map.getDriverName());
        } else {
            holder.people_tv.setText("");
        }
        // The listener is replaced on every bind and passes back the position captured when this
        // row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the size of the backing list, so an empty list shows no rows.
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for its layout params; attachToRoot false leaves adding the
        // view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warning_list_new, parent, false);
        return new VH(view);
    }
}
