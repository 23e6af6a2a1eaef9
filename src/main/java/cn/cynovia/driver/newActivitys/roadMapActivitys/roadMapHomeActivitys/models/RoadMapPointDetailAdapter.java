/*
 * Renders each RoadMapHomeDataList as a row. The first row shows a start icon and start name;
 * every row shows an end name, a description block and a vertical line view. The description is
 * the item's decs followed by one numbered line per blackPoint entry. After the text is set, the
 * row measures the description and sizes the line view to match its height plus a fixed margin.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapFengxianModel;

import com.liaoinstan.springview.utils.DensityUtil;

import java.util.List;

public class RoadMapPointDetailAdapter extends RecyclerView.Adapter<RoadMapPointDetailAdapter.VH>{
    private static String TAG="RoadMapPointDetailAdapter";
    private List<RoadMapHomeDataList> mDatas;
    public List<RoadMapHomeDataList> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<RoadMapHomeDataList> mDatas) {
        this.mDatas = mDatas;
    }

    public  static  class VH extends RecyclerView.ViewHolder{
        public final ImageView s_del_iv;
        public final TextView s_title_tv;
        public final TextView decs_tv;
        public final View v_line_view;
        public final ImageView e_del_iv;
        public final TextView e_title_tv;


        public VH(View v){
            super(v);
            s_del_iv= (ImageView) v.findViewById(R.id.s_del_iv);
            s_title_tv= (TextView) v.findViewById(R.id.s_title_tv);
            decs_tv= (TextView) v.findViewById(R.id.decs_tv);
            v_line_view= v.findViewById(R.id.v_line_view);
            e_del_iv= (ImageView) v.findViewById(R.id.e_del_iv);
            e_title_tv= (TextView) v.findViewById(R.id.e_title_tv);
        }
    }
    public interface OnItemClickListener {
        void onTieleClick(int position, RoadMapEditPointModel model);
    }
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public RoadMapPointDetailAdapter.VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_road_map_point_detail,viewGroup,false);
        RoadMapPointDetailAdapter.VH vh=new RoadMapPointDetailAdapter.VH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RoadMapPointDetailAdapter.VH vh, final int position) {
        RoadMapHomeDataList model=mDatas.get(position);
        // Only row 0 shows the start icon and start name. On other rows both are GONE, and
        // getStartName() is not read.
        if (position==0){
            vh.s_del_iv.setVisibility(View.VISIBLE);
            vh.s_title_tv.setVisibility(View.VISIBLE);
            // A null name and an empty name both clear the text, so a recycled row does not keep
            // an old title.
            if (model.getStartName()!=null){
                if (model.getStartName().length()>0){
                    vh.s_title_tv.setText(model.getStartName());
                }else{
                    vh.s_title_tv.setText("");
                }
            }else {
                vh.s_title_tv.setText("");
            }

            if (model.getEndName()!=null){
                if (model.getEndName().length()>0){
                    vh.e_title_tv.setText(model.getEndName());
                }else{
                    vh.e_title_tv.setText("");
                }
            }else {
                vh.e_title_tv.setText("");
            }
        }else {
            vh.s_del_iv.setVisibility(View.GONE);
            vh.s_title_tv.setVisibility(View.GONE);
            if (model.getEndName()!=null){
                if (model.getEndName().length()>0){
                    vh.e_title_tv.setText(model.getEndName());
                }else{
                    vh.e_title_tv.setText("");
                }
            }else {
                vh.e_title_tv.setText("");
            }
        }

        // Sets the plain description first; the blackPoint step below may replace it with a longer
        // text.
        if (model.getDecs()!=null){
            if (model.getDecs().length()>0){
                vh.decs_tv.setText(model.getDecs());
            }else {
                vh.decs_tv.setText("");
            }
        }else {
            vh.decs_tv.setText("");
        }

        // Appends numbered lines to decs. For example, decs "A" with two entries gives
        // "A\n1、d1\n2、d2". With null or empty decs, the text starts with a newline.
        if (model.getBlackPoint()!=null&&model.getBlackPoint().size()>0){
            String dec_s="";
            if (model.getDecs()!=null&&model.getDecs().length()>0){
                dec_s=model.getDecs();
            }
            for (int m=0;m<model.getBlackPoint().size();m++){
                RoadMapFengxianModel rmf=model.getBlackPoint().get(m);
                String aa=(m+1)+"、"+rmf.getDesc();
                dec_s+="\n"+aa;
            }
            vh.decs_tv.setText(dec_s);
        }

        // Size 0 with UNSPECIFIED measures the text with no width limit, so the height comes from
        // the text's own lines rather than the row width.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        vh.decs_tv.measure(width, height);
        // 得到measure过的高度
        int s_height = vh.decs_tv.getMeasuredHeight();
        // The line view height is the measured text height plus 40dp in pixels. For example, 120px
        // of text at density 2 gives 120 + 80 = 200px.
        ViewGroup.LayoutParams params = vh.v_line_view.getLayoutParams();
        //动态修改组件参数
        params.height = s_height+DensityUtil.dp2px(40);
        vh.v_line_view.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
