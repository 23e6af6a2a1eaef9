/*
 * Shows a list of NotificationMap records, one row per record from item_change_plan_list, with the
 * plate number, the content before and after the change, and the message date. The caller hands
 * over the list with setmDatas and may register a click listener. RecyclerView then calls
 * onCreateViewHolder to inflate a row and cache its TextViews in VH, and onBindViewHolder to fill
 * them for a position. Every field that is null or empty is set to an empty string, so a recycled
 * row never keeps text from the item it showed before.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

public class PlanChangeListAdapter extends RecyclerView.Adapter<PlanChangeListAdapter.VH> {
    private static String TAG = PlanChangeListAdapter.class.getSimpleName();
    /**
     * The list is held by reference, not copied. getItemCount calls size() on it, so it has to be
     * set to a non-null list before the RecyclerView asks for the item count.
     */
    private List<NotificationMap> mDatas;

    public List<NotificationMap> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<NotificationMap> mDatas) {
        // Only swaps the reference. Nothing here calls notifyDataSetChanged, so the caller has to
        // notify the adapter for the rows to redraw.
        this.mDatas = mDatas;
    }

    /**
     * Looks up the row's four TextViews once, when the row is inflated, so each later bind can
     * reuse them without calling findViewById again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView change_before_content_tv;
        public final TextView change_after_content_tv;
        public final TextView car_number_tv;
        public final TextView date_tv;

        public VH(View itemView) {
            super(itemView);
            change_before_content_tv = (TextView) itemView.findViewById(R.id.change_before_content_tv);
            change_after_content_tv = (TextView) itemView.findViewById(R.id.change_after_content_tv);
            car_number_tv = (TextView) itemView.findViewById(R.id.car_number_tv);
            date_tv = (TextView) itemView.findViewById(R.id.date_tv);
        }
    }

    /**
     * Optional. While it is null, taps on a row do nothing.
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
        // Each text field below is set in both branches, because a recycled holder still shows
        // whatever the last bound item left in it.
        NotificationMap map = mDatas.get(position);
        if (map.getPLANT_NUMBER() != null && map.getPLANT_NUMBER().length() > 0) {
            holder.car_number_tv.setText(map.getPLANT_NUMBER());
        } else {
            holder.car_number_tv.setText("");
        }
        // The content object and its before and after values are each null-checked.
        if (map.getMessageDesc().getContent() != null && map.getMessageDesc().getContent().getBefore() != null && map.getMessageDesc().getContent().getBefore().length() > 0) {
            holder.change_before_content_tv.setText(map.getMessageDesc().getContent().getBefore());
        } else {
            holder.change_before_content_tv.setText("");
        }
        if (map.getMessageDesc().getContent() != null && map.getMessageDesc().getContent().getAfter() != null && map.getMessageDesc().getContent().getAfter().length() > 0) {
            holder.change_after_content_tv.setText(map.getMessageDesc().getContent().getAfter());
        } else {
            holder.change_after_content_tv.setText("");
        }
        if(map.getMessageDate() != null && map.getMessageDate().length() > 0) {
            holder.date_tv.setText(map.getMessageDate());
        }else {
            holder.date_tv.setText("");
        }
        // A fresh listener is attached on every bind. It reports the position this row had when it
        // was bound.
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
        // The item count comes straight from the backing list.
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params but is not added to
        // it. RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_plan_list, parent, false);

        return new VH(view);
    }
}
