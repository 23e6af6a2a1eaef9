/*
 * Binds a list of ReportFeedbackListMap records to RecyclerView rows that show type, creation
 * date, description, address and handling status as text, plus a CycleViewPager carousel of the
 * record's images. setmDatas must supply the list before the RecyclerView asks for its count. Row
 * taps and image taps go to a single OnItemClickListener; an image tap passes the record's image
 * URLs, the clicked index and the drawable bounds of every carousel page. The static getImageView
 * builds each carousel page and is called by CycleViewPager.
 */
package cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.views.CycleViewInfo;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.views.CycleViewPager;
import cn.cynovia.driver.newTools.browseimg.util.JImageShowUtil;
import cn.cynovia.driver.newTools.browseimg.util.JMatrixUtil;
import cn.cynovia.driver.newTools.images.NetServiceTask;
import cn.cynovia.driver.newTools.images.URLPostHandler;

import java.util.ArrayList;
import java.util.List;

public class ReportFeedbackListAdapter extends RecyclerView.Adapter<ReportFeedbackListAdapter.VH> {


    private static String TAG = "ReportFeedbackListAdapter";
    /**
     * Backing list read by position on every bind; setmDatas only replaces the reference and does
     * not notify the RecyclerView.
     */
    private List<ReportFeedbackListMap> mDatas;
    /**
     * May be null; both click paths check it before calling.
     */
    private OnItemClickListener listener;

