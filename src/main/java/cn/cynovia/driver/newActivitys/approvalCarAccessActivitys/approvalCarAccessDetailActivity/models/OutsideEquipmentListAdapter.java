/*
 * Binds OutsideEquipmentListModel rows to RecyclerView cards that show seven text fields and up to
 * ten photos. The row list is supplied through setmDatas and read by getItemCount and
 * onBindViewHolder. VH looks up every child view once and starts with the photo area hidden. Each
 * bind first blanks all ten image slots with resetImage, then shows one slot per URL and starts a
 * background download for it. A slot's tag holds the URL String it was started for, and the
 * callback checks that tag before it sets the bitmap.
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

public class OutsideEquipmentListAdapter extends RecyclerView.Adapter<OutsideEquipmentListAdapter.VH> {

    private static String TAG = "TemporaryRoadMapApprovalAdapter";
    /**
     * The caller's own list is stored by reference and handed back by getmDatas, so edits through
     * either reference show up on the next bind. Nothing in this adapter calls a notify method
     * after setmDatas, so the caller has to trigger a refresh itself.
     */
    private List<OutsideEquipmentListModel> mDatas;

    public List<OutsideEquipmentListModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<OutsideEquipmentListModel> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false: RecyclerView attaches the view itself, and the layout
        // params still come from parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_access_outside_equipment, parent, false);
        return new OutsideEquipmentListAdapter.VH(itemView);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        OutsideEquipmentListModel model = mDatas.get(position);
        // Each text field is set on every bind, with "" for a null or empty value, so a recycled
        // holder never keeps the previous row's text.
        if (model.getName()!=null && model.getName().length()>0) {
            holder.planTitle.setText(model.getName());
        } else {
            holder.planTitle.setText("");
        }
        if (model.getDate()!=null && model.getDate().length()>0) {
            holder.date_tv.setText(model.getDate());
        } else {
            holder.date_tv.setText("");
        }

        if (model.getType()!=null && model.getType().length()>0) {
            holder.type_content_tv.setText(model.getType());
        } else {
            holder.type_content_tv.setText("");
        }

        if (model.getNumber()!=null && model.getNumber().length()>0) {
            holder.number_content_tv.setText(model.getNumber());
        } else {
            holder.number_content_tv.setText("");
        }

        if (model.getManufacturer()!=null && model.getManufacturer().length()>0) {
            holder.manufacturer_content_tv.setText(model.getManufacturer());
        } else {
            holder.manufacturer_content_tv.setText("");
        }

        if (model.getDiyNumber()!=null && model.getDiyNumber().length()>0) {
            holder.diy_number_content_tv.setText(model.getDiyNumber());
        } else {
            holder.diy_number_content_tv.setText("");
        }

        if (model.getDescribe()!=null && model.getDescribe().length()>0) {
            holder.note_content_tv.setText(model.getDescribe());
        } else {
            holder.note_content_tv.setText("");
        }
        // Every slot is hidden, cleared and untagged before binding. For example, a holder reused
        // from a row with 8 photos shows only 3 when the new row has 3, and any download still
        // running for the old row fails its tag check.
        resetImage(holder.first_iv);
        resetImage(holder.second_iv);
        resetImage(holder.third_iv);
        resetImage(holder.fourth_iv);
        resetImage(holder.fifth_iv);
        resetImage(holder.sex_iv);
        resetImage(holder.seven_iv);
        resetImage(holder.eight_iv);
        resetImage(holder.nine_iv);
        resetImage(holder.ten_iv);

        // A null or empty image list hides the photo block. Otherwise both the block and the
        // divider become visible before the slots are filled.
        if (model.getImages()!=null && model.getImages().size()>0) {
            holder.line_view.setVisibility(View.VISIBLE);
            holder.images_back_view.setVisibility(View.VISIBLE);
            // Index i picks slot i. With 12 URLs, all ten slots are filled and the last two URLs
            // are not shown, because no branch matches i equal to 10 or 11.
            for (int i=0;i<model.getImages().size();i++) {
                final String urlStr = model.getImages().get(i);
                if (i == 0) {
                    holder.first_iv.setVisibility(View.VISIBLE);
                    holder.first_iv.setTag(urlStr);
                    // Each image starts its own thread, and nothing cancels it. If the holder is
                    // rebound before the download finishes, the slot's tag no longer matches and
                    // the callback's bitmap is dropped. The callback touches the view directly, so it
                    // relies on NetServiceTask invoking PostHandler on the main thread.
                    NetServiceTask task = new NetServiceTask(urlStr, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            // This compares by reference, which matches because setTag stored this
                            // same urlStr object. After resetImage or a rebind, the tag is null or
                            // a different String object, even when the URL text is equal.
                            if (holder.first_iv.getTag() == urlStr) holder.first_iv.setImageBitmap(bitmap);
                        }
                    });
                    Thread thread = new Thread(task);
                    thread.start();
                } else if(i == 1) {
                    // The other nine branches repeat slot 0's steps; only the ImageView field
                    // differs.
                    holder.second_iv.setVisibility(View.VISIBLE);
                    holder.second_iv.setTag(urlStr);
                    NetServiceTask task = new NetServiceTask(urlStr, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.second_iv.getTag() == urlStr) holder.second_iv.setImageBitmap(bitmap);
                        }
                    });
                    Thread thread = new Thread(task);
                    thread.start();
                } else if(i == 2) {
                    holder.third_iv.setVisibility(View.VISIBLE);
                    holder.third_iv.setTag(urlStr);
                    NetServiceTask task = new NetServiceTask(urlStr, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.third_iv.getTag() == urlStr) holder.third_iv.setImageBitmap(bitmap);
                        }
                    });
                    Thread thread = new Thread(task);
                    thread.start();
                } else if(i == 3) {
                    holder.fourth_iv.setVisibility(View.VISIBLE);
                    holder.fourth_iv.setTag(urlStr);
                    NetServiceTask task = new NetServiceTask(urlStr, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.fourth_iv.getTag() == urlStr) holder.fourth_iv.setImageBitmap(bitmap);
                        }
                    });
                    Thread thread = new Thread(task);
                    thread.start();
                } else if(i == 4) {
                    holder.fifth_iv.setVisibility(View.VISIBLE);
                    holder.fifth_iv.setTag(urlStr);
                    NetServiceTask task = new NetServiceTask(urlStr, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.fifth_iv.getTag() == urlStr) holder.fifth_iv.setImageBitmap(bitmap);
                        }
                    });
                    Thread thread = new Thread(task);
                    thread.start();
                } else if(i == 5) {
                    holder.sex_iv.setVisibility(View.VISIBLE);
                    holder.sex_iv.setTag(urlStr);
                    NetServiceTask task = new NetServiceTask(urlStr, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.sex_iv.getTag() == urlStr) holder.sex_iv.setImageBitmap(bitmap);
                        }
                    });
                    Thread thread = new Thread(task);
                    thread.start();
                } else if(i == 6) {
                    holder.seven_iv.setVisibility(View.VISIBLE);
                    holder.seven_iv.setTag(urlStr);
                    NetServiceTask task = new NetServiceTask(urlStr, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.seven_iv.getTag() == urlStr) holder.seven_iv.setImageBitmap(bitmap);
                        }
                    });
                    Thread thread = new Thread(task);
                    thread.start();
                } else if(i == 7) {
                    holder.eight_iv.setVisibility(View.VISIBLE);
                    holder.eight_iv.setTag(urlStr);
                    NetServiceTask task = new NetServiceTask(urlStr, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.eight_iv.getTag() == urlStr) holder.eight_iv.setImageBitmap(bitmap);
                        }
                    });
                    Thread thread = new Thread(task);
                    thread.start();
                } else if(i == 8) {
                    holder.nine_iv.setVisibility(View.VISIBLE);
                    holder.nine_iv.setTag(urlStr);
                    NetServiceTask task = new NetServiceTask(urlStr, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.nine_iv.getTag() == urlStr) holder.nine_iv.setImageBitmap(bitmap);
                        }
                    });
                    Thread thread = new Thread(task);
                    thread.start();
                } else if(i == 9) {
                    holder.ten_iv.setVisibility(View.VISIBLE);
                    holder.ten_iv.setTag(urlStr);
                    NetServiceTask task = new NetServiceTask(urlStr, new URLPostHandler() {
                        @Override
                        public void PostHandler(Bitmap bitmap) {
                            if (holder.ten_iv.getTag() == urlStr) holder.ten_iv.setImageBitmap(bitmap);
                        }
                    });
                    Thread thread = new Thread(task);
                    thread.start();
                }
            }

        } else {
            // INVISIBLE keeps the divider's layout space, while GONE collapses the photo block
            // completely.
            holder.line_view.setVisibility(View.INVISIBLE);
            holder.images_back_view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a slot to its unbound state. Clearing the tag is what makes callbacks from earlier
     * binds skip this view.
     */
    private static void resetImage(ImageView iv) {
        iv.setVisibility(View.GONE);
        iv.setImageDrawable(null);
        iv.setTag(null);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setmDatas was never called, so the list must be set
        // before the RecyclerView asks for a count.
        return mDatas.size();
    }

    /**
     * Caches the card's child views so that binding does not repeat findViewById for each row.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final TextView planTitle;
        public final TextView date_tv;
        public final TextView type_content_tv;
        public final TextView number_content_tv;
        public final TextView manufacturer_content_tv;
        public final TextView diy_number_content_tv;
        public final TextView note_content_tv;
        public final View line_view;
        public final ConstraintLayout images_back_view;
        public final ImageView first_iv;
        public final ImageView second_iv;
        public final ImageView third_iv;
        public final ImageView fourth_iv;
        public final ImageView fifth_iv;
        public final ImageView sex_iv;
        public final ImageView seven_iv;
        public final ImageView eight_iv;
        public final ImageView nine_iv;
        public final ImageView ten_iv;

        /**
         * The casts assume each ID exists in item_car_access_outside_equipment with the matching
         * view type. A missing ID leaves the field null, and the setVisibility calls below then
         * throw.
         */
        public VH(View itemView) {
            super(itemView);
            planTitle = (TextView) itemView.findViewById(R.id.planTitle);
            date_tv = (TextView) itemView.findViewById(R.id.date_tv);
            type_content_tv = (TextView) itemView.findViewById(R.id.type_content_tv);
            number_content_tv = (TextView) itemView.findViewById(R.id.number_content_tv);
            manufacturer_content_tv = (TextView) itemView.findViewById(R.id.manufacturer_content_tv);
            diy_number_content_tv = (TextView) itemView.findViewById(R.id.diy_number_content_tv);
            note_content_tv = (TextView) itemView.findViewById(R.id.note_content_tv);
            line_view = (View) (itemView.findViewById(R.id.line_view));
            images_back_view = (ConstraintLayout) itemView.findViewById(R.id.images_back_view);
            first_iv = (ImageView) itemView.findViewById(R.id.first_iv);
            second_iv = (ImageView) itemView.findViewById(R.id.second_iv);
            third_iv = (ImageView) itemView.findViewById(R.id.third_iv);
            fourth_iv = (ImageView) itemView.findViewById(R.id.fourth_iv);
            fifth_iv = (ImageView) itemView.findViewById(R.id.fifth_iv);
            sex_iv = (ImageView) itemView.findViewById(R.id.sex_iv);
            seven_iv = (ImageView) itemView.findViewById(R.id.seven_iv);
            eight_iv = (ImageView) itemView.findViewById(R.id.eight_iv);
            nine_iv = (ImageView) itemView.findViewById(R.id.nine_iv);
            ten_iv = (ImageView) itemView.findViewById(R.id.ten_iv);

            // The starting state hides the divider, the photo block and every slot;
            // onBindViewHolder turns on only what a row needs.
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



}
