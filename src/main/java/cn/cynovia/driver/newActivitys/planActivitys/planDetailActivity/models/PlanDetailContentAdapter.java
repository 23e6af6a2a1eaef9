/*
 * Lists the stop blocks of one trip. Each block header becomes a titled row with an icon chosen
 * from the header, optional station extras, and a nested key/value list from
 * PlanDetailContentDetailAdapter. Every tap inside a block (road-map button, phone icon, the row
 * itself or one of its nested lines) goes to one listener as the block position plus an action
 * name, which PlanDetailAdapter uses to choose what to do.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models;

import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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

public class PlanDetailContentAdapter extends RecyclerView.Adapter<PlanDetailContentAdapter.VH> {

    private static String TAG = "PlanListContentAdapter";
    /**
     * Set by PlanDetailAdapter from a trip's blocks before the adapter is attached. getItemCount
     * reads it without a null check.
     */
    private List<PlanListBlock> mDatas;
    private OnItemClickListener listener;

    public List<PlanListBlock> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<PlanListBlock> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_detail_content, parent, false);
        VH vh = new VH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        PlanListBlock block = mDatas.get(position);

        holder.title_tv.setText(block.getHeader().getName());

        // A block counts as a station if it has a non-empty stationType or its name contains "油站"
        // (station). Stations show the type label, divider, road-map button and station icon. For
        // example, name "1号油站" with a null stationType still counts as a station and shows an
        // empty type label.
        if ((block.getHeader().getStationType() != null && block.getHeader().getStationType().length() > 0) || block.getHeader().getName().indexOf("油站") != -1) {
            holder.station_type_tv.setText(block.getHeader().getStationType());
            holder.station_type_tv.setVisibility(View.VISIBLE);
            holder.line_view.setVisibility(View.VISIBLE);
            // 是油站
            holder.icon_imageV.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.youzhan));
            holder.check_road_map_back_view.setVisibility(View.VISIBLE);
            holder.call_iv.setVisibility(View.VISIBLE);
        } else {
            holder.station_type_tv.setVisibility(View.GONE);
            holder.line_view.setVisibility(View.GONE);
            holder.check_road_map_back_view.setVisibility(View.GONE);
            holder.call_iv.setVisibility(View.GONE);

            // For other blocks the icon follows the name: "油库" (depot) is checked first, then "质检"
            // (inspection), else the station icon. This order decides the icon when a name
            // contains both words.
            if (block.getHeader().getName().indexOf("油库") != -1) {
                holder.icon_imageV.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.youku));
            }else if (block.getHeader().getName().indexOf("质检") != -1) {
                holder.icon_imageV.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.zhijian));
            }else {
                holder.icon_imageV.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.youzhan));
            }
        }

        // Runs after the station branch and sets the phone icon's final visibility from the
        // contact list alone. A station without contacts hides the icon, and a non-station with
        // contacts shows it.
        if (block.getHeader().getStationCons() != null && block.getHeader().getStationCons().size() > 0) {
            holder.call_iv.setVisibility(View.VISIBLE);
        }else {
            holder.call_iv.setVisibility(View.GONE);
        }

        // An empty or null content list clears the reused holder's old inner adapter.
        if (block.getContent() != null && block.getContent().size() > 0) {
            PlanDetailContentDetailAdapter planDesRCAdapter = new PlanDetailContentDetailAdapter();
            planDesRCAdapter.setmDatas(block.getContent());
            holder.recyclerView.setAdapter(planDesRCAdapter);
            // Nested lines send "详情" (detail). It is forwarded with this block's position, so
            // tapping a line acts like tapping the whole block.
            planDesRCAdapter.setOnItemClickListener(new PlanDetailContentDetailAdapter.OnItemClickListener() {
                @Override
                public void onClick(String type) {
                    if (listener != null) {
                        listener.onClick(position, type);
                    }
                }
            });
        } else {
            holder.recyclerView.setAdapter(null);
        }

        // The action names sent below are the exact strings PlanDetailAdapter compares against, so
        // renaming one here means renaming it there too.
        holder.check_roadMap_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position, "油站路书");
                }
            }
        });

        holder.call_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position, "油站电话");
                }
            }
        });

        // Tapping anywhere on the row reports "详情" (detail), the same name the nested lines send.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Views are looked up once per inflated row. The nested list gets its layout manager here, so
     * binding only has to set or clear an adapter.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final ImageView icon_imageV ;
        public final TextView title_tv ;
        public final TextView station_type_tv ;
        public final RecyclerView recyclerView ;
        public final View line_view;
        public final ConstraintLayout check_road_map_back_view;
        public final TextView check_roadMap_tv;
        public final ImageView call_iv;

        public VH(View v) {
            super(v);
            icon_imageV =  (ImageView)v.findViewById(R.id.icon_imageV);
            title_tv =  (TextView)v.findViewById(R.id.change_before_title_tv);
            station_type_tv =  (TextView)v.findViewById(R.id.station_type_tv);
            recyclerView =  (RecyclerView)v.findViewById(R.id.two_recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(DriverApp.instance));
            line_view = (View)v.findViewById(R.id.line_view);
            check_road_map_back_view = (ConstraintLayout) v.findViewById(R.id.check_road_map_back_view);
            check_roadMap_tv =  (TextView)v.findViewById(R.id.check_roadMap_tv);
            call_iv =  (ImageView)v.findViewById(R.id.call_iv);
        }
    }

    public interface OnItemClickListener {
        void onClick(int row, String type);
    }
}
