/*
 * RecyclerView adapter that shows each alarm type's name as a row and lets the user toggle it on
 * and off. A selecate of "1" means selected and is drawn with the yellow background, while "0" or
 * null is drawn gray. A click flips the flag on the shared model, repaints the row directly and
 * then reports the position and model to the listener. setmDatas supplies the list by reference
 * and must be called before the adapter is attached, because getItemCount reads its size.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;

import java.util.List;

public class MessageScreeningTypeAdapter extends RecyclerView.Adapter<MessageScreeningTypeAdapter.VH> {

    private static String TAG = "WarningListAdapter";
    private List<AlarmTypeModel> mDatas;

    public List<AlarmTypeModel> getmDatas() {
        return mDatas;
    }


    /**
     * Keeps the caller's list reference and does not notify the RecyclerView, so flag changes made
     * through the models are visible to the caller.
     */
    public void setmDatas(List<AlarmTypeModel> datas) {
         mDatas = datas;
    }
    public static class VH extends RecyclerView.ViewHolder {

        //报警类型名称
        public final TextView content_tv;

        public VH(View v) {
            super(v);

            content_tv = (TextView) v.findViewById(R.id.content_tv);
        }
    }


    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onClick(int position, AlarmTypeModel datas);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(final VH holder, final int position) {
            // Captured for each bind, so the click handler below toggles this row's model.
            final AlarmTypeModel model = mDatas.get(position);

            // Empty text is set explicitly because rows are recycled and would otherwise keep the
            // previous name.
            if (mDatas.get(position).getAlarmName() != null && mDatas.get(position).getAlarmName().length() > 0) {
                holder.content_tv.setText(mDatas.get(position).getAlarmName());
            } else {
                holder.content_tv.setText("");
            }

        // A null selecate counts as not selected.
        if (mDatas.get(position).getSelecate() != null && mDatas.get(position).getSelecate().equals("1")){
            holder.content_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
        }else{
            holder.content_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_15dp));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a click does nothing at all, not even the toggle.
                if (null != listener) {

                    // Transitions: null becomes "1", "0" becomes "1", and any other value,
                    // including "1", becomes "0".
                    if (model.getSelecate() != null){
                        if (model.getSelecate().equals("0")){

                            model.setSelecate("1");
                            holder.content_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
                        }else{
                            model.setSelecate("0");
                            holder.content_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_15dp));
                        }
                    }else{
                        model.setSelecate("1");
                        holder.content_tv.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
                    }
                    // position is the value captured at bind time.
                    listener.onClick(position, model);
                }
            }
        });

    }



    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(final ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_screening_type, parent, false);
        return new VH(view);
    }

}
