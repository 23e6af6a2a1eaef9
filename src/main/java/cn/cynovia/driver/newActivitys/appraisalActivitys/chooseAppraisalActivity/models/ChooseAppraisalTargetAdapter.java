/*
 * Binds a list of ChooseAppraisalTargetModel items to RecyclerView rows that show only the item
 * name, and reports taps by position to an optional listener. The list is passed in through
 * setmDatas and is read directly by binding and counting, so it must be set before the
 * RecyclerView asks for a count. Changing the list does not notify the RecyclerView on its own.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

public class ChooseAppraisalTargetAdapter extends RecyclerView.Adapter<ChooseAppraisalTargetAdapter.VH> {

    public List<ChooseAppraisalTargetModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<ChooseAppraisalTargetModel> mDatas) {
        this.mDatas = mDatas;
    }

    private static String TAG = "ChooseAppraisalTargetAdapter";

    private List<ChooseAppraisalTargetModel> mDatas;

    private ChooseAppraisalTargetAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(ChooseAppraisalTargetAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ChooseAppraisalTargetAdapter.VH holder, int position) {

        // The position indexes the current list directly, with no bounds check here.
        ChooseAppraisalTargetModel model = mDatas.get(position);

        // A null or empty name writes "", so recycled rows do not show an old name.
        if(model.getName()!=null&&model.getName().length()>0){
            holder.title_tv.setText(model.getName());
        }else{
            holder.title_tv.setText("");
        }

        // The handler is replaced on each bind, and the listener field is read only when the tap
        // happens, so a null listener ignores taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the bind-time position; the receiver resolves it against getmDatas.
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if no list has been set.
        return mDatas.size();
    }

    @Override
    public ChooseAppraisalTargetAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflates item_choose_appraisal_target without attaching it, and the RecyclerView adds it
        // later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_appraisal_target, parent, false);
        return new ChooseAppraisalTargetAdapter.VH(view);
    }



    /**
     * Caches the single title view lookup for each inflated row.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView title_tv;

        public VH(View itemView) {
            super(itemView);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
        }
    }

    public  interface OnItemClickListener {
        abstract public void onClick(int position);
    }
}
