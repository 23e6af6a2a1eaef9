/*
 * Binds each MonitorVehicleModel to one item_car_info_equipment row and copies its four texts into
 * four columns in order. Every row uses the same layout, so a header row differs from the others
 * only by its texts.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

/**
 * The equipment table of the vehicle dialog: four text columns a row, row 0 being the header.
 */
public class CarInfoEquipmentAdapter extends RecyclerView.Adapter<CarInfoEquipmentAdapter.VH> {
    private List<MonitorVehicleModel> mDatas;

    /**
     * The list is kept by reference, so later changes to it show only after the adapter is
     * notified or set again.
     */
    public void setmDatas(List<MonitorVehicleModel> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_info_equipment, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Positions map one to one onto the list, so row 0 shows whatever the caller put first.
        MonitorVehicleModel model = mDatas.get(position);
        holder.first_tv.setText(model.getFirst_text());
        holder.second_tv.setText(model.getSecond_text());
        holder.third_tv.setText(model.getThird_text());
        holder.fourth_tv.setText(model.getFourth_text());
    }

    @Override
    public int getItemCount() {
        // The list must be set with setmDatas before the RecyclerView asks for its size, because a
        // null list throws NullPointerException here.
        return mDatas.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final TextView first_tv, second_tv, third_tv, fourth_tv;

        public VH(View view) {
            super(view);
            first_tv = (TextView) view.findViewById(R.id.first_tv);
            second_tv = (TextView) view.findViewById(R.id.second_tv);
            third_tv = (TextView) view.findViewById(R.id.third_tv);
            fourth_tv = (TextView) view.findViewById(R.id.fourth_tv);
        }
    }
}
