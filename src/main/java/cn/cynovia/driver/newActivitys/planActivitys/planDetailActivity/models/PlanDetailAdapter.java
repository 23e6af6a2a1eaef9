/*
 * Renders each trip in a list of PlanListModel as a card with header text, a status label, three
 * action buttons whose colours follow the status, and a nested list of stop blocks drawn by
 * PlanDetailContentAdapter. Two record shapes share the card: planType 1 uses numeric status codes
 * and plan fields, and anything else is treated as a waybill with text statuses and a transport
 * type. Taps from the nested lists arrive as (row, type) and are turned here into station
 * road-map, phone or detail requests on the single OnItemClickListener. The three buttons report
 * their own label text through onClick.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models;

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
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListBlock;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListContent;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListModel;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListStationCons;

import java.util.List;

public class PlanDetailAdapter extends RecyclerView.Adapter<PlanDetailAdapter.VH> {

    private static String TAG = "PlanDetailAdapter";
    /**
     * Read directly by binding and counting. It must be set through setmDatas before the
     * RecyclerView asks for a count, and setmDatas does not notify the adapter, so the caller must
     * do that after replacing the list.
     */
    private List<PlanListModel> mDatas;
    /**
     * Optional. Every callback below checks it for null, so with no listener set, taps do nothing.
     */
    private OnItemClickListener listener;

    public List<PlanListModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<PlanListModel> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_list, parent, false);
        VH vh = new VH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // Captured as final so the nested click handler below looks up blocks on this model when
        // the tap happens.
        final PlanListModel model = mDatas.get(position);

        // planType 1 selects the plan layout: no transport type, divider or date, a title such as
        // "第3趟 plate" (trip 3), and status given as a code string.
        if (model.getPlanType() == 1) {
            /// 计划类型
            holder.transport_type_tv.setVisibility(View.GONE);
            holder.line_view.setVisibility(View.GONE);
            holder.planTitle.setText("第" + model.getTimes() + "趟 " + model.getPlantNumber());
            holder.driverTv.setText("司机：" + model.getDriverName() + "\n押运员：" + model.getEscortName());
            holder.date_tv.setVisibility(View.GONE);
            // Status "0" means not started: progress is yellow only if a road map has been made,
            // trajectory is gray and route is yellow. Status "2" means finished, and only
            // trajectory is yellow. Any other code counts as in progress, with all three yellow.
            // Each branch sets all three buttons, because holders are reused and would otherwise
            // keep another row's colours.
            if (model.getStatus().equals("0")) {
                holder.planStateTv.setText("未执行");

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

            } else if (model.getStatus().equals("2")) {
                holder.planStateTv.setText("已完成");
                holder.excuteProgressTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_gray_big));
                holder.excuteProgressTv.setTextColor(Color.parseColor("#AAAAAA"));

                holder.checkRouteTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_gray_big));
                holder.checkRouteTv.setTextColor(Color.parseColor("#AAAAAA"));
                holder.trajectory_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
                holder.trajectory_tv.setTextColor(Color.parseColor("#FFAE00"));
            } else {
                holder.planStateTv.setText("执行中");
                holder.checkRouteTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
                holder.checkRouteTv.setTextColor(Color.parseColor("#FFAE00"));

                holder.trajectory_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
                holder.trajectory_tv.setTextColor(Color.parseColor("#FFAE00"));

                holder.excuteProgressTv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_kuang_back_view_yellow_big));
                holder.excuteProgressTv.setTextColor(Color.parseColor("#FFAE00"));
            }
        }else {
            /// 运单类型
            if (model.getPlayType() != null) {
                // In the waybill layout, the transport type label and its divider show only when
                // playType is present and are hidden otherwise. Values 1 to 4 map to fixed labels,
                // and any other number clears the text but leaves the label visible.
                if (Integer.valueOf(model.getPlayType()).intValue() == 1) {
                    holder.transport_type_tv.setText("供应商包运");
                }else if (Integer.valueOf(model.getPlayType()).intValue() == 2) {
                    holder.transport_type_tv.setText("JV-自提");
                }else if (Integer.valueOf(model.getPlayType()).intValue() == 3) {
                    holder.transport_type_tv.setText("JV-包运");
                }else if (Integer.valueOf(model.getPlayType()).intValue() == 4) {
                    holder.transport_type_tv.setText("客户自提");
                }else {
                    holder.transport_type_tv.setText("");
                }

                holder.transport_type_tv.setVisibility(View.VISIBLE);
                holder.line_view.setVisibility(View.VISIBLE);
            }else {
                holder.transport_type_tv.setVisibility(View.GONE);
                holder.line_view.setVisibility(View.GONE);
            }
            // Waybill status already arrives as display text, so it is shown directly and compared
            // below against literal labels rather than codes.
            holder.planTitle.setText(model.getTimes() + " " +model.getPlatenumber());
            holder.planStateTv.setText(model.getStatus());
            holder.driverTv.setText("司机：" + model.getDriver() + "\n押运员：" + model.getEscort());
            holder.date_tv.setText(model.getExecuteData());
            // Same colour rules as the plan branch, keyed on the text "未执行" (not started) and
            // "已完成" (completed) instead of "0" and "2".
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

            } else if (model.getStatus().equals("已完成")) {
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
        }

        // A new nested adapter is built on every bind and replaces whatever the reused holder
        // showed before. Its rows are this trip's blocks.
        PlanDetailContentAdapter planDesRCAdapter = new PlanDetailContentAdapter();
        planDesRCAdapter.setmDatas(model.getBlocks());
        holder.planDesRC.setAdapter(planDesRCAdapter);
        planDesRCAdapter.setOnItemClickListener(new PlanDetailContentAdapter.OnItemClickListener() {
            @Override
            public void onClick(int row, String type) {
                // row is the block index inside this trip, and type is the action name sent by
                // PlanDetailContentAdapter. Only the three names below are handled; any other is
                // ignored.
                PlanListBlock block = model.getBlocks().get(row);

                if (type.equals("油站路书")) {
                    String stationId = null;
                    String stationAddress = null;

                    // Scans the block's key/value pairs. A key containing "油站代码" (station code)
                    // gives the id, and one containing "地址" (address) gives the address. Later
                    // matches overwrite earlier ones, a key matching both counts as the code, and
                    // a key that is never found leaves null, which is still passed on.
                    for (PlanListContent content : block.getContent()) {
                        if (content.getKey().contains("油站代码")) {
                            stationId = content.getValue();
                        } else if (content.getKey().contains("地址")) {
                            stationAddress = content.getValue();
                        }
                    }

                    if (listener != null) {
                        listener.checkStationRoadMap(stationId, stationAddress);
                    }

                } else if (type.equals("油站电话")) {
                    if (listener != null) {
                        // Passes the header's contact list as it is. PlanDetailContentAdapter
                        // shows the phone icon only when that list is non-empty.
                        listener.checkStationPhone(block.getHeader().getStationCons());
                    }

                } else if (type.equals("详情")) {
                    String stationId = null;
                    // Same station-code lookup as the road-map case, but without the address. A
                    // null id is forwarded if no key matches.
                    for (PlanListContent content : block.getContent()) {
                        if (content.getKey().contains("油站代码")) {
                            stationId = content.getValue();
                        }
                    }

                    if (listener != null) {
                        listener.checkStationDetail(stationId);
                    }
                }
            }
        });

        // Each button reports the bound position together with its current label text, so the
        // listener tells the three apart only by the text from the layout.
        holder.checkRouteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position, holder.checkRouteTv.getText().toString());
                }
            }
        });

        holder.trajectory_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position, holder.trajectory_tv.getText().toString());
                }
            }
        });

        holder.excuteProgressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position, holder.excuteProgressTv.getText().toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per trip. Blocks inside a card are counted by their own nested adapter.
        return mDatas.size();
    }

    /**
     * Views are looked up once per inflated card. The nested list gets its vertical
     * LinearLayoutManager here, so each bind only has to swap adapters.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView planStateTv ;
        public final TextView planTitle ;
        public final TextView driverTv ;
        public final TextView date_tv ;
        public final TextView checkRouteTv ;
        public final TextView trajectory_tv;
        public final TextView excuteProgressTv;
        public final RecyclerView planDesRC ;
        public final TextView transport_type_tv;
        public final View line_view;

        public VH(View v) {
            super(v);
            transport_type_tv = (TextView)v.findViewById(R.id.transport_type_tv);
            planStateTv =  (TextView)v.findViewById(R.id.planStateTv);
            planTitle =  (TextView)v.findViewById(R.id.planTitle);
            driverTv =  (TextView)v.findViewById(R.id.driverTv);
            date_tv =  (TextView)v.findViewById(R.id.date_tv);
            planDesRC =  (RecyclerView)v.findViewById(R.id.planDesRC);
            planDesRC.setLayoutManager(new LinearLayoutManager(DriverApp.instance));
            line_view =  (View)v.findViewById(R.id.line_view);
            checkRouteTv =  (TextView)v.findViewById(R.id.checkRouteTv);
            trajectory_tv =  (TextView)v.findViewById(R.id.trajectory_tv);
            excuteProgressTv =  (TextView)v.findViewById(R.id.excuteProgressTv);
        }
    }

    /**
     * onClick carries a trip row and a button label. The check methods carry values already pulled
     * out of one of that trip's blocks.
     */
    public interface OnItemClickListener {
        void onClick(int row, String type);
        void checkStationRoadMap(String stationId, String stationAddress);
        void checkStationPhone(List<PlanListStationCons> stationCons);
        void checkStationDetail(String stationId);
    }
}
