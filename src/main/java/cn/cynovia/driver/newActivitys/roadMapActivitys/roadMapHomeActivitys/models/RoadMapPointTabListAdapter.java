/*
 * Draws one tab per RoadMapEditPointModel. Each title's width is set from the model's getTitle_w()
 * on every bind. A selected tab gets dark text and a visible line view; an unselected tab gets
 * grey text and a hidden line. Taps report only the position to the listener, and the adapter
 * changes no selected flag itself, so the highlight moves only after the models are updated and
 * the rows rebound.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newTools.DisplayUtil;

import java.util.List;

public class RoadMapPointTabListAdapter extends RecyclerView.Adapter<RoadMapPointTabListAdapter.VH> {
    private static String TAG="RoadMapPointTabListAdapter";
    private List<RoadMapEditPointModel> mDatas;
    public List<RoadMapEditPointModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<RoadMapEditPointModel> mDatas) {
        this.mDatas = mDatas;
    }

    public  static  class VH extends RecyclerView.ViewHolder{
        public final TextView title_tv;
        public final View line_view;
        public VH(View v){
            super(v);
            title_tv= (TextView) v.findViewById(R.id.title_tv);
            line_view= v.findViewById(R.id.line_view);
        }
    }
    /**
     * Receives only the bound position, not the model.
     */
    public interface OnItemClickListener {
        void onTieleClick(int position);
    }
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public RoadMapPointTabListAdapter.VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_road_map_point_tab_list,viewGroup,false);
        RoadMapPointTabListAdapter.VH vh=new RoadMapPointTabListAdapter.VH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RoadMapPointTabListAdapter.VH vh, final int position) {
        RoadMapEditPointModel model=mDatas.get(position);
        Log.e(TAG,""+model.getTitle_w());
        // The width is recomputed on every bind from the model, so a recycled view does not keep
        // another tab's width.
        DisplayUtil.setLayoutWidth(vh.title_tv,DisplayUtil.diptopx(model.getTitle_w()));
        // Both branches set the text color and the line visibility, so a recycled row is fully
        // reset from its model's selected flag.
        if (model.getSelected()){
            vh.title_tv.setTextColor(Color.parseColor("#0c0c0c"));
            vh.line_view.setVisibility(View.VISIBLE);
        }else {
            vh.title_tv.setTextColor(Color.parseColor("#CCCCCC"));
            vh.line_view.setVisibility(View.GONE);

        }
        // A null name and an empty name both clear the text, so a recycled tab does not keep an
        // old title.
        if (model.getName()!=null){
            if (model.getName().length()>0){
                vh.title_tv.setText(model.getName());
            }else{
                vh.title_tv.setText("");
            }
        }else {
            vh.title_tv.setText("");
        }

        // Reports the position from this row's latest bind. The tap does nothing while no listener
        // is set.
        vh.title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTieleClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
