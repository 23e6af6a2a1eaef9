/*
 * Renders each transport plan as a card. The card shows a header, a status label and three action
 * buttons, plus a three-row inner list (pickup depot, check station, delivery depot) drawn by
 * PlanListOnePlanContentAdapter in a non-scrolling inner RecyclerView. Taps on the card, on any
 * inner row or on any button all go through the single OnItemClickListener, with the outer
 * position and a text label. Call setmDatas before the adapter is attached, because getItemCount
 * and onBindViewHolder read mDatas directly. setmDatas only swaps the reference and does not
 * notify the RecyclerView itself.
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
import cn.cynovia.driver.newTools.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanListOnePlanAdapter extends RecyclerView.Adapter<PlanListOnePlanAdapter.VH> {

    /**
     * Optional callback. Every click handler below checks it for null, so taps do nothing until
     * setOnItemClickListener is called.
     */
    private OnItemClickListener listener;
    private static String TAG = "PlanListOnePlanAdapter";

    /**
     * Plans to display, held by reference as passed to setmDatas. Changes to that list show up
     * only after the RecyclerView is told to rebind.
     */
    private List<PlanListOnePlanModel> mDatas;

    public List<PlanListOnePlanModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<PlanListOnePlanModel> mDatas) {
        this.mDatas = mDatas;
    }

    public PlanListOnePlanAdapter() {
        super();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    @Override
    public void onBindViewHolder(final VH holder, final int position) {

        final PlanListOnePlanModel model = mDatas.get(position);

        // The title joins the trip count and the plate text. For example, times "2" and
        // plantNumber "A123" give "第2趟 A123". Both getters turn null into "", so the word null
        // never appears.
        holder.planTitle.setText("第"+ model.getTimes() +"趟 " + model.getPlantNumber());
        // getDriverName and getEscortName also return "" for null, so a missing escort shows as an
        // empty name after the label.
        holder.driverTv.setText("司机：" + model.getDriverName() + "  押运员：" + model.getEscortName());
        // deliveryDate is parsed by DateUtils.strToDateLong and reformatted with pattern
        // yyyy-MM-dd, so only the calendar date is shown.
        holder.date_tv.setText(DateUtils.DateToString(DateUtils.strToDateLong(model.getDeliveryDate()),"yyyy-MM-dd"));

        // Both views are hidden on every bind, so a recycled holder cannot keep them visible.
        holder.transport_type_tv.setVisibility(View.GONE);
        holder.line_view.setVisibility(View.GONE);

        // 按计划状态设置按钮背景和字体颜色
        if (model.getStatus().equals("0")){
            // Status "0" is not yet executed. Route check is highlighted yellow and trajectory is
            // grey. The progress button is yellow only when a road map has been made.
            holder.planStateTv.setText("未执行");
            if (model.getMakeRoadMap()) {
                // 修改字体颜色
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
        } else if (model.getStatus().equals("2")){
            // Status "2" is finished. Only the trajectory button is highlighted; progress and
            // route check are greyed out.
            holder.planStateTv.setText("已完成");

            holder.excuteProgressTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_gray_big));
            holder.excuteProgressTv.setTextColor(Color.parseColor("#AAAAAA"));
            holder.checkRouteTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_gray_big));
            holder.checkRouteTv.setTextColor(Color.parseColor("#AAAAAA"));

            holder.trajectory_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
            holder.trajectory_tv.setTextColor(Color.parseColor("#FFAE00"));
        } else {
            // Any status other than "0" or "2" is treated as in progress, and all three buttons
            // are highlighted. Each branch sets every button's background and color because
            // holders are reused and would otherwise keep the previous plan's styling.
            holder.planStateTv.setText("执行中");

            holder.checkRouteTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
            holder.checkRouteTv.setTextColor(Color.parseColor("#FFAE00"));
            holder.trajectory_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
            holder.trajectory_tv.setTextColor(Color.parseColor("#FFAE00"));

            holder.excuteProgressTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
            holder.excuteProgressTv.setTextColor(Color.parseColor("#FFAE00"));
        }

        // A fresh inner adapter and row list are built on every bind. The rows are always exactly
        // three, in the order pickup depot, check station, delivery depot.
        PlanListOnePlanContentAdapter planListOnePlanContentAdapter = new PlanListOnePlanContentAdapter();
        List<PlanListOnePlanItemModel> planListOnePlanItemModels = new ArrayList<>();

        PlanListOnePlanItemModel model0 = new PlanListOnePlanItemModel();
        // The pickup row content concatenates the material name and planned weight. For example,
        // mmname "A" and planWeight "30" give "计划提油：A30T". Cell type "0" makes the inner adapter
        // show the depot icon.
        model0.setTitle(model.outDepotMap.depotName);
        model0.setImageString(model.outDepotMap.oilDepotIcon);
        model0.setStartTime(model.outDepotMap.startTime);
        model0.setEndTime(model.outDepotMap.endTime);
        model0.setContent("计划提油：" + model.mmname + model.planWeight + "T");
        model0.setCell_type("0");
        planListOnePlanItemModels.add(model0);

        PlanListOnePlanItemModel model1 = new PlanListOnePlanItemModel();
        model1.setTitle(model.inCkDepotMap.ckName);
        model1.setImageString(model.inCkDepotMap.checkStationIcon);
        model1.setStartTime(model.inCkDepotMap.startTime);
        model1.setEndTime(model.inCkDepotMap.endTime);
        // A null originalWeight or the literal string "null" falls back to "0T". For example,
        // "28.5" gives "原发吨位：28.5T".
        if (model.originalWeight != null && !model.originalWeight.equals("null")) {
            model1.setContent("原发吨位：" + model.originalWeight + "T");
        } else {
            model1.setContent("原发吨位：0T");
        }
        // Cell type "1" selects the check-station icon in the inner adapter.
        model1.setCell_type("1");
        planListOnePlanItemModels.add(model1);

        PlanListOnePlanItemModel model2 = new PlanListOnePlanItemModel();
        model2.setTitle(model.inDepotMap.depotName);
        model2.setImageString(model.inDepotMap.oilDepotIcon);
        // Only the delivery row receives arriveDepotTime. The inner adapter shows it as the
        // expected arrival when this row's startTime is empty.
        model2.setArriveDepotTime(model.getArriveDepotTime());
        model2.setStartTime(model.inDepotMap.startTime);
        model2.setEndTime(model.inDepotMap.endTime);
        model2.setContent("计划收油：" + model.deliveryWeight + "T");
        model2.setCell_type("0");
        planListOnePlanItemModels.add(model2);

        planListOnePlanContentAdapter.setmDatas(planListOnePlanItemModels);
        holder.planDesRC.setAdapter(planListOnePlanContentAdapter);

        // A tap on an inner row is reported the same way as a tap on the card: the outer position
        // with "详情". The inner row index position1 is not passed on.
        planListOnePlanContentAdapter.setOnItemClickListener(new PlanListOnePlanContentAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position1) {
                if (null != listener){
                    listener.onClick(position,"详情");
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener){
                    listener.onClick(position,"详情");
                }
            }
        });
        // Each button reports its current displayed text as the label, so the listener tells
        // buttons apart by that text. This adapter never sets the text itself.
        holder.checkRouteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener){
                    listener.onClick(position,holder.checkRouteTv.getText().toString());
                }
            }
        });
        holder.trajectory_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener){
                    listener.onClick(position,holder.trajectory_tv.getText().toString());
                }
            }
        });
        holder.excuteProgressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener){
                    listener.onClick(position,holder.excuteProgressTv.getText().toString());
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
        // attachToRoot is false because the RecyclerView attaches the item view itself. The parent
        // is still passed so the layout params from item_plan_list apply.
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_list, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    /**
     * Caches the card's child views once per inflated item, so binding does not look them up
     * again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView transport_type_tv;
        public final TextView planStateTv;
        public final TextView planTitle;
        public final TextView driverTv;
        public final TextView date_tv;
        public final RecyclerView planDesRC;
        public final View line_view;
        public final TextView checkRouteTv;
        public final TextView trajectory_tv;
        public final TextView excuteProgressTv;

        public VH(View view) {
            super(view);
            transport_type_tv = (TextView) view.findViewById(R.id.transport_type_tv);
            planStateTv = (TextView) view.findViewById(R.id.planStateTv);
            planTitle = (TextView) view.findViewById(R.id.planTitle);
            driverTv = (TextView) view.findViewById(R.id.driverTv);
            date_tv = (TextView) view.findViewById(R.id.date_tv);
            planDesRC = (RecyclerView) view.findViewById(R.id.planDesRC);
            // This layout manager reports that it cannot scroll vertically, so the inner list does
            // not scroll on its own and scrolling is left to the outer list.
            planDesRC.setLayoutManager(new LinearLayoutManager(DriverApp.instance) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            line_view = (View) view.findViewById(R.id.line_view);
            checkRouteTv = (TextView) view.findViewById(R.id.checkRouteTv);
            trajectory_tv = (TextView) view.findViewById(R.id.trajectory_tv);
            excuteProgressTv = (TextView) view.findViewById(R.id.excuteProgressTv);
        }

    }

    // 自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        /**
         * clickText is "详情" for the card and its inner rows, otherwise the tapped button's
         * displayed text.
         */
        void onClick(int position, String clickText);
    }
}