    public List<ReportFeedbackListMap> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<ReportFeedbackListMap> mDatas) {
        this.mDatas = mDatas;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        final ReportFeedbackListMap model = mDatas.get(position);
        //类型
        if (model.getFEEDBACK_TYPE() != null && model.getFEEDBACK_TYPE().length() > 0) {
            holder.type_content_tv.setText(model.getFEEDBACK_TYPE());
        } else {
            // Each field falls back to empty text because holders are recycled; without this
            // branch a row would keep the previous record's text.
            holder.type_content_tv.setText("");
        }

        //创建时间
        if (model.getCREATE_DATE() != null && model.getCREATE_DATE().length() > 0) {
            holder.date_content_tv.setText(model.getCREATE_DATE());
        } else {
            holder.date_content_tv.setText("");
        }

        //反馈说明--FEEDBACK_DESC
        if (model.getFEEDBACK_DESC() != null && model.getFEEDBACK_DESC().length() > 0) {
            holder.note_content_tv.setText(model.getFEEDBACK_DESC());
        } else {
            holder.note_content_tv.setText("");
        }

        //地址
        if (model.getADDRESS() != null && model.getADDRESS().length() > 0) {
            holder.address_tv.setText(model.getADDRESS());
        } else {
            holder.address_tv.setText("");
        }

        //状态
        if (model.getDEAL_WITH_STATUS() != null && model.getDEAL_WITH_STATUS().length() > 0) {
            holder.state_tv.setText(model.getDEAL_WITH_STATUS());
        } else {
            holder.state_tv.setText("");
        }
        // The color follows the text just shown: only the exact status 未处理 turns red, every other
        // value, including empty, turns green; both branches set it so a recycled row never keeps
        // the old color.
        if(holder.state_tv.getText().equals("未处理")){
            holder.state_tv.setTextColor(ContextCompat.getColor(DriverApp.instance, R.color.colorRed));
        }else{
            holder.state_tv.setTextColor(ContextCompat.getColor(DriverApp.instance, R.color.colorGreen));
        }

        //图
        List<CycleViewInfo> list = new ArrayList<CycleViewInfo>();
        if (model.getIMGS() != null && model.getIMGS().length() > 0) {
            // Reset to visible because a recycled holder may have been hidden for an earlier
            // record without images.
            holder.mCycleViewPager.setVisibility(View.VISIBLE);
            // IMGS holds URLs joined by '$', escaped because '$' is a regex anchor; for example
            // "a.jpg$b.jpg" gives two pages.
            String[] arr = model.getIMGS().split("\\$");
            for (String s : arr) {
                list.add(new CycleViewInfo(null, s));
            }
        } else {
            holder.mCycleViewPager.setVisibility(View.GONE);
        }
        CycleViewPager.ImageCycleViewListener listener = new CycleViewPager.ImageCycleViewListener() {

            @Override
            public void onImageClick(CycleViewInfo info, int position, View imageView, List<View> views) {
                // Only acts in cycle mode, where position is the pager's mCurrentPosition and page
                // 0 is the wrap-around copy; subtracting one gives the image index, so page 1 maps
                // to arr[0].
                if (holder.mCycleViewPager.isCycle()) {
                    position = position - 1;
                    String[] arr = model.getIMGS().split("\\$");

                    List<Rect> pics = new ArrayList<Rect>();
                    for (View v : views) {
                        // Id 0 is the one getImageView gives the picture inside each page. In
                        // cycle mode views also holds the two wrap-around copies, so rects has two
                        // more entries than arr.
                        ImageView imvClick = (ImageView) v.findViewById(0);
                        pics.add(JMatrixUtil.getDrawableBoundsInView(imvClick));
                    }

                    if (ReportFeedbackListAdapter.this.listener != null)
                        ReportFeedbackListAdapter.this.listener.onImageClick(arr, position, pics);

                }
            }

        };
        // setData rebuilds every page of the carousel on each bind.
        holder.mCycleViewPager.setData(list, listener);

        // Captures this bind's position and record; a later bind of the holder replaces the
        // listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReportFeedbackListAdapter.this.listener != null)
                    ReportFeedbackListAdapter.this.listener.onClick(position, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires mDatas to be set first; a null list throws here.
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_feedback_list_new, parent, false);
        return new VH(view);
    }

    /**
     * Looks up the row's views once per holder and configures its carousel there, so each bind
     * only sets data.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final TextView type_content_tv;
        public final ImageView first_iv;
        public final TextView date_content_tv;

        public final TextView note_content_tv;
        public final TextView address_tv;
        public final TextView state_tv;


        public final CycleViewPager mCycleViewPager;

        public VH(View itemView) {
            super(itemView);
            type_content_tv = (TextView) itemView.findViewById(R.id.type_content_tv);
            date_content_tv = (TextView) itemView.findViewById(R.id.date_content_tv);
            note_content_tv = (TextView) itemView.findViewById(R.id.note_content_tv);
            first_iv = (ImageView) itemView.findViewById(R.id.first_iv);

            address_tv = (TextView) itemView.findViewById(R.id.address_tv);
            state_tv = (TextView) itemView.findViewById(R.id.state_tv);


            mCycleViewPager = (CycleViewPager) itemView.findViewById(R.id.cycle_view);
            // Indicator drawables and the 2000 ms delay must be set before setData, which builds
            // the dots and posts the first timer tick with the current delay.
            mCycleViewPager.setIndicators(R.drawable.xuanzhong, R.drawable.ad_unselect);
            mCycleViewPager.setDelay(2000);
        }
    }

    /**
     * Callbacks for row and image taps; onBindViewHolder shows how the image arguments are built.
     */
    public interface OnItemClickListener {
        void onClick(int position, ReportFeedbackListMap model);

        void onImageClick(String[] arr, int position, List<Rect> rects);
    }

    /**
     * Builds one carousel page: a RelativeLayout holding the center-cropped picture and a mask
     * view over it. The picture is requested twice, through a NetServiceTask on a new thread whose
     * handler sets the bitmap, and through JImageShowUtil.displayImage.
     */
    public static View getImageView(Context context, final String url) {

        RelativeLayout rl = new RelativeLayout(context);
        final ImageView imageView = new ImageView(context);
        // The image-click listener in onBindViewHolder finds the picture by this id.
        imageView.setId(0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(params);

        NetServiceTask task = new NetServiceTask(url, new URLPostHandler() {
            @Override
            public void PostHandler(final Bitmap _bitmap) {
                imageView.setImageBitmap(_bitmap);

            }
        });
        // A new thread starts for every page each time a carousel is built.
        Thread thread = new Thread(task);
        thread.start();


        JImageShowUtil.displayImage(url, imageView);
        ImageView imvMask = new ImageView(context);
        imvMask.setId(1);
        imvMask.setLayoutParams(params);
        imvMask.setBackgroundResource(R.color.cycle_image_bg);

        rl.addView(imageView);
        // Added last so the mask, with the cycle_image_bg background, draws on top of the picture.
        rl.addView(imvMask);

        return rl;
    }
}
