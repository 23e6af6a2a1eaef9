/*
 * Shows a block's key/value pairs, one text line each, and reports any tap as the single action
 * "详情" (detail). PlanDetailContentAdapter adds which block was tapped.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListContent;

import java.util.List;

public class PlanDetailContentDetailAdapter extends RecyclerView.Adapter<PlanDetailContentDetailAdapter.VH> {

    private static String TAG = "PlanDetailContentDetailAdapter";
    /**
     * Set from a block's content list. PlanDetailContentAdapter attaches this adapter only when
     * that list is non-empty.
     */
    private List<PlanListContent> mDatas;
    private OnItemClickListener listener;

    public List<PlanListContent> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<PlanListContent> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_detail_content_detail, parent, false);
        VH vh = new VH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        PlanListContent content = mDatas.get(position);
        // Key and value are joined with a full-width colon, e.g. key "地址" and value "A路1号" give
        // "地址：A路1号". A null value shows as "null" through string concatenation.
        holder.content_tv.setText(content.getKey() + "：" + content.getValue());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // No position is sent, so every line of the same block produces an identical
                    // event.
                    listener.onClick("详情");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final TextView content_tv;

        public VH(View v) {
            super(v);
            content_tv =  (TextView)v.findViewById(R.id.content_tv);
        }
    }

    public interface OnItemClickListener {
        void onClick(String type);
    }
}
