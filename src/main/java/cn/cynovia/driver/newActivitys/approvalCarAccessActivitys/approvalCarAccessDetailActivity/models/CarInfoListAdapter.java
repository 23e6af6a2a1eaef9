/*
 * Shows title and content pairs as RecyclerView rows, reading one CarInfoListModel per position
 * from the list set with setmDatas. Every row except the first has a divider above it, and null or
 * empty text shows as an empty string.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

import java.util.List;

public class CarInfoListAdapter extends RecyclerView.Adapter<CarInfoListAdapter.VH>{
    private static String TAG = "CarInfoListAdapter";

    public List<CarInfoListModel> getmDatas() {
        return mDatas;
    }

    /**
     * Does not notify the adapter, and must be called with a non-null list before getItemCount
     * runs.
     */
    public void setmDatas(List<CarInfoListModel> mDatas) {
        this.mDatas = mDatas;
    }

    private List<CarInfoListModel> mDatas;

    public static class VH extends RecyclerView.ViewHolder{

        public final TextView title_tv, content_tv;
        public final View line_view;

        public VH(View view) {
            super(view);
            title_tv = view.findViewById(R.id.title_tv);
            content_tv = view.findViewById(R.id.content_tv);
            line_view = view.findViewById(R.id.line_view);
        }
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        CarInfoListModel model = mDatas.get(position);

        // The first row hides its divider so dividers appear only between rows; both branches are
        // needed because a holder recycled from position 0 would otherwise keep it hidden.
        if (position == 0) {
            holder.line_view.setVisibility(View.GONE);
        } else {
            holder.line_view.setVisibility(View.VISIBLE);
        }

        if (null != model.getTitle() && model.getTitle().length() > 0) {
            holder.title_tv.setText(model.getTitle());
        } else {
            holder.title_tv.setText("");
        }
        if (null != model.getContent() && model.getContent().length() > 0) {
            holder.content_tv.setText(model.getContent());
        } else {
            holder.content_tv.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself.
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_car_access_car_info , parent, false);
        final VH holder = new VH(view);
        return holder;
    }

}
