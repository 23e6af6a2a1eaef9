/*
 * Binds a list of plans to RecyclerView rows, one item_plan_list row per PlanListModel. Each row
 * shows a transport-type label chosen from playType, a title, the driver and escort, a date and a
 * status. It also shows three action labels, styled yellow or gray according to the status text.
 * The plan's blocks go to a fresh PlanListContentAdapter nested inside the row. Every click
 * reaches one OnItemClickListener as the row position plus a string: "详情" for the row and its
 * inner items, otherwise the tapped label's current text.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;

import java.util.List;

/**
 * 计划列表adapter
 */

public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.VH> {

    private static String TAG = "PlanListAdapter";
    /**
     * Must be set before the RecyclerView asks for items, since getItemCount and onBindViewHolder
     * use it without a null check.
     */
    private List<PlanListModel> mDatas;

    public List<PlanListModel> getmDatas() {
        return mDatas;
    }

    /**
     * Only swaps the reference; the RecyclerView redraws only after the caller calls one of its
     * notify methods.
     */
    public void setmDatas(List<PlanListModel> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_list, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        final PlanListModel model = mDatas.get(position);
        // A null playType hides both the label and its divider line. Otherwise the text must be a
        // whole number, since Integer.valueOf throws on anything else. For example, "3" shows
        // "JV-包运" and "7" shows the label with empty text.
        if (model.getPlayType() != null) {
            if (Integer.valueOf(model.getPlayType()) == 1) {
                holder.transport_type_tv.setText("供应商包运");
            } else if (Integer.valueOf(model.getPlayType()) == 2) {
                holder.transport_type_tv.setText("JV-自提");
            } else if (Integer.valueOf(model.getPlayType()) == 3) {
                holder.transport_type_tv.setText("JV-包运");
            } else if (Integer.valueOf(model.getPlayType()) == 4) {
                holder.transport_type_tv.setText("客户自提");
            } else {
                holder.transport_type_tv.setText("");
            }
            // Types outside 1 to 4 still show the label, with its text cleared.
            holder.transport_type_tv.setVisibility(View.VISIBLE);
            holder.line_view.setVisibility(View.VISIBLE);
        } else {
            holder.transport_type_tv.setVisibility(View.GONE);
            holder.line_view.setVisibility(View.GONE);
        }

        // Joined with one space, so a null part shows as the text null.
        holder.planTitle.setText(model.getTimes() + " " + model.getPlatenumber());
        holder.planStateTv.setText(model.getStatus());
        holder.driverTv.setText("司机：" + model.getDriver() + "  押运员：" + model.getEscort());
        holder.date_tv.setText(model.getExecuteData());

        // status must be non-null. For "未执行" the trajectory label is gray and the route label
        // yellow, and the progress label is yellow only when the road-map flag is true; that flag
        // is unboxed here, so it must not be null. For "已完成" only the trajectory label is yellow,
        // and any other status makes all three yellow. Yellow pairs the yellow drawable with
        // #FFAE00 text, and gray pairs the gray drawable with #AAAAAA.
        if (model.getStatus().equals("未执行")) {
            if (model.getIsMakeRoadMap()) {
                holder.excuteProgressTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
                holder.excuteProgressTv.setTextColor(Color.parseColor("#FFAE00"));
            } else {
                holder.excuteProgressTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_gray_big));
                holder.excuteProgressTv.setTextColor(Color.parseColor("#AAAAAA"));
            }
            holder.trajectory_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_gray_big));
            holder.trajectory_tv.setTextColor(Color.parseColor("#AAAAAA"));
            holder.checkRouteTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
            holder.checkRouteTv.setTextColor(Color.parseColor("#FFAE00"));
        } else if (model.getStatus().equals("已完成")){
            holder.excuteProgressTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_gray_big));
            holder.excuteProgressTv.setTextColor(Color.parseColor("#AAAAAA"));
            holder.checkRouteTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_gray_big));
            holder.checkRouteTv.setTextColor(Color.parseColor("#AAAAAA"));
            holder.trajectory_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
            holder.trajectory_tv.setTextColor(Color.parseColor("#FFAE00"));
        } else {
            holder.checkRouteTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
            holder.checkRouteTv.setTextColor(Color.parseColor("#FFAE00"));
            holder.trajectory_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
            holder.trajectory_tv.setTextColor(Color.parseColor("#FFAE00"));
            holder.excuteProgressTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
            holder.excuteProgressTv.setTextColor(Color.parseColor("#FFAE00"));
        }

        // A new inner adapter is built on every bind, so a recycled row never keeps another plan's
        // blocks. blocks must be non-null because the inner adapter's getItemCount calls size() on
        // it.
        PlanListContentAdapter adapter = new PlanListContentAdapter();
        adapter.setmDatas(model.getBlocks());
        holder.planDesRC.setAdapter(adapter);
        // The inner position passed back is dropped; an inner click is reported like a row click,
        // as this row's position with "详情".
        adapter.setOnItemClickListener(new PlanListContentAdapter.OnItemClickListener() {
            @Override
            public void onClick(int ii) {
                if (PlanListAdapter.this.listener != null) {
                    PlanListAdapter.this.listener.onClick(position, "详情");
                }
            }
        });

        // The listener receives the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlanListAdapter.this.listener != null) {
                    PlanListAdapter.this.listener.onClick(position, "详情");
                }
            }
        });

        // The label's text, not a fixed code, tells the listener which action was picked, so
        // changing these labels' text changes the value the listener sees.
        holder.checkRouteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlanListAdapter.this.listener != null) {
                    PlanListAdapter.this.listener.onClick(position, holder.checkRouteTv.getText().toString());
                }
            }
        });

        holder.trajectory_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlanListAdapter.this.listener != null) {
                    PlanListAdapter.this.listener.onClick(position, holder.trajectory_tv.getText().toString());
                }
            }
        });

        holder.excuteProgressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlanListAdapter.this.listener != null) {
                    PlanListAdapter.this.listener.onClick(position, holder.excuteProgressTv.getText().toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the row's views once per holder, so each bind only sets content.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final TextView planTitle;
        public final TextView planStateTv;
        public final TextView driverTv;
        public final RecyclerView planDesRC;
        public final TextView checkRouteTv;
        public final TextView date_tv;
        public final TextView transport_type_tv;
        public final View line_view;
        public final TextView trajectory_tv;
        public final TextView excuteProgressTv;


        public VH(View itemView) {
            super(itemView);
            transport_type_tv = (TextView) itemView.findViewById(R.id.transport_type_tv);
            planStateTv = (TextView) itemView.findViewById(R.id.planStateTv);
            planTitle = (TextView) itemView.findViewById(R.id.planTitle);
            driverTv = (TextView) itemView.findViewById(R.id.driverTv);
            date_tv = (TextView) itemView.findViewById(R.id.date_tv);
            planDesRC = (RecyclerView) itemView.findViewById(R.id.planDesRC);
            // Vertical scrolling is turned off so the inner list never scrolls by itself inside
            // the row.
            planDesRC.setLayoutManager(new LinearLayoutManager(DriverApp.instance) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            line_view = itemView.findViewById(R.id.line_view);
            checkRouteTv = (TextView) itemView.findViewById(R.id.checkRouteTv);
            trajectory_tv = (TextView) itemView.findViewById(R.id.trajectory_tv);
            excuteProgressTv = (TextView) itemView.findViewById(R.id.excuteProgressTv);
        }
    }


    /**
     * Null until set; every click handler checks for null, so clicks before then do nothing.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * value is "详情" for row and inner-item clicks, or the text of the action label tapped.
         */
        void onClick(int position, String value);
    }
}
