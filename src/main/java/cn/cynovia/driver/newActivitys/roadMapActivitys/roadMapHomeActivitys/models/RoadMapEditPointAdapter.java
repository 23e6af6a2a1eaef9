/*
 * Binds a list of RoadMapEditPointStationModel entries to rows that each hold a title and two
 * icons, and reports taps on the title, del_iv and change_iv to one listener by row position. A
 * row flagged by getAdd_item() shows a fixed label with both icons hidden. Other rows show the
 * station name, and their icon images depend on getIs_en() and on where the row sits in the list.
 * getSelected() picks the title background for every row. setmDatas must be called before the
 * adapter is attached, since getItemCount and onBindViewHolder read the list directly.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models;

import android.graphics.BitmapFactory;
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

public class RoadMapEditPointAdapter extends RecyclerView.Adapter<RoadMapEditPointAdapter.VH>{
    private static String TAG="RoadMapEditPointAdapter";
    private List<RoadMapEditPointStationModel> mDatas;
    public List<RoadMapEditPointStationModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<RoadMapEditPointStationModel> mDatas) {
        this.mDatas = mDatas;
    }

    public  static  class VH extends RecyclerView.ViewHolder{
        public final TextView title_tv;
        public final ImageView del_iv;
        public final ImageView change_iv;

        public VH(View v){
            super(v);
            title_tv = (TextView) v.findViewById(R.id.title_tv);
            del_iv= (ImageView) v.findViewById(R.id.del_iv);
            change_iv= (ImageView) v.findViewById(R.id.change_iv);
        }
    }
    /**
     * Each callback gets the position captured when the row was last bound: onTieleClick for the
     * title, onDelClick for del_iv, onChangeClick for change_iv.
     */
    public interface OnItemClickListener {
        void onTieleClick(int position);
        void onDelClick(int position);
        void onChangeClick(int position);
    }
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public RoadMapEditPointAdapter.VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_road_map_edit_point,viewGroup,false);
        RoadMapEditPointAdapter.VH vh=new RoadMapEditPointAdapter.VH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RoadMapEditPointAdapter.VH vh, final int position) {
        RoadMapEditPointStationModel model=mDatas.get(position);
        // Add rows hide both icons, but the background and click steps below still run, so a tap
        // on an add row arrives through onTieleClick.
        if (model.getAdd_item()){
            vh.del_iv.setVisibility(View.GONE);
            vh.change_iv.setVisibility(View.GONE);
            vh.title_tv.setText("添加");
        }else {
            // When getIs_en() is true, only row 0 and the last row show del_iv, each with its own
            // drawable. For example, with 4 rows, rows 1 and 2 hide it, and a single row takes the
            // row 0 image. When false, every non-add row shows the delete drawable.
            if (model.getIs_en()) {
                if (position==0) {
                    vh.del_iv.setVisibility(View.VISIBLE);
                    vh.del_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(),R.drawable.wo));
                }else if (position==mDatas.size()-1){
                    vh.del_iv.setVisibility(View.VISIBLE);
                    vh.del_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(),R.drawable.zuizhong));
                }else {
                    vh.del_iv.setVisibility(View.GONE);
                }
            } else {
                vh.del_iv.setVisibility(View.VISIBLE);
                vh.del_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(),R.drawable.delete));
            }


            // Both branches hide change_iv at position 0, so onChangeClick is never fired for the
            // first row.
            if (position==0){
                vh.change_iv.setVisibility(View.GONE);
            }else {
                vh.change_iv.setVisibility(View.VISIBLE);
            }
            // A null name and an empty name both clear the text, so a recycled row does not keep a
            // previous row's title.
            if (model.getName()!=null){
                if (model.getName().length()>0){
                    vh.title_tv.setText(model.getName());
                }else{
                    vh.title_tv.setText("");
                }
            }else {
                vh.title_tv.setText("");
            }
        }

        // Runs for add rows too, so the selected highlight applies to every row type.
        if (model.getSelected()){//添加编辑色设置
            vh.title_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.shape_5corners_yellow));
        }else {//添加编辑色设置
            vh.title_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.shape_1border_5corners_gray));
        }

        // Listeners are replaced on each bind. A tap reports the position from this row's latest
        // bind, and does nothing while no listener is set.
        vh.title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTieleClick(position);
                }
            }
        });
        vh.del_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelClick(position);
                }
            }
        });
        vh.change_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChangeClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
