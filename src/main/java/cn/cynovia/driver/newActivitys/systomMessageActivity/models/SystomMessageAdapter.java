/*
 * Backs a RecyclerView of system messages. Each row is inflated from item_systom_message, tied to
 * the SystomMessageMap at its position, and reports clicks with that position and item to an
 * optional listener. The list is held by reference through setmDatas and must be set before the
 * view asks for the count.
 */
package cn.cynovia.driver.newActivitys.systomMessageActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

public class SystomMessageAdapter extends RecyclerView.Adapter<SystomMessageAdapter.VH> {

    private static String TAG = "SystomMessageAdapter";

    /**
     * Assigned as given with no copy, so later changes the caller makes to the list show up here;
     * getItemCount and onBindViewHolder both read it directly.
     */
    private List<SystomMessageMap> mDatas;

    public List<SystomMessageMap> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<SystomMessageMap> mDatas) {
        this.mDatas = mDatas;
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_systom_message, parent, false);
        return new VH(inflate);
    }


    @Override
    public void onBindViewHolder(VH holder, final int position) {
        final SystomMessageMap model = mDatas.get(position);
        // The listener is read when the click happens, not at bind time, so one set after binding
        // still gets clicks on rows already on screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position, model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list set, this call fails, so setmDatas has to run before the adapter is
        // attached.
        return mDatas.size();
    }

    public interface OnItemClickListener {
        void onClick(int position, SystomMessageMap data);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final TextView content_tv;

        public VH(View itemView) {
            super(itemView);
            content_tv = itemView.findViewById(R.id.content_tv);

        }
    }
}
