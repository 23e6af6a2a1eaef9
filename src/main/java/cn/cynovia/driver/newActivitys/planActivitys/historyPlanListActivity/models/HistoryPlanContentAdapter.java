/*
 * Binds one row per plan block inside a history card, showing the header name and an icon picked
 * from the header. Row taps report the block's position to an optional listener. The parent card's
 * adapter sets the block list and listener on every bind.
 */
package cn.cynovia.driver.newActivitys.planActivitys.historyPlanListActivity.models;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListBlock;

import java.util.List;

public class HistoryPlanContentAdapter extends RecyclerView.Adapter<HistoryPlanContentAdapter.VH> {
    private static String TAG = "HistoryPlanContentAdapter";
    private List<PlanListBlock> mDatas;

    public List<PlanListBlock> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<PlanListBlock> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public HistoryPlanContentAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_plan_history_content_list, parent, false);
        return new HistoryPlanContentAdapter.VH(view);
    }

    @Override
    public void onBindViewHolder(HistoryPlanContentAdapter.VH holder, final int position) {
        PlanListBlock planListBlock = mDatas.get(position);
        holder.title_tv.setText(planListBlock.getHeader().getName());
        // The icon tests run in order and the first match wins. A non-empty station type or a name
        // containing "油站" gives youzhan. Otherwise a name containing "油库" gives youku, and then
        // "质检" gives zhijian. Anything else falls back to youzhan. For example, a name containing
        // both "油站" and "油库" gets youzhan. A null header or name throws.
        if ((planListBlock.getHeader().getStationType() != null && planListBlock.getHeader().getStationType().length() > 0) || planListBlock.getHeader().getName().indexOf("油站") != -1) {
            // Each bind decodes the drawable again from resources instead of reusing a bitmap.
            holder.icon_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(), R.drawable.youzhan));
        } else if (planListBlock.getHeader().getName().indexOf("油库") != -1) {
            holder.icon_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(), R.drawable.youku));
        } else if (planListBlock.getHeader().getName().indexOf("质检") != -1) {
            holder.icon_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(), R.drawable.zhijian));
        } else {
            holder.icon_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(), R.drawable.youzhan));
        }

        // The listener is read at click time, so a listener set after binding still receives the
        // tap.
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
        // The list must have been set before the inner RecyclerView asks for a count. A null list
        // throws here.
        return mDatas.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final ImageView icon_iv;
        public final TextView title_tv;

        public VH(View view) {
            super(view);
            icon_iv = (ImageView) view.findViewById(R.id.icon_iv);
            // The title text sits in the change_before_title_tv view of the row layout.
            title_tv = (TextView) view.findViewById(R.id.change_before_title_tv);

        }
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }


    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
