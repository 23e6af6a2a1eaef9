/*
 * Binds each plan as one card of the history list. Plans of type 1 use a one-time layout showing
 * trip number, delivery date and two-line crew text. Other plans show a transport label, status,
 * execute date and one-line crew text. Each card hosts a nested HistoryPlanContentAdapter for the
 * plan's blocks. A tap on the card or on any block reports the card's position to the single
 * listener with the action "详情".
 */
package cn.cynovia.driver.newActivitys.planActivitys.historyPlanListActivity.models;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListModel;

import java.util.List;

/**
 * The list must be set through setmDatas before the adapter is attached, since getItemCount and
 * onBindViewHolder read it without a null check.
 */
public class HistoryPlanAdapter extends RecyclerView.Adapter<HistoryPlanAdapter.VH> {
    private static String TAG = "HistoryPlanAdapter";
    private List<PlanListModel> mDatas;

    public List<PlanListModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<PlanListModel> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_plan_history_list, parent, false);
        return new HistoryPlanAdapter.VH(view);
    }

    @Override
    public void onBindViewHolder(HistoryPlanAdapter.VH holder, final int position) {
        PlanListModel planListModel = mDatas.get(position);
        // Type 1 is set only when plans are parsed from the fPlanHistory reply. Those plans read
        // times, plant number, driver and escort names, and delivery date, while other plans read
        // different getters for the same views.
        if (planListModel.getPlanType() == 1) {
            holder.transport_type_tv.setVisibility(View.GONE);
            holder.line_view.setVisibility(View.GONE);
            // The status is blanked because a recycled holder may still show the status of a plan
            // bound there earlier.
            holder.planStateTv.setText("");
            //一次性计划
            holder.planTitle.setText("第" + planListModel.getTimes() + "趟 " + planListModel.getPlantNumber());
            holder.driverTv.setText("司机：" + planListModel.getDriverName() + "\n" + "押运员：" + planListModel.getEscortName());
            holder.date_tv.setText(planListModel.getDeliveryDate());
        } else {
            holder.transport_type_tv.setVisibility(View.VISIBLE);
            holder.line_view.setVisibility(View.VISIBLE);
            // Play types 1 to 4 map to transport labels. Any other value clears the label. A null
            // or non-numeric value throws.
            if (Integer.valueOf(planListModel.getPlayType()) == 1) {
                holder.transport_type_tv.setText("供应商包运");
            } else if (Integer.valueOf(planListModel.getPlayType()) == 2) {
                holder.transport_type_tv.setText("JV-自提");
            } else if (Integer.valueOf(planListModel.getPlayType()) == 3) {
                holder.transport_type_tv.setText("JV-包运");
            } else if (Integer.valueOf(planListModel.getPlayType()) == 4) {
                holder.transport_type_tv.setText("客户自提");
            } else {
                holder.transport_type_tv.setText("");
            }
            holder.planTitle.setText(planListModel.getTimes() + " " + planListModel.getPlatenumber());
            holder.planStateTv.setText(planListModel.getStatus());
            holder.driverTv.setText("司机：" + planListModel.getDriver() + "  押运员：" + planListModel.getEscort());
            holder.date_tv.setText(planListModel.getExecuteData());
        }
        // A fresh child adapter is built on every bind so the inner list always shows this plan's
        // blocks. A plan with null blocks would throw when the inner list counts its items.
        HistoryPlanContentAdapter sonAdapter = new HistoryPlanContentAdapter();
        sonAdapter.setmDatas(planListModel.getBlocks());
        holder.planDesRC.setAdapter(sonAdapter);
        // The position is captured when the card is bound and is not re-read at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position, "详情");
                }
            }
        });

        // a click on any block opens the whole plan
        sonAdapter.setOnItemClickListener(new HistoryPlanContentAdapter.OnItemClickListener() {
            @Override
            public void onClick(int blockPosition) {
                if (listener != null) {
                    listener.onClick(position, "详情");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up all of a card's views once per holder, so binding only sets text, visibility and
     * adapters.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final TextView transport_type_tv;
        public final TextView planStateTv, planTitle, driverTv, date_tv;
        public final RecyclerView planDesRC;
        public final View line_view;

        public VH(View view) {
            super(view);
            transport_type_tv = (TextView) view.findViewById(R.id.transport_type_tv);
            planStateTv = (TextView) view.findViewById(R.id.planStateTv);
            planTitle = (TextView) view.findViewById(R.id.planTitle);
            driverTv = (TextView) view.findViewById(R.id.driverTv);
            date_tv = (TextView) view.findViewById(R.id.date_tv);;
            planDesRC = (RecyclerView) view.findViewById(R.id.planDesRC);
            line_view = (View) view.findViewById(R.id.line_view);


            // The layout manager is attached once, when the holder is created. Rebinding swaps
            // only the inner adapter.
            planDesRC.setLayoutManager(new LinearLayoutManager(DriverApp.instance));

        }

    }


    /**
     * The action string is always "详情" in this adapter.
     */
    public interface OnItemClickListener {
        void onClick(int position, String action);
    }


    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
