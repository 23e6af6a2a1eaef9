/*
 * Shows a station's contacts as one line of text each and reports taps with that contact's mobile
 * number. The owner supplies the list through setmDatas and a listener through
 * setOnItemClickListener. onBindViewHolder builds each line from duties, name and mobile, and
 * forwards clicks to the listener.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListStationCons;

import java.util.List;

public class StationPhonesAdapter extends RecyclerView.Adapter<StationPhonesAdapter.VH> {
    private static String TAG = StationPhonesAdapter.class.getSimpleName() ;
    /**
     * Must be set before the adapter is attached, since getItemCount and onBindViewHolder read it
     * without a null check.
     */
    private List<PlanListStationCons> mDatas ;
    private OnItemClickListener listener ;

    public List<PlanListStationCons> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<PlanListStationCons> mDatas) {
        this.mDatas = mDatas;
    }

    public static class VH extends RecyclerView.ViewHolder{
        public final TextView content_tv ;
        public VH(View view) {

            super(view);

            content_tv = (TextView) view.findViewById(R.id.content_tv) ;
        }
    }

    public void setOnItemClickListener(StationPhonesAdapter.OnItemClickListener listener) {
        this.listener = listener ;
    }

    @Override
    public void onBindViewHolder(VH vh, final int position) {

        // A contact with no mobile is treated as having an empty phone.
        PlanListStationCons cons = mDatas.get(position) ;
        String phone = cons.getMobile() != null ? cons.getMobile() : "" ;

        String content = "" ;

        // The label is the duties with the name in brackets, or whichever of the two is non-empty;
        // e.g. duties D and name N give "D(N)", and a name alone gives "N".
        if (cons.getDuties() != null && cons.getDuties().length() > 0) {
            if (cons.getName() != null && cons.getName().length() > 0) {
                content = cons.getDuties() + "(" + cons.getName() + ")" ;
            }else{
                content = cons.getDuties() ;
            }
        }else{

            if (cons.getName() != null && cons.getName().length() > 0) {
                content =  cons.getName() ;
            }
        }

        // A label is shown only together with a phone, after four spaces, e.g. "D(N)    M". A
        // label without a phone, or neither, leaves the row blank, and a phone alone is shown by
        // itself.
        if (content.length() > 0) {
            if (phone.length() > 0) {
                vh.content_tv.setText(content + "    " + phone);
            }else{
                vh.content_tv.setText("");
            }
        }else{

            if (phone.length() > 0) {
                vh.content_tv.setText(phone);
            }else{
                vh.content_tv.setText("");
            }
        }

        // 为ItemView设置监听器
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up again at click time, and its raw mobile is passed rather
                // than the empty-string substitute used for display.
                if (listener != null) {
                    PlanListStationCons cons = mDatas.get(position) ;
                    listener.onClick(cons.getMobile()) ;
                }
            }
        });

    }

    public interface OnItemClickListener {
        void onClick(String phone) ;
    }

    @Override
    public int getItemCount() {
        return mDatas.size() ;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())

                .inflate(R.layout.item_station_phone, parent, false);

        return new VH(view);
    }
}
