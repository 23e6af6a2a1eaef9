/*
 * Draws the appraisal item tree as a flat RecyclerView list and styles each row by the node's
 * level and is_selete. The title shows the name, and the icon is hidden for leaves. The title's
 * start margin grows with depth: 30, 40 and 50 dp for levels 1, 2 and 3 or more. Taps are only
 * reported to the registered listener, as the row position. A change to is_selete or to the list
 * shows only once the rows are bound again.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models;

import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newTools.DisplayUtil;

import java.util.List;

public class AppraisalDetailScreeningAdapter extends RecyclerView.Adapter<AppraisalDetailScreeningAdapter.VH> {
    private List<AppraisalDetailItemMap> mDatas;
    private OnItemClickListener listener;
    private static String TAG = "AppraisalDetailScreeningAdapter";

    public List<AppraisalDetailItemMap> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<AppraisalDetailItemMap> mDatas) {
        this.mDatas = mDatas;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public static class VH extends RecyclerView.ViewHolder {
        public final ConstraintLayout back_view;
        public final TextView title_tv;
        public final ImageView icon_iv;

        public VH(View view) {
            super(view);
            back_view = (ConstraintLayout) view.findViewById(R.id.back_view);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            icon_iv = (ImageView) view.findViewById(R.id.icon_iv);

        }
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appraisal_detail_screening, parent, false);
        VH vh = new VH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        AppraisalDetailItemMap model = mDatas.get(position);

        if (model.getName() != null && model.getName().length() > 0){
            holder.title_tv.setText(model.getName());
        }else {
            holder.title_tv.setText("");
        }

        // Leaves, the nodes with a description, get no icon; GONE also removes the icon's space
        // from the layout.
        if (model.getDescription() != null){
            holder.icon_iv.setVisibility(View.GONE);
        }else {
            holder.icon_iv.setVisibility(View.VISIBLE);
        }

        // The params object is edited in place and applied again below with setLayoutParams and
        // requestLayout, so that the new margin takes effect.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)holder.title_tv.getLayoutParams();

        // getIs_selete is unboxed here, so it must not be null; it starts false in the model.
        if (model.getIs_selete()){//选中

            // Selected level 1 rows get a grey background with the main text color. Selected
            // deeper rows keep a white background and switch to the yellow text color.
            if(model.getLevel() == 1){
                holder.back_view.setBackgroundColor(ContextCompat.getColor(DriverApp.instance, R.color.colorGrey));
                holder.title_tv.setTextColor(ContextCompat.getColor(DriverApp.instance, R.color.colorForMainText));
                lp.setMarginStart(DisplayUtil.diptopx(30f));
                holder.icon_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(), R.drawable.dangqian_appraisal));
            }else if(model.getLevel() == 2){
                holder.back_view.setBackgroundColor(ContextCompat.getColor(DriverApp.instance, R.color.colorWhite));
                holder.title_tv.setTextColor(ContextCompat.getColor(DriverApp.instance, R.color.colorForYellowText));
                lp.setMarginStart(DisplayUtil.diptopx(40f));
                holder.icon_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(), R.drawable.xuanzhong_appraisal));
            }else if(model.getLevel() >= 3){

                holder.back_view.setBackgroundColor(ContextCompat.getColor(DriverApp.instance, R.color.colorWhite));
                holder.title_tv.setTextColor(ContextCompat.getColor(DriverApp.instance, R.color.colorForYellowText));
                lp.setMarginStart(DisplayUtil.diptopx(50f));
                holder.icon_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(), R.drawable.xuanzhong_appraisal));

                // Text size shrinks with depth: 15 for level 3, 14 for level 4 and 12 for level 5;
                // other levels leave the size unchanged.
                if (model.getLevel() == 3){
                    holder.title_tv.setTextSize(15);
                }else if (model.getLevel() == 4){
                    holder.title_tv.setTextSize(14);
                }else if (model.getLevel() == 5){
                    holder.title_tv.setTextSize(12);
                }
            }

        }else {//未选中

            // Unselected rows share a white background and the main text color; only the margin,
            // icon and text size differ by level.
            holder.back_view.setBackgroundColor(ContextCompat.getColor(DriverApp.instance, R.color.colorWhite));
            holder.title_tv.setTextColor(ContextCompat.getColor(DriverApp.instance, R.color.colorForMainText));

            // Level 1 has its own unselected icon, while level 2 and deeper levels share another
            // one.
            if (model.getLevel() == 1){
                lp.setMarginStart(DisplayUtil.diptopx(30f));
                holder.icon_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(), R.drawable.xincang_appraisal));
            }else if(model.getLevel() == 2){
                lp.setMarginStart(DisplayUtil.diptopx(40f));
                holder.icon_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(), R.drawable.weixuanzhong_appraisal));
            }else if(model.getLevel() >= 3){

                lp.setMarginStart(DisplayUtil.diptopx(50f));
                holder.icon_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(), R.drawable.weixuanzhong_appraisal));
                if (model.getLevel() == 3){
                    holder.title_tv.setTextSize(15);
                }else if (model.getLevel() == 4){
                    holder.title_tv.setTextSize(14);
                }else if (model.getLevel() == 5){
                    holder.title_tv.setTextSize(12);
                }
            }

        }
        // Applying the params once after both branches covers the margin set for every level.
        holder.title_tv.setLayoutParams(lp);
        holder.title_tv.requestLayout();

        // The position is fixed at bind time, so the listener gets the index this row had when it
        // was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    /**
     * mDatas must be set before the adapter is attached, since getItemCount reads its size
     * directly.
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

}
