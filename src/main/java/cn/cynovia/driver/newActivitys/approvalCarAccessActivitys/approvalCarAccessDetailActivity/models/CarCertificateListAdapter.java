/*
 * Shows certificate entries built by CarCertificateListModel as RecyclerView rows: name, date,
 * type, number, issuance date and failure date text, plus up to ten image slots. The list comes
 * from setmDatas; onBindViewHolder tags the row view with its model, fills the texts, hides every
 * image slot, then reveals and loads one slot per URL. Each download runs on its own thread, and
 * its callback compares the row's tag with the model it was started for, so a late result for a
 * reused row is dropped.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models;

import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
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

public class CarCertificateListAdapter extends RecyclerView.Adapter<CarCertificateListAdapter.VH>{
    private static String TAG = "TemporaryRoadMapApprovalAdapter";

    public List<CarCertificateListModel> getmDatas() {
        return mDatas;
    }

    /**
     * Swaps the list without notifying, so the caller must notify the adapter and must set a
     * non-null list before getItemCount is asked.
     */
    public void setmDatas(List<CarCertificateListModel> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * Row models in display order; this stays null until setmDatas runs.
     */
    private List<CarCertificateListModel> mDatas;

    /**
     * Holds one row's views, looked up once per inflated row; sex_iv is the sixth slot, filled
     * from image index 5.
     */
    public static class VH extends RecyclerView.ViewHolder{

        public final TextView planTitle, date_tv, type_content_tv, number_content_tv, manufacturer_content_tv, diy_number_content_tv;
        public final View line_view;
        public final ConstraintLayout images_back_view;
        public final ImageView first_iv, second_iv, third_iv, fourth_iv, fifth_iv, sex_iv, seven_iv, eight_iv, nine_iv, ten_iv;

        public VH(View view) {
            super(view);

            planTitle = view.findViewById(R.id.planTitle);
            date_tv = view.findViewById(R.id.date_tv);
            type_content_tv = view.findViewById(R.id.type_content_tv);
            number_content_tv = view.findViewById(R.id.number_content_tv);
            manufacturer_content_tv = view.findViewById(R.id.manufacturer_content_tv);
            diy_number_content_tv = view.findViewById(R.id.diy_number_content_tv);
            line_view = view.findViewById(R.id.line_view);
            images_back_view = view.findViewById(R.id.images_back_view);
            first_iv = view.findViewById(R.id.first_iv);
            second_iv = view.findViewById(R.id.second_iv);
            third_iv = view.findViewById(R.id.third_iv);
            fourth_iv = view.findViewById(R.id.fourth_iv);
            fifth_iv = view.findViewById(R.id.fifth_iv);
            sex_iv = view.findViewById(R.id.sex_iv);
            seven_iv = view.findViewById(R.id.seven_iv);
            eight_iv = view.findViewById(R.id.eight_iv);
            nine_iv = view.findViewById(R.id.nine_iv);
            ten_iv = view.findViewById(R.id.ten_iv);

            // A freshly created holder starts with the divider, the image container and all ten
            // slots hidden, and onBindViewHolder then decides what to show.
            line_view.setVisibility(View.GONE);
            images_back_view.setVisibility(View.GONE);

            first_iv.setVisibility(View.GONE);
            second_iv.setVisibility(View.GONE);
            third_iv.setVisibility(View.GONE);
            fourth_iv.setVisibility(View.GONE);
            fifth_iv.setVisibility(View.GONE);
            sex_iv.setVisibility(View.GONE);
            seven_iv.setVisibility(View.GONE);
            eight_iv.setVisibility(View.GONE);
            nine_iv.setVisibility(View.GONE);
            ten_iv.setVisibility(View.GONE);

        }
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        final CarCertificateListModel model = mDatas.get(position);
        // The tag records which model this holder now shows; the image callbacks below compare it
        // by identity, so two equal but separate model objects count as different.
        holder.itemView.setTag(model);

        // A null or empty value shows as an empty string; every text field below follows the same
        // rule.
        if (null != model.getName() && model.getName().length() > 0) {
            holder.planTitle.setText(model.getName());
        } else {
            holder.planTitle.setText("");
        }
        if (null != model.getDate() && model.getDate().length() > 0) {
            holder.date_tv.setText(model.getDate());
        } else {
            holder.date_tv.setText("");
        }
        if (null != model.getType() && model.getType().length() > 0) {
            holder.type_content_tv.setText(model.getType());
        } else {
            holder.type_content_tv.setText("");
        }

        if (null != model.getNumber() && model.getNumber().length() > 0) {
            holder.number_content_tv.setText(model.getNumber());
        } else {
            holder.number_content_tv.setText("");
        }

        // manufacturer_content_tv shows the issuance date, and diy_number_content_tv below shows
        // the failure date.
        if (null != model.getIssuanceDate() && model.getIssuanceDate().length() > 0) {
            holder.manufacturer_content_tv.setText(model.getIssuanceDate());
        } else {
            holder.manufacturer_content_tv.setText("");
        }

        if (null != model.getFailureDate() && model.getFailureDate().length() > 0) {
            holder.diy_number_content_tv.setText(model.getFailureDate());
        } else {
            holder.diy_number_content_tv.setText("");
        }

        // Slots are hidden again on every bind because a recycled holder keeps the slots the
        // previous model revealed: if a row with five images is reused for one with two, slots
        // three to five would otherwise stay visible.
        holder.first_iv.setVisibility(View.GONE);
        holder.second_iv.setVisibility(View.GONE);
        holder.third_iv.setVisibility(View.GONE);
        holder.fourth_iv.setVisibility(View.GONE);
        holder.fifth_iv.setVisibility(View.GONE);
        holder.sex_iv.setVisibility(View.GONE);
        holder.seven_iv.setVisibility(View.GONE);
        holder.eight_iv.setVisibility(View.GONE);
        holder.nine_iv.setVisibility(View.GONE);
        holder.ten_iv.setVisibility(View.GONE);

        // Models built by getCellModelsForCarCertificateWithData always hold a non-null list, so
        // for them only the size test matters, and an empty list takes the else branch.
        if (model.getImages() != null && model.getImages().size() > 0) {
            holder.line_view.setVisibility(View.VISIBLE);
            holder.images_back_view.setVisibility(View.VISIBLE);

            // The loop runs over every URL, but only indices 0 to 9 have a slot, so with twelve
            // URLs the first ten are shown and the last two start no download.
            for (int i = 0; i < model.getImages().size(); i++) {
                final String imageUrl = model.getImages().get(i);
                if (i == 0) {
                    holder.first_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(imageUrl, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            // Example: the holder is bound to model A and starts a download, then
                            // is reused for model B; when A's bitmap arrives the tag is B, so the
                            // image is not written into B's row.
                            if (holder.itemView.getTag() == model) holder.first_iv.setImageBitmap(bitmap);
                        }
                    });
                    // Starts one download thread per image. The callback holds the holder, so it
                    // only sets the bitmap while the holder is still bound to this model.
                    new Thread(netServiceTask).start();
                } else if (i == 1){
                    holder.second_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(imageUrl, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.itemView.getTag() == model) holder.second_iv.setImageBitmap(bitmap);
                        }
                    });
                    new Thread(netServiceTask).start();
                } else if (i == 2){
                    holder.third_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(imageUrl, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.itemView.getTag() == model) holder.third_iv.setImageBitmap(bitmap);
                        }
                    });
                    new Thread(netServiceTask).start();
                } else if (i == 3){
                    holder.fourth_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(imageUrl, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.itemView.getTag() == model) holder.fourth_iv.setImageBitmap(bitmap);
                        }
                    });
                    new Thread(netServiceTask).start();
                } else if (i == 4){
                    holder.fifth_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(imageUrl, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.itemView.getTag() == model) holder.fifth_iv.setImageBitmap(bitmap);
                        }
                    });
                    new Thread(netServiceTask).start();
                } else if (i == 5){
                    holder.sex_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(imageUrl, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.itemView.getTag() == model) holder.sex_iv.setImageBitmap(bitmap);
                        }
                    });
                    new Thread(netServiceTask).start();
                } else if (i == 6){
                    holder.seven_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(imageUrl, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.itemView.getTag() == model) holder.seven_iv.setImageBitmap(bitmap);
                        }
                    });
                    new Thread(netServiceTask).start();
                } else if (i == 7){
                    holder.eight_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(imageUrl, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.itemView.getTag() == model) holder.eight_iv.setImageBitmap(bitmap);
                        }
                    });
                    new Thread(netServiceTask).start();
                } else if (i == 8){
                    holder.nine_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(imageUrl, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.itemView.getTag() == model) holder.nine_iv.setImageBitmap(bitmap);
                        }
                    });
                    new Thread(netServiceTask).start();
                } else if (i == 9){
                    holder.ten_iv.setVisibility(View.VISIBLE);
                    NetServiceTask netServiceTask = new NetServiceTask(imageUrl, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.itemView.getTag() == model) holder.ten_iv.setImageBitmap(bitmap);
                        }
                    });
                    new Thread(netServiceTask).start();
                }
            }
        } else {
            // Without images the divider is INVISIBLE and keeps its space, while the image
            // container is GONE and takes none.
            holder.line_view.setVisibility(View.INVISIBLE);
            holder.images_back_view.setVisibility(View.GONE);
        }

    }

    /**
     * Throws NullPointerException if setmDatas was never called.
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; passing the parent still
     * applies its layout params.
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_car_access_car_certificate , parent, false);
        final VH holder = new VH(view);
        return holder;
    }

}
