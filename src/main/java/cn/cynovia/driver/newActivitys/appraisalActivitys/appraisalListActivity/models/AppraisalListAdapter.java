/*
 * Binds the activity's appraisal row models to item_appraisal_list views in a RecyclerView. The
 * activity passes its own list through setmDatas before attaching the adapter, so getItemCount and
 * binding read that list directly. Row clicks are forwarded by position to an optional listener.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

public class AppraisalListAdapter extends RecyclerView.Adapter<AppraisalListAdapter.VH> {
    private static String TAG = "AppraisalListAdapter";
    private OnItemClickListener listener;
    /**
     * Holds the caller's list by reference; it must be set before the adapter is attached, since
     * getItemCount reads its size.
     */
    private List<AppraisalListModel> mDatas;

    public List<AppraisalListModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<AppraisalListModel> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {// 创建ViewHolder

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appraisal_list, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH vh, final int position) {// 绑定数据
        AppraisalListModel model = mDatas.get(position);
        // Each text field is set, and blanked when null or empty, so a recycled row never shows
        // text left over from its previous item.
        if (model.getTitle() != null && model.getTitle().length() > 0) {
            vh.title_tv.setText(model.getTitle());
        } else {
            vh.title_tv.setText("");
        }
        if (model.getDate() != null && model.getDate().length() > 0) {
            vh.date_tv.setText(model.getDate());
        } else {
            vh.date_tv.setText("");
        }
        if (model.getTarget_name() != null && model.getTarget_name().length() > 0) {
            vh.carriers_tv.setText(model.getTarget_name());
        } else {
            vh.carriers_tv.setText("");
        }
        if (model.getPeople() != null && model.getPeople().length() > 0) {
            vh.people_tv.setText(model.getPeople());
        } else {
            vh.people_tv.setText("");
        }
        if (model.getScore() != null && model.getScore().length() > 0) {
            vh.score_tv.setText(model.getScore());
        } else {
            vh.score_tv.setText("");
        }

        // 条目点击时回调位置
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {// 获取数据的数量
        return mDatas.size();
    }


    /**
     * ViewHolder，加载并显示View，相对于RecycleView的item
     */
    public static class VH extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused on each rebind.
         */
        public final TextView title_tv, date_tv, carriers_tv, people_tv, score_tv;
        public final ImageView people_iv;

        public VH(View view) {
            super(view);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            date_tv = (TextView) view.findViewById(R.id.date_tv);
            carriers_tv = (TextView) view.findViewById(R.id.carriers_tv);
            people_tv = (TextView) view.findViewById(R.id.people_tv);
            score_tv = (TextView) view.findViewById(R.id.score_tv);
            people_iv = (ImageView) view.findViewById(R.id.people_iv);
        }
    }

    /**
     * 点击事件 实体
     */
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the clicked row.
         */
        void onClick(int position);
    }
}
