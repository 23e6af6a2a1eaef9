/*
 * Binds approval rows to the item_approval_car_access_list layout and reports taps by position.
 * The activity passes its list through setmDatas and its click handler through
 * setOnItemClickListener. onBindViewHolder copies seven display strings from the row's
 * ApprovalCarAccessListModel into the VH text views. A tap passes the bound position to the
 * listener.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

/**
 * 进出罐车权限审批列表的Adapter
 */
public class ApprovalCarAccessListAdapter extends RecyclerView.Adapter<ApprovalCarAccessListAdapter.VH> {

    private static String TAG = "ApprovalCarAccessListAdapter";

    /**
     * The reference is stored, so this is the activity's own list. It must be set before the
     * adapter is attached, because getItemCount and onBindViewHolder read it.
     */
    private List<ApprovalCarAccessListModel> mDatas;

    public List<ApprovalCarAccessListModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<ApprovalCarAccessListModel> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * May be null; taps on rows are then ignored.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final VH vh, final int position) {

        final ApprovalCarAccessListModel model = mDatas.get(position);

        // Each field writes "" when null or empty, so a recycled row view never keeps the text of
        // the row it showed before.
        if (model.getCarNumber() != null && model.getCarNumber().length() > 0) {
            vh.planTitle.setText(model.getCarNumber());
        } else {
            vh.planTitle.setText("");
        }

        if (model.getStatue() != null && model.getStatue().length() > 0) {
            vh.planStateTv.setText(model.getStatue());
        } else {
            vh.planStateTv.setText("");
        }


        if (model.getCarType() != null && model.getCarType().length() > 0) {
            vh.car_type_content_tv.setText(model.getCarType());
        } else {
            vh.car_type_content_tv.setText("");
        }

        if (model.getCarriers() != null && model.getCarriers().length() > 0) {
            vh.carriers_content_tv.setText(model.getCarriers());
        } else {
            vh.carriers_content_tv.setText("");
        }

        if (model.getDate() != null && model.getDate().length() > 0) {
            vh.date_tv.setText(model.getDate());
        } else {
            vh.date_tv.setText("");
        }

        if (model.getVehicleWeight() != null && model.getVehicleWeight().length() > 0) {
            vh.vehicle_weight_content_tv.setText(model.getVehicleWeight());
        } else {
            vh.vehicle_weight_content_tv.setText("");
        }

        if (model.getArea() != null && model.getArea().length() > 0) {
            vh.area_content_tv.setText(model.getArea());
        } else {
            vh.area_content_tv.setText("");
        }


        // The click listener is replaced on every bind and captures the position at bind time; the
        // activity uses that number to index the same list.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is read from mDatas on each call, so rows appended to the shared list appear
        // once the view is told to redraw.
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_car_access_list, parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final TextView planTitle;
        public final TextView planStateTv;
        public final TextView date_tv;
        public final TextView car_type_content_tv;
        public final TextView carriers_content_tv;
        public final TextView vehicle_weight_content_tv;
        public final TextView area_content_tv;


        /**
         * The seven text views are looked up once per inflated row, so later binds only set text.
         */
        public VH(View itemView) {
            super(itemView);
            planTitle = itemView.findViewById(R.id.planTitle);
            date_tv = itemView.findViewById(R.id.date_tv);
            car_type_content_tv = itemView.findViewById(R.id.car_type_content_tv);
            carriers_content_tv = itemView.findViewById(R.id.carriers_content_tv);
            vehicle_weight_content_tv = itemView.findViewById(R.id.vehicle_weight_content_tv);
            area_content_tv = itemView.findViewById(R.id.area_content_tv);
            planStateTv = itemView.findViewById(R.id.planStateTv);

        }
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

}
