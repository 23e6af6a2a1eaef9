/*
 * RecyclerView adapter for station contacts in which each row shows a name and a bracketed
 * position. Tapping a row's phone icon passes that contact's phone string to a listener the owner
 * registers. The list is held by reference and has to be supplied through setmDatas before the
 * adapter is attached, because getItemCount reads its size directly.
 */
package cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity.model;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

public class StationDetailAdapter extends RecyclerView.Adapter<StationDetailAdapter.VH> {
    private static String TAG = "StationDetailAdapter";
    /**
     * Precondition: set before attaching, since getItemCount and onBindViewHolder read it without
     * a null check.
     */
    private List<StationDetailContactInfo> mDatas;
    private StationDetailAdapter.OnItemClickListener listener;


    public List<StationDetailContactInfo> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<StationDetailContactInfo> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(StationDetailAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(StationDetailAdapter.VH vH, final int position) {
        StationDetailContactInfo contactInfo = mDatas.get(position);

        if (contactInfo.getName() != null && contactInfo.getName().length() > 0) {
            vH.title_tv.setText(contactInfo.getName());
        } else {
            vH.title_tv.setText("");
        }

        if (contactInfo.getPostion() != null && contactInfo.getPostion().length() > 0) {
            // The position is wrapped in full-width brackets, so "Manager" shows as "（Manager）",
            // and a missing one still shows the empty brackets.
            vH.postion_tv.setText("（" + contactInfo.getPostion() + "）");
        } else {
            vH.postion_tv.setText("（）");
        }

        // A new click listener replaces the old one on every bind, so a recycled row never keeps
        // an earlier row's handler.
        vH.phone_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setOnItemClickListener has been called.
                if (listener != null) {
                    // The contact is looked up again at click time through the position captured
                    // when the row was bound.
                    StationDetailContactInfo clickedInfo = mDatas.get(position);
                    listener.onClick(clickedInfo.getPhone());
                }
            }
        });
    }

    /**
     * Receives the tapped contact's raw phone string, which may be empty or null.
     */
    public interface OnItemClickListener {
        void onClick(String s);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public StationDetailAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station_detail, parent, false);
        return new StationDetailAdapter.VH(v);
    }

    /**
     * Caches the three row views from item_station_detail so that binding does not search the
     * layout again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView title_tv, postion_tv;
        public final ImageView phone_iv;

        public VH(View v) {
            super(v);
            title_tv = (TextView) v.findViewById(R.id.title_tv);
            postion_tv = (TextView) v.findViewById(R.id.postion_tv);
            phone_iv = (ImageView) v.findViewById(R.id.phone_iv);
        }
    }


}
