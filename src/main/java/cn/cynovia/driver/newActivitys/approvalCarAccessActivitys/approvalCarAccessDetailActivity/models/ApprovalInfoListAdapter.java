/*
 * Binds approval step records to RecyclerView rows, each showing the handler name, date and remark
 * text plus up to three photos. The list comes from setmDatas; onBindViewHolder reads one record
 * per position, splits its image path on commas, starts one background download per shown photo
 * and guards each callback against holder reuse. A tap on any photo passes the whole URL array,
 * the tapped index and the current bounds of all three photo views to the OnItemClickListener that
 * the caller registered.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newTools.browseimg.util.JImageShowUtil;
import cn.cynovia.driver.newTools.browseimg.util.JMatrixUtil;
import cn.cynovia.driver.newTools.images.NetServiceTask;
import cn.cynovia.driver.newTools.images.URLPostHandler;

import java.util.ArrayList;
import java.util.List;

public class ApprovalInfoListAdapter extends RecyclerView.Adapter<ApprovalInfoListAdapter.VH>{
    private static String TAG = "ApprovalInfoListAdapter";

    public List<ApprovalCarAccessDetailRecords> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the bound list without calling any notify method, so the caller must notify the
     * adapter, and must set a non-null list before the RecyclerView asks for getItemCount.
     */
    public void setmDatas(List<ApprovalCarAccessDetailRecords> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * Records in display order, so position n binds mDatas.get(n); this stays null until setmDatas
     * is called.
     */
    private List<ApprovalCarAccessDetailRecords> mDatas;
    //定义接口
    public interface OnItemClickListener{
        /**
         * Receives the record's full URL array, the index of the tapped photo (0, 1 or 2) and
         * three Rects, one per photo view in order, whatever the number of URLs.
         */
        void onClick(String[] imgs, int photoIndex, List<Rect> rectList);
    }

    /**
     * Read when a photo is tapped, not when the row is bound, so a listener set or replaced after
     * binding is still used; while it is null, taps do nothing beyond the log line.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    /**
     * Caches each row's views, looked up once when the row is inflated, so binding does not search
     * the layout again.
     */
    public static class VH extends RecyclerView.ViewHolder{

        public final TextView deal_people_content_tv, deal_date_content_tv, deal_opinion_content_tv, textView_photo;
        public final View photo_view;
        public final ImageView first_photo_iv, second_photo_iv, third_photo_iv;

        public VH(View view) {
            super(view);
            deal_people_content_tv = view.findViewById(R.id.deal_people_content_tv);
            deal_date_content_tv = view.findViewById(R.id.deal_date_content_tv);
            deal_opinion_content_tv = view.findViewById(R.id.deal_opinion_content_tv);
            textView_photo = view.findViewById(R.id.textView_photo);
            photo_view = view.findViewById(R.id.photo_view);
            first_photo_iv = view.findViewById(R.id.first_photo_iv);
            second_photo_iv = view.findViewById(R.id.second_photo_iv);
            third_photo_iv = view.findViewById(R.id.third_photo_iv);
        }
    }

    /**
     * Every branch writes each text view and the photo area, because a recycled holder still shows
     * whatever the previous record set.
     */
    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        ApprovalCarAccessDetailRecords model = mDatas.get(position);

        // A null name and an empty name both show as an empty string; the date and remark below
        // follow the same rule.
        if (null != model.getProcessName() && model.getProcessName().length() > 0) {
            holder.deal_people_content_tv.setText(model.getProcessName());
        } else {
            holder.deal_people_content_tv.setText("");
        }
        if (null != model.getProcessDate() && model.getProcessDate().length() > 0) {
            holder.deal_date_content_tv.setText(model.getProcessDate());
        } else {
            holder.deal_date_content_tv.setText("");
        }
        if (null != model.getRemark() && model.getRemark().length() > 0) {
            holder.deal_opinion_content_tv.setText(model.getRemark());
        } else {
            holder.deal_opinion_content_tv.setText("");
        }

        // A null or empty path gives no URLs, so the photo area is hidden. Otherwise the path is
        // split on commas, for example "a,b" gives 2 URLs. Only the first three entries get a slot.
        final String[] image_url = (null == model.getImgPath() || model.getImgPath().length() == 0)
                ? new String[0] : model.getImgPath().split(",");

        if (image_url.length > 0) {
            holder.textView_photo.setVisibility(View.VISIBLE);
            holder.photo_view.setVisibility(View.VISIBLE);
            // All three slots are reset to INVISIBLE first and then one is revealed per URL: with
            // two URLs the first two become VISIBLE and the third stays INVISIBLE, keeping its
            // space in the layout instead of collapsing as GONE would.
            holder.first_photo_iv.setVisibility(View.INVISIBLE);
            holder.second_photo_iv.setVisibility(View.INVISIBLE);
            holder.third_photo_iv.setVisibility(View.INVISIBLE);

            for (int i = 0; i < image_url.length; i++) {
                if (i == 0) {
                    holder.first_photo_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(image_url[0], new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            // Example: the holder is bound for position 4 and reused for position
                            // 12 before the download ends; the callback sees 12, not 4, and drops
                            // the bitmap so it does not land in the wrong row.
                            if (holder.getAdapterPosition() == position) holder.first_photo_iv.setImageBitmap(bitmap);
                        }
                    });
                    // The download runs on its own thread per image. The callback captures the
                    // holder and writes only if that holder is still bound to this position.
                    new Thread(netServiceTask).start();
                    JImageShowUtil.displayImage(image_url[0], holder.first_photo_iv);
                } else if (i == 1) {
                    holder.second_photo_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(image_url[1], new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.getAdapterPosition() == position) holder.second_photo_iv.setImageBitmap(bitmap);
                        }
                    });
                    new Thread(netServiceTask).start();
                    JImageShowUtil.displayImage(image_url[1], holder.second_photo_iv);

                } else if (i == 2) {
                    holder.third_photo_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(image_url[2], new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.getAdapterPosition() == position) holder.third_photo_iv.setImageBitmap(bitmap);
                        }
                    });
                    new Thread(netServiceTask).start();
                    JImageShowUtil.displayImage(image_url[2], holder.third_photo_iv);
                }
            }
        } else {
            // With no URLs both the label and the photo container are GONE, so the row collapses;
            // they are made VISIBLE again when a later record with photos reuses this holder.
            holder.textView_photo.setVisibility(View.GONE);
            holder.photo_view.setVisibility(View.GONE);

        }

        // Listeners are replaced on every bind so each one captures this bind's image_url array;
        // the three listeners differ only in the index they pass.
        holder.first_photo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "查看图片");

                // Bounds are measured at tap time, so they match the views' current layout; all
                // three views are measured even when fewer photos are shown.
                List<Rect> rectList = new ArrayList<>();
                rectList.add(JMatrixUtil.getDrawableBoundsInView(holder.first_photo_iv));
                rectList.add(JMatrixUtil.getDrawableBoundsInView(holder.second_photo_iv));
                rectList.add(JMatrixUtil.getDrawableBoundsInView(holder.third_photo_iv));

                if (listener != null) {
                    listener.onClick(image_url, 0, rectList);
                }
            }
        });
        holder.second_photo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<Rect> rectList = new ArrayList<>();
                rectList.add(JMatrixUtil.getDrawableBoundsInView(holder.first_photo_iv));
                rectList.add(JMatrixUtil.getDrawableBoundsInView(holder.second_photo_iv));
                rectList.add(JMatrixUtil.getDrawableBoundsInView(holder.third_photo_iv));

                if (listener != null) {
                    listener.onClick(image_url, 1, rectList);
                }
            }
        });
        holder.third_photo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<Rect> rectList = new ArrayList<>();
                rectList.add(JMatrixUtil.getDrawableBoundsInView(holder.first_photo_iv));
                rectList.add(JMatrixUtil.getDrawableBoundsInView(holder.second_photo_iv));
                rectList.add(JMatrixUtil.getDrawableBoundsInView(holder.third_photo_iv));

                if (listener != null) {
                    listener.onClick(image_url, 2, rectList);
                }
            }
        });

    }

    /**
     * Counts mDatas, which must already be set; with a null list this throws NullPointerException.
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Inflates with the parent so its layout params apply, but with attachToRoot false because
     * RecyclerView adds the row itself.
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_team_approval_view , parent, false);
        final VH holder = new VH(view);
        return holder;
    }

}
