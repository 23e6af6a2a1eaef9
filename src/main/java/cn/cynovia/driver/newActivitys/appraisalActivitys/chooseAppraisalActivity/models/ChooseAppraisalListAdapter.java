/*
 * Binds a list of ChooseAppraisalListModel rows to RecyclerView items, filling a title, a date and
 * a content text per row and passing taps back as positions. The list arrives through setmDatas
 * and is read directly by onCreateViewHolder, onBindViewHolder and getItemCount, so it must be set
 * before the RecyclerView first asks for a count. Swapping the list does not notify the
 * RecyclerView; the caller has to trigger the refresh. The click listener is optional and can be
 * set or replaced at any time.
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

public class ChooseAppraisalListAdapter extends RecyclerView.Adapter<ChooseAppraisalListAdapter.VH> {

    public List<ChooseAppraisalListModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<ChooseAppraisalListModel> mDatas) {
        this.mDatas = mDatas;
    }

    private static String TAG = "AppraisalListAdapter";

    private List<ChooseAppraisalListModel> mDatas;

    private ChooseAppraisalListAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

        // The position indexes mDatas directly, so the list must not shrink between a refresh and
        // the bind that follows it.
        ChooseAppraisalListModel model = mDatas.get(position);

        // A null or empty title still writes "", so a recycled view never keeps the text of the
        // row it showed before.
        if(model.getTitle()!=null&&model.getTitle().length()>0){
            holder.title_tv.setText(model.getTitle());
        }else{
            holder.title_tv.setText("");
        }

        if(model.getDate()!=null&&model.getDate().length()>0){
            holder.date_tv.setText(model.getDate());
        }else{
            holder.date_tv.setText("");
        }

        if(model.getContent()!=null&&model.getContent().length()>0){
            holder.target_tv.setText(model.getContent());
        }else{
            holder.target_tv.setText("");
        }

        // A new click handler is set on every bind, replacing the one left from the view's
        // previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding is
                // still called, and a null one makes taps do nothing.
                if (listener != null) {
                    // This is the position captured at bind time; the receiver should look it up
                    // in the same list held by getmDatas.
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // If setmDatas was never called this throws a NullPointerException, because no empty
        // default list exists.
        return mDatas.size();
    }

    @Override
    public ChooseAppraisalListAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_appraisal_choose_list, parent, false);
        return new ChooseAppraisalListAdapter.VH(view);
    }



    /**
     * Holds the three text views, looked up once per inflated row and then reused on every bind.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView title_tv;
        public final TextView date_tv;
        public final TextView target_tv;

        public VH(View itemView) {
            super(itemView);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            date_tv = (TextView) itemView.findViewById(R.id.date_tv);
            target_tv = (TextView) itemView.findViewById(R.id.target_tv);
        }
    }

    public  interface OnItemClickListener {
        abstract public void onClick(int position);
    }

}
