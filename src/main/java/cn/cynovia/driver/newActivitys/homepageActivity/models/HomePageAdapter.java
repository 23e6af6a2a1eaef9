/*
 * Each row is one HomePageCellModel whose item_list feeds the left and right halves of
 * item_home_page. bindItem sets a half's title, loads its icon with Glide and installs its click
 * handler. Until setmDatas is called the list shows no rows. The listener is read at tap time, so
 * it can be set before or after the data.
 */
package cn.cynovia.driver.newActivitys.homepageActivity.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Binds HomePageCellModel rows to item_home_page, two menu entries side by side; a tap on an
 * entry is passed back with its HomePageItemModel.
 */
public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.VH> {
    private List<HomePageCellModel> mDatas;
    private OnItemClickListener listener;

    public void setmDatas(List<HomePageCellModel> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Each row needs at least one item, because items.get(0) throws on an empty item_list.
        // Items past the second are not shown.
        List<HomePageItemModel> items = mDatas.get(position).getItem_list();
        bindItem(holder.left_view, holder.left_iv, holder.left_tv, items.get(0));
        // A row with one entry leaves the right half empty.
        if (items.size() > 1) {
            holder.right_view.setVisibility(View.VISIBLE);
            bindItem(holder.right_view, holder.right_iv, holder.right_tv, items.get(1));
        } else {
            holder.right_view.setVisibility(View.INVISIBLE);
            // Holders are recycled, so the handler that an earlier row set on the right half is
            // cleared when the half is hidden. INVISIBLE keeps the half's width, so the left entry
            // stays in place.
            holder.right_view.setOnClickListener(null);
        }
    }

    private void bindItem(View view, ImageView icon_iv, TextView title_tv, final HomePageItemModel model) {
        title_tv.setText(model.getTitle());
        Glide.with(icon_iv.getContext()).load(model.getImage_url()).into(icon_iv);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap flag and the listener are read when the tap happens, so a non-tappable
                // entry swallows taps without any feedback.
                if (listener != null && model.isIs_can_tap()) {
                    listener.onClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There are zero rows until setmDatas supplies a list.
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final View left_view, right_view;
        public final ImageView left_iv, right_iv;
        public final TextView left_tv, right_tv;

        public VH(View view) {
            super(view);
            left_view = view.findViewById(R.id.left_view);
            left_iv = view.findViewById(R.id.left_iv);
            left_tv = view.findViewById(R.id.left_tv);
            right_view = view.findViewById(R.id.right_view);
            right_iv = view.findViewById(R.id.right_iv);
            right_tv = view.findViewById(R.id.right_tv);
        }
    }

    public interface OnItemClickListener {
        void onClick(HomePageItemModel model);
    }
}
