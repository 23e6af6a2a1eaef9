/*
 * Shows remark options in a RecyclerView, one row per AppraisalDetailMultipleChoiceModel, with a
 * check image on selected rows. The adapter only reports taps: a row click passes its position to
 * the registered listener. A change to is_selete shows only after the row is bound again.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.models;

import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;

import java.util.List;

public class AppraisalDetailMultipleChoiceAdapter extends RecyclerView.Adapter<AppraisalDetailMultipleChoiceAdapter.VH> {
    private List<AppraisalDetailMultipleChoiceModel> mDatas;
    private OnItemClickListener listener;
    private static String TAG = "AppraisalDetailMultipleChoiceAdapter";

    public List<AppraisalDetailMultipleChoiceModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<AppraisalDetailMultipleChoiceModel> mDatas) {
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

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appraisal_multiple_choice, parent, false);
        VH vh = new VH(v);
        return vh;
    }

    /**
     * Rows are recycled, so both branches set the icon and the title. The unselected branch clears
     * the image, and a null or empty remark clears the text, so nothing stays from a previous
     * option.
     */
    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        final AppraisalDetailMultipleChoiceModel model = mDatas.get(position);

        if (model.getIs_selete()){//被选中
            holder.icon_iv.setImageBitmap(BitmapFactory.decodeResource(DriverApp.instance.getResources(), R.drawable.xuanzhong));

        }else {
            holder.icon_iv.setImageBitmap(null);
        }

        if (model.getRemark() != null && model.getRemark().length() > 0){
            holder.title_tv.setText(model.getRemark());
        }else {
            holder.title_tv.setText("");
        }

        // The position is captured at bind time, so after inserts or removals without a rebind the
        // listener receives the old index.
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
     * mDatas must be set before the adapter is attached, since the size is read directly from it.
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

}
