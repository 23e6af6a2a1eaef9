/*
 * Shows a two-level list: each outer row has a group title and an inner RecyclerView of stations
 * driven by its own StationDataAdapter. A tap on an inner row reports only its index. The outer
 * adapter turns that index into the matching StationDatasMap of that group and hands it to its own
 * listener, so a caller gets a station object rather than a position. setmDatas must be called
 * before the list is shown, because getItemCount and binding read mDatas directly.
 */
package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;

import java.util.List;

public class ChangeRoadMapChooseStationAdapter extends RecyclerView.Adapter<ChangeRoadMapChooseStationAdapter.VH> {
    private static String TAG = "ApprovalAdapter";
    private List<ChangeRoadMapChooseStationModel> mDatas;

    public List<ChangeRoadMapChooseStationModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<ChangeRoadMapChooseStationModel> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * May stay unset; inner taps are then dropped.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(StationDatasMap data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        ChangeRoadMapChooseStationModel string = mDatas.get(position);
        holder.title_tv.setText(string.getTitle());
        // A fresh inner adapter is built on every bind, so a recycled holder never keeps the
        // previous group's stations or click handler.
        StationDataAdapter mAdapter = new StationDataAdapter();
        mAdapter.setmDatas(string.getMaps());
        holder.item_recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new StationDataAdapter.OnItemClickListener() {
            @Override
            public void onClick(int p) {
                if (listener != null) {
                    // The inner index is resolved against this group's own list. Example: a tap on
                    // the third inner row gives p = 2, and the listener receives getMaps().get(2)
                    // of the group bound here.
                    listener.onClick(string.getMaps().get(p));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // mDatas is read without a null check, so setmDatas must have been called first.
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_road_map_choose_station, parent, false);
        return new VH(view);
    }


    public static class VH extends RecyclerView.ViewHolder {
        public final TextView title_tv;
        public final RecyclerView item_recyclerView;

        public VH(View view) {
            super(view);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            item_recyclerView = (RecyclerView) view.findViewById(R.id.item_recyclerView);
            // Each holder sets up its inner vertical LinearLayoutManager once, when it is created,
            // using DriverApp.instance as the context.
            item_recyclerView.setLayoutManager(new LinearLayoutManager(DriverApp.instance));
        }
    }
}
