/*
 * Shows a flat list of RoadMapEditPointStationModel names, one text row per entry, and passes the
 * tapped row's position and model to a listener. setmDatas must be called before the adapter is
 * used, since getItemCount and onBindViewHolder read the list directly.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

public class RoadMapPointListAdapter extends RecyclerView.Adapter<RoadMapPointListAdapter.VH> {
    private static String TAG="RoadMapPointListAdapter";
    private List<RoadMapEditPointStationModel> mDatas;
    public List<RoadMapEditPointStationModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<RoadMapEditPointStationModel> mDatas) {
        this.mDatas = mDatas;
    }

    public  static  class VH extends RecyclerView.ViewHolder{
        public final TextView title_tv;
        public VH(View v){
            super(v);
            title_tv= (TextView) v.findViewById(R.id.title_tv);
        }
    }
    /**
     * The model is passed along with the position, both captured at bind time, so the receiver
     * gets the entry without indexing the list again.
     */
    public interface OnItemClickListener {
        void onTieleClick(int position, RoadMapEditPointStationModel model);
    }
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public RoadMapPointListAdapter.VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_road_map_point_list,viewGroup,false);
        RoadMapPointListAdapter.VH vh=new RoadMapPointListAdapter.VH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RoadMapPointListAdapter.VH vh, final int position) {
        final RoadMapEditPointStationModel model=mDatas.get(position);
            // A null name and an empty name both set empty text, so recycled rows do not show an
            // old name.
            if (model.getName()!=null){
                if (model.getName().length()>0){
                    vh.title_tv.setText(model.getName());
                }else{
                    vh.title_tv.setText("");
                }
            }else {
                vh.title_tv.setText("");
            }

        // A new listener replaces the old one on each bind. The tap does nothing while no listener
        // is set.
        vh.title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTieleClick(position,model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
