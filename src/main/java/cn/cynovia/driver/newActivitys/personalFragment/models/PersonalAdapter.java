/*
 * Renders a list of PersonalCellModel rows in a RecyclerView. onCreateViewHolder inflates one row
 * layout and VH caches its views. onBindViewHolder resets each view, picks the icon by exact title
 * text and shows any content text in place of the arrow. Row taps go to the listener as the bound
 * position. The list must be set with setmDatas before the RecyclerView asks for the item count.
 */
package cn.cynovia.driver.newActivitys.personalFragment.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;

import java.util.List;

public class PersonalAdapter extends RecyclerView.Adapter<PersonalAdapter.VH> {
    private static String TAG = "ApprovalAdapter";
    /**
     * Backs every row; getItemCount and onBindViewHolder read it directly, so it must be non-null
     * once the adapter is attached. setmDatas does not notify the RecyclerView of the change.
     */
    private List<PersonalCellModel> mDatas;
    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    private OnItemClickListener listener;

    public List<PersonalCellModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<PersonalCellModel> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(VH holder, final int position) {
        PersonalCellModel model = mDatas.get(position);
        // Holders are recycled, so visibility is reset on every bind; otherwise a row reused after
        // the version row would keep its icon or arrow hidden.
        holder.content_tv.setVisibility(View.GONE);
        holder.arrow_iv.setVisibility(View.VISIBLE);
        holder.icon_iv.setVisibility(View.VISIBLE);
        holder.line_view.setVisibility(View.VISIBLE);
        // Position 0 shows no divider line, and every later row shows one.
        if (position == 0) {
            holder.line_view.setVisibility(View.GONE);
        } else {
            holder.line_view.setVisibility(View.VISIBLE);
        }
        holder.title_tv.setText(model.getTitle());
        // The icon is chosen by comparing the title string exactly. A title that matches none of
        // the branches keeps whatever drawable the reused holder or layout already had.
        if (model.getTitle().equals("证照管理")) {
            holder.icon_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.zhengzhao));
        } else if (model.getTitle().equals("历史记录")) {
            holder.icon_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.lishi));
        } else if (model.getTitle().equals("系统消息")) {
            holder.icon_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xitong));
        } else if (model.getTitle().equals("反馈上报")) {
            holder.icon_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.fankui));
        } else if (model.getTitle().equals("人脸识别照片采集")) {
            holder.icon_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.renlian));
        } else if (model.getTitle().equals("修改密码")) {
            holder.icon_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiugai));
        } else if (model.getTitle().equals("版本")) {
            holder.icon_iv.setVisibility(View.GONE);
        }

        // Content that is null or empty leaves the arrow showing. Otherwise the text replaces the
        // arrow; for example, the version row built with "V" plus the version name shows that text
        // and no arrow.
        if (model.getContent() != null && model.getContent().length() > 0) {
            holder.content_tv.setText(model.getContent());
            holder.content_tv.setVisibility(View.VISIBLE);
            holder.arrow_iv.setVisibility(View.GONE);
        }

        // The listener receives the final position captured at bind time, which indexes into
        // mDatas.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();

    }


    /**
     * Looks up each child view once per inflated row so that binding does not search the view tree
     * again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView title_tv, content_tv;
        public final ImageView arrow_iv, icon_iv;
        public final View line_view;
        public VH(View view) {
            super(view);
            content_tv = (TextView) view.findViewById(R.id.content_tv);
            icon_iv = (ImageView) view.findViewById(R.id.icon_iv);
            // The title text comes from the view with id change_before_title_tv.
            title_tv = (TextView) view.findViewById(R.id.change_before_title_tv);
            arrow_iv = (ImageView) view.findViewById(R.id.arrow_iv);
            line_view = (View) view.findViewById(R.id.line_view);
        }

    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params and leaves
        // attaching the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_fragment, parent, false);
        VH vh = new VH(view);
        return vh;
    }
}
