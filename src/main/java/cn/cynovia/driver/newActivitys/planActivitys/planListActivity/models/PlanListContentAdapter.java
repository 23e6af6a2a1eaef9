/*
 * Draws a plan's blocks as the inner rows of a plan row, one item_plan_content_list row per
 * PlanListBlock. The header sets the title, the icon and the station-type label. The content rows
 * are sorted into up to three text lines by keywords in their keys. Clicks report only the inner
 * position to an optional listener.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;

import java.util.List;

public class PlanListContentAdapter extends RecyclerView.Adapter<PlanListContentAdapter.VH> {

    private static String TAG = "PlanListContentAdapter";
    /**
     * Set by PlanListAdapter on every bind; must be non-null because getItemCount calls size() on
     * it.
     */
    private List<PlanListBlock> mDatas;

    public List<PlanListBlock> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<PlanListBlock> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_content_list, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        PlanListBlock model = mDatas.get(position);
        // The header and its name must be non-null, because the name is also searched for keywords
        // below.
        holder.title_tv.setText(model.getHeader().getName());

        // && binds tighter than ||, so the label shows when stationType is non-empty or when the
        // name contains "油站"; a null stationType with such a name still shows the label and the
        // station icon. Otherwise the label is hidden, and the icon is picked by "油库", then "质检"
        // in the name, falling back to the station icon.
        if (model.getHeader().getStationType() != null && model.getHeader().getStationType().length() > 0 || model.getHeader().getName().indexOf("油站") != -1) {
            holder.station_type_tv.setText(model.getHeader().getStationType());
            holder.station_type_tv.setVisibility(View.VISIBLE);
            holder.line_view.setVisibility(View.VISIBLE);
            holder.icon_imageV.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.youzhan));
        } else {
            holder.station_type_tv.setVisibility(View.GONE);
            holder.line_view.setVisibility(View.GONE);
            if (model.getHeader().getName().indexOf("油库") != -1) {
                holder.icon_imageV.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.youku));
            } else if(model.getHeader().getName().indexOf("质检") != -1) {
                holder.icon_imageV.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.zhijian));
            } else {
                holder.icon_imageV.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.youzhan));
            }

        }

        // Holders are reused, so the lines are cleared and the third line hidden first; only
        // matching keys fill them again.
        holder.third_tv.setVisibility(View.GONE);
        holder.first_tv.setText("");
        holder.second_tv.setText("");


        if (model.getContent() != null && model.getContent().size() > 0) {
            for (PlanListContent content : model.getContent()) {

                // A null value, or the literal text "null", shows as empty after the colon.
                String valueString = "";
                if (content.getValue() != null && !content.getValue().equals("null")) {
                    valueString = content.getValue();
                }


                // Keys are checked in this order and must be non-null, and a later match for the
                // same line overwrites an earlier one. For example, "提油时间" contains "提油", so it
                // lands on the first line, not the time line. Keys that match none of these are
                // not shown.
                if (content.getKey().indexOf("提油") != -1 || content.getKey().indexOf("质检") != -1 || content.getKey().indexOf("油站") != -1) {
                    holder.first_tv.setText(content.getKey() + "：" + valueString);
                } else if (content.getKey().indexOf("时间") != -1) {
                    holder.second_tv.setText(content.getKey() + "：" + valueString);
                }  else if (content.getKey().indexOf("配量") != -1) {
                    holder.third_tv.setText(content.getKey() + "：" + valueString);
                    holder.third_tv.setVisibility(View.VISIBLE);
                }
            }
        }

        // Reports the bind-time inner position; PlanListAdapter ignores it and sends its own row
        // position instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlanListContentAdapter.this.listener != null) {
                    PlanListContentAdapter.this.listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        public final ImageView icon_imageV;
        public final TextView title_tv;
        public final TextView first_tv;
        public final TextView second_tv;
        public final TextView third_tv;
        public final TextView station_type_tv;
        public final View line_view;


        public VH(View itemView) {
            super(itemView);
            icon_imageV = (ImageView) itemView.findViewById(R.id.icon_imageV);
            title_tv = (TextView) itemView.findViewById(R.id.change_before_title_tv);
            first_tv = (TextView) itemView.findViewById(R.id.first_tv);
            second_tv = (TextView) itemView.findViewById(R.id.second_tv);
            third_tv = (TextView) itemView.findViewById(R.id.third_tv);
            station_type_tv = (TextView) itemView.findViewById(R.id.station_type_tv);
            line_view = itemView.findViewById(R.id.line_view);
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
