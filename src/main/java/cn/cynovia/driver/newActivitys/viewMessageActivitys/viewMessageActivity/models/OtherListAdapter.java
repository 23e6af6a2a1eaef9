/*
 * RecyclerView adapter that shows alarm records as rows, filling a title, a plate number and a
 * date from each AlarmMap. setmDatas supplies the list by reference without notifying the
 * RecyclerView, and it must be called before the adapter is attached, because getItemCount reads
 * the list size.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

public class OtherListAdapter extends RecyclerView.Adapter<OtherListAdapter.VH> {

    private static String TAG = "WarningListAdapter";
    private List<AlarmMap> mDatas;

    public List<AlarmMap> getmDatas() {
        return mDatas;
    }


    public void setmDatas(List<AlarmMap> datas) {
         mDatas = datas;
    }
    public static class VH extends RecyclerView.ViewHolder {
        //标题
        public final TextView title_tv;
        //日期
        public final TextView date_tv;
        //车牌号码
        public final TextView car_number_tv;
        //驾驶员
        public final TextView people_tv;

        public VH(View v) {
            super(v);
            title_tv = (TextView) v.findViewById(R.id.title_tv);
            date_tv = (TextView) v.findViewById(R.id.date_tv);
            car_number_tv = (TextView) v.findViewById(R.id.car_number_tv);
            people_tv = (TextView) v.findViewById(R.id.people_tv);
        }
    }


    /**
     * Binds the alarm source to the title, plate_no to the plate field and alarm_date to the date
     * field. Each falls back to "" when null or empty, so a recycled row never keeps the previous
     * record's text.
     */
    @Override
    public void onBindViewHolder(final VH holder, final int position) {

        //标题
        if (mDatas.get(position).getAlarm_source() != null && mDatas.get(position).getAlarm_source().length() > 0) {
            holder.title_tv.setText(mDatas.get(position).getAlarm_source());
        } else {
            holder.title_tv.setText("");
        }
        //车牌号码
        if (mDatas.get(position).getPlate_no() != null && mDatas.get(position).getPlate_no().length() > 0) {
            holder.car_number_tv.setText(mDatas.get(position).getPlate_no());
        } else {
            holder.car_number_tv.setText("");
        }
        //日期
        if (mDatas.get(position).getAlarm_date() != null && mDatas.get(position).getAlarm_date().length() > 0) {
            holder.date_tv.setText(mDatas.get(position).getAlarm_date());
        } else {
            holder.date_tv.setText("");
        }

    }



    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(final ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false so the RecyclerView adds the row itself; the layout
        // must contain the ids that VH looks up.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_list_new, parent, false);
        return new VH(view);
    }

}
