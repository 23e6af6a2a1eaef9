/*
 * Renders road-map cells in a list: type 0 cells show a title and text, and every other type shows
 * one image fetched from a URL. Each bind sets visibility so that a reused holder only shows the
 * views of its current type. Image cells hand the URL to a NetServiceTask on a new thread, and its
 * callback writes the bitmap back only if the view still carries that URL as its tag.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newTools.images.NetServiceTask;
import cn.cynovia.driver.newTools.images.URLPostHandler;

import java.util.List;

public class StationRoadMapAdapter extends RecyclerView.Adapter<StationRoadMapAdapter.VH> {
    private static String TAG = StationRoadMapAdapter.class.getSimpleName() ;
    /**
     * Must be set before the adapter is attached, because getItemCount calls size on it directly.
     */
    private List<StationRoadMapCellModel> mDatas ;

    public List<StationRoadMapCellModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<StationRoadMapCellModel> mDatas) {
        this.mDatas = mDatas;
    }

    public static class VH extends RecyclerView.ViewHolder{
        public final TextView title_tv ;
        public final TextView content_tv ;
        public final ImageView icon_iv ;
        public VH(View view) {

            super(view);

            title_tv = (TextView) view.findViewById(R.id.change_before_title_tv);

            content_tv = (TextView) view.findViewById(R.id.content_tv) ;

            icon_iv = (ImageView) view.findViewById(R.id.icon_iv) ;


        }

    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {

        final StationRoadMapCellModel model = mDatas.get(position) ;

        // Both branches set the visibility of every view because holders are recycled between text
        // cells and image cells.
        if (model.getType() == 0) {
            holder.title_tv.setVisibility(View.VISIBLE);
            holder.content_tv.setVisibility(View.VISIBLE);
            holder.icon_iv.setVisibility(View.GONE) ;

            holder.title_tv.setText(model.getTitle());
            holder.content_tv.setText(model.getContent());
        }else{
            holder.title_tv.setVisibility(View.GONE);
            holder.content_tv.setVisibility(View.GONE);
            holder.icon_iv.setVisibility(View.VISIBLE) ;
            // Dropping the old bitmap and tag first keeps a reused holder from showing the
            // previous cell's image, and leaves an image cell with an empty URL blank.
            holder.icon_iv.setImageDrawable(null);
            holder.icon_iv.setTag(null);

            if (model.getImage() != null && model.getImage().length() > 0) {

                // Each bind starts a new thread to fetch the image. The view is cleared and tagged
                // with its URL, so a callback for a cell no longer shown here is ignored.
                final String url = model.getImage().toString();
                holder.icon_iv.setTag(url);
                NetServiceTask nst = new NetServiceTask(url, new URLPostHandler() {
                    @Override
                    public void PostHandler(Bitmap bitmap) {

                        // Compares against the tag at callback time, so the bitmap is discarded if
                        // the holder has since been rebound to another URL or to a text cell.
                        if (url.equals(holder.icon_iv.getTag())) {
                            holder.icon_iv.setImageBitmap(bitmap);
                        }
                    }
                });

                Thread thread = new Thread(nst) ;
                thread.start();
            }

        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size() ;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())

                .inflate(R.layout.item_station_road_map, parent, false);

        return new VH(view);
    }
}
