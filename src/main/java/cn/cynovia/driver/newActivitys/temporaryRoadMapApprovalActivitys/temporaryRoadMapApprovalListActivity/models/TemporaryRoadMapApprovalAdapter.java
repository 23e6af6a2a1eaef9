/*
 * Shows a list of TemporaryRoadMapApprovalCellModel rows in a RecyclerView, with one
 * item_temporary_road_map_approval view per row. The caller hands over the list through setmDatas
 * and may register an OnItemClickListener. onCreateViewHolder inflates an item and VH looks up its
 * views once. onBindViewHolder then copies a model's strings into those views and attaches a click
 * handler that reports the row position. The adapter keeps the caller's list reference, so edits
 * to that list appear only after the RecyclerView is notified.
 */
package cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

public class TemporaryRoadMapApprovalAdapter extends RecyclerView.Adapter<TemporaryRoadMapApprovalAdapter.VH> {
    private static String TAG = "TemporaryRoadMapApprovalAdapter";
    /**
     * Must be set before the RecyclerView asks for items, because getItemCount and
     * onBindViewHolder read it without a null check.
     */
    private List<TemporaryRoadMapApprovalCellModel> mDatas;

    public List<TemporaryRoadMapApprovalCellModel> getmDatas()
    {
        return mDatas;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setmDatas(List<TemporaryRoadMapApprovalCellModel> datas)
    {
        this.mDatas = datas;
    }

    /**
     * May stay null; the click handler checks for null and then does nothing.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {

        // Every field below is bound the same way: a non-empty value is shown, and a null or empty
        // value sets the text to empty explicitly, which clears text a recycled holder kept from
        // an earlier row.
        TemporaryRoadMapApprovalCellModel model = mDatas.get(position);

        if(model.getCarNumber() != null && model.getCarNumber().length() >0) {
            holder.planTitle.setText(model.getCarNumber());
        }else {
            holder.planTitle.setText("");
        }

        if(model.getPlanType() != null && model.getPlanType().length() >0) {
            // Plan type F shows the first label. Any other non-empty code, such as S, shows the
            // second label, and null or empty shows nothing.
            if (model.getPlanType().equals("F")){
                holder.transport_type_tv.setText("一配");
            }else {
                holder.transport_type_tv.setText("二配");
            }
        }else {
            holder.transport_type_tv.setText("");
        }

        if(model.getApprovalStatue() != null && model.getApprovalStatue().length() >0) {
            holder.planStateTv.setText(model.getApprovalStatue());
        }else {
            holder.planStateTv.setText("");
        }

        if(model.getStartPoint() != null && model.getStartPoint().length() >0) {
            holder.start_point_tv.setText(model.getStartPoint());
        }else {
            holder.start_point_tv.setText("");
        }
        if(model.getEndPoint() != null && model.getEndPoint().length() >0) {
            holder.end_point_tv.setText(model.getEndPoint());
        }else {
            holder.end_point_tv.setText("");
        }
        if(model.getAddress() != null && model.getAddress().length() >0) {
            holder.location_tv.setText(model.getAddress());
        }else {
            holder.location_tv.setText("");
        }

        if(model.getDate() != null && model.getDate().length() >0) {
            holder.date_tv.setText(model.getDate());
        }else {
            holder.date_tv.setText("");
        }

        if(model.getDriverName() != null && model.getDriverName().length() >0) {
            holder.people_tv.setText(model.getDriverName());
        }else {
            holder.people_tv.setText("");
        }

        if(model.getOil() != null && model.getOil().length() >0) {
            holder.oil_tv.setText(model.getOil());
        }else {
            holder.oil_tv.setText("");
        }

        // Each bind sets a new listener, which replaces the one left from the holder's previous
        // row; it reports the position captured at bind time.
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
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the item layout params from the
        // RecyclerView and leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_temporary_road_map_approval, parent, false);
        return new VH(view);
    }

    /**
     * Holds each inflated item's views so that binding does not search the view hierarchy again;
     * line_view is looked up but not changed in this adapter.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final TextView planTitle;
        public final TextView planStateTv;
        public final TextView transport_type_tv;

        public final View line_view;

        public final TextView start_point_tv;
        public final TextView end_point_tv;
        public final TextView location_tv;
        public final TextView date_tv;

        public final TextView people_tv;
        public final TextView oil_tv;

        public VH(View view) {
            super(view);
            planTitle = (TextView) view.findViewById(R.id.planTitle);
            transport_type_tv = (TextView) view.findViewById(R.id.transport_type_tv);
            line_view = view.findViewById(R.id.line_view);
            planStateTv = (TextView) view.findViewById(R.id.planStateTv);

            start_point_tv = (TextView)view.findViewById(R.id.start_point_tv);
            end_point_tv = (TextView)view.findViewById(R.id.end_point_tv);
            location_tv = (TextView) view.findViewById(R.id.location_tv);
            date_tv = (TextView)view.findViewById(R.id.date_tv);

            people_tv = (TextView)view.findViewById(R.id.people_tv);
            oil_tv = (TextView)view.findViewById(R.id.oil_tv);
        }
    }

    /**
     * Receives the adapter position a tapped row was bound at.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
