/*
 * Renders the station rows inside one plan card. Each row shows a title, a content line, an
 * arrival-time line and an icon chosen by cell type. PlanListOnePlanAdapter creates one instance
 * per card bind, fills mDatas with three rows and sets the listener before attaching it. A row tap
 * reports only the row's own index.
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

public class PlanListOnePlanContentAdapter extends RecyclerView.Adapter<PlanListOnePlanContentAdapter.VH> {

    private static String TAG = "PlanListOnePlanContentAdapter";
    /**
     * Must be set before the adapter is attached, since getItemCount and onBindViewHolder read it
     * without a null check.
     */
    private List<PlanListOnePlanItemModel> mDatas;

    public List<PlanListOnePlanItemModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<PlanListOnePlanItemModel> mDatas) {
        this.mDatas = mDatas;
    }

    private OnItemClickListener listener;

    public PlanListOnePlanContentAdapter() {
        super();
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    @Override
    public void onBindViewHolder( final VH holder, final int position) {
        final PlanListOnePlanItemModel model = mDatas.get(position);
        holder.title_tv.setText(model.getTitle());

        // The third line, station type label and divider are hidden on every bind, so only the
        // title, content and time lines show.
        holder.station_type_tv.setVisibility(View.GONE);
        holder.line_view.setVisibility(View.GONE);
        holder.third_tv.setVisibility(View.GONE);
        holder.first_tv.setText(model.getContent());
        // Chooses the time line. A non-empty startTime gives "到达时间：" plus startTime. Otherwise a
        // non-empty arriveDepotTime gives "预计到达时间：" plus that value. Otherwise the line is blank.
        // For example, startTime "" and arriveDepotTime "10:00" give "预计到达时间：10:00". startTime
        // must be non-null, because length is called on it.
        if (model.getStartTime().length() > 0){
            holder.second_tv.setText("到达时间：" + model.getStartTime());
        } else {
            if (model.getArriveDepotTime() != null){
                if (model.getArriveDepotTime().length() > 0) {
                    holder.second_tv.setText("预计到达时间：" + model.getArriveDepotTime());
                } else {
                    // Blank text is set explicitly so a recycled holder does not keep an earlier
                    // row's time.
                    holder.second_tv.setText("");
                }
            } else {
                holder.second_tv.setText("");
            }

        }
        // Cell type "0" shows the depot icon; any other value, including "1", shows the
        // check-station icon.
        if (model.getCell_type().equals("0")){
            holder.icon_imageV.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.youku));
        } else {
            holder.icon_imageV.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.zhijian));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener){
                    // Reports the position captured when this row was bound.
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
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_content_list, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final ImageView icon_imageV;
        public final TextView title_tv;
        public final TextView first_tv;
        public final TextView second_tv;
        public final TextView third_tv;
        public final View line_view;
        public final TextView station_type_tv;

        public VH(View view) {
            super(view);
            icon_imageV = (ImageView) view.findViewById(R.id.icon_imageV);
            // The title is read from the view with id change_before_title_tv, not a title_tv id.
            title_tv = (TextView) view.findViewById(R.id.change_before_title_tv);
            first_tv = (TextView) view.findViewById(R.id.first_tv);
            second_tv = (TextView) view.findViewById(R.id.second_tv);
            third_tv = (TextView) view.findViewById(R.id.third_tv);
            station_type_tv = (TextView) view.findViewById(R.id.station_type_tv);
            line_view = (View) view.findViewById(R.id.line_view);
        }
    }

    // 自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
