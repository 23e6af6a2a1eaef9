/*
 * Draws a plan's check points as a vertical timeline. Each row shows an icon, a title, a time
 * field and, for some point codes, a station field, with connector lines above and below. Rows
 * with is_edit set get the yellow button background and gray lines; other rows swap those colours.
 * The user stored in SharedPreferencesData decides whether the sign-in button is shown and whether
 * taps on time, station or button reach the listener. The listener receives only the row position
 * and must look up the CheckPointList itself.
 */
package cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newTools.SharedPreferencesData;

import java.util.List;

public class CheckPlanProgressAdapter extends RecyclerView.Adapter<CheckPlanProgressAdapter.VH> {
    private static String TAG = "CheckPlanProgressAdapter";
    private List<CheckPointList> mDatas;

    public List<CheckPointList> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<CheckPointList> mDatas) {
        this.mDatas = mDatas;
    }

    private OnItemClickListener listener;

    /**
     * Each callback receives only the adapter position, so the owner reads its own copy of the
     * list to find the row.
     */
    public interface OnItemClickListener {
        void clockIn(int position);

        void chooseDate(int position);

        void chooseStation(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        CheckPointList model = mDatas.get(position);
        // The first row has no predecessor, so its upper connector is hidden. The last row hides
        // its lower connector, so a one-row list shows neither line. Both lines are set on every
        // bind because holders are recycled.
        if (position == 0) {
            holder.top_line_view.setVisibility(View.GONE);
        } else {
            holder.top_line_view.setVisibility(View.VISIBLE);
        }
        if (position == mDatas.size() - 1) {
            holder.line_view.setVisibility(View.GONE);
        } else {
            holder.line_view.setVisibility(View.VISIBLE);
        }

        // The title falls back from content (JSON key CONTENT) to contentF, then to empty text. A
        // recycled row therefore never keeps an earlier title.
        if(model.content != null && model.content.length() > 0) {
            holder.title.setText(model.content);
        } else {
            if(model.contentF != null && model.contentF.length() > 0) {
                holder.title.setText(model.contentF);
            } else {
                holder.title.setText("");
            }
        }
        Log.e("TAG ========= ", String.valueOf(model.content_first_title));
        // The time field gets the placeholder label first, and the ckDate check below may replace
        // it.
        if (model.content_first_title != null && model.content_first_title.length() > 0) {
            holder.timeTV.setText(model.content_first_title);
        } else {
            holder.timeTV.setText("");
        }
        // A recorded ckDate overrides the label and turns the text dark. Example: a label with an
        // empty ckDate stays grey; once ckDate is set, the time shows in #0C0C0C instead.
        if (model.ckDate != null && model.ckDate.length() > 0) {
            holder.timeTV.setText(model.ckDate);
            holder.timeTV.setTextColor(Color.parseColor("#0C0C0C"));
        } else {
            holder.timeTV.setTextColor(Color.parseColor("#AAAAAA"));
        }

        // Only ckContent codes 1, 26, 7 and 8 show the station field, with content_second_title as
        // its starting text. All other codes hide it. ckContent is compared with equals, so it
        // must be non-null for every row.
        if (model.ckContent.equals("1") || model.ckContent.equals("26") || model.ckContent.equals("7") || model.ckContent.equals("8")) {
            holder.stationSp.setVisibility(View.VISIBLE);
            if (model.content_second_title != null && model.content_second_title.length() > 0) {
                holder.stationSp.setText(model.content_second_title);
            } else {
                holder.stationSp.setText("");
            }
        } else {
            holder.stationSp.setVisibility(View.GONE);
        }


        // This runs for every row, shown or hidden. A name from CONTENT_NAME, or else contentName,
        // replaces the text set above and turns it dark. With neither, the text stays as set above
        // and turns grey.
        if (model.content_name != null && model.content_name.length() > 0) {
            holder.stationSp.setText(model.content_name);
            holder.stationSp.setTextColor(Color.parseColor("#0C0C0C"));
        } else {
            if(model.contentName != null && model.contentName.length() > 0) {
                holder.stationSp.setText(model.contentName);
                holder.stationSp.setTextColor(Color.parseColor("#0C0C0C"));
            } else {
                holder.stationSp.setTextColor(Color.parseColor("#AAAAAA"));
            }
        }


        // Editable rows get the yellow button background, the gray icon and a gray lower line.
        // Other rows get the reverse colours and the other button label.
        if (model.is_edit) {
            holder.btnBg.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
            holder.btnTv.setText("确认");
            holder.icon.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_view_for_clockin));
            holder.line_view.setBackgroundColor(Color.parseColor("#CCCCCC"));
            // The upper connector is yellow only when the previous row has a ckDate, so a joining
            // line takes its colour from the earlier point. The rule is the same in both branches.
            // Row 0 is skipped because its upper line is hidden.
            if (position > 0) {
                CheckPointList preData = mDatas.get(position - 1);
                if (preData.ckDate != null && preData.ckDate.length() > 0) {
                    holder.top_line_view.setBackgroundColor(Color.parseColor("#FFCC00"));
                } else {
                    holder.top_line_view.setBackgroundColor(Color.parseColor("#CCCCCC"));
                }
            }
        } else {
            holder.btnBg.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_gray_view_for_clockin));
            holder.btnTv.setText("已确认");
            holder.icon.setBackground(ContextCompat.getDrawable(DriverApp.instance, R.drawable.bg_round_yellow_big));
            holder.line_view.setBackgroundColor(Color.parseColor("#FFCC00"));
            if (position > 0) {
                CheckPointList preData = mDatas.get(position - 1);
                if (preData.ckDate != null && preData.ckDate.length() > 0) {
                    holder.top_line_view.setBackgroundColor(Color.parseColor("#FFCC00"));
                } else {
                    holder.top_line_view.setBackgroundColor(Color.parseColor("#CCCCCC"));
                }
            }
        }

        // The stored user is read on every bind, and getUserType must return a non-null string.
        User user = SharedPreferencesData.getInstance().readData();
        // indexOf tests for a substring, so any type string that contains 6, 7 or 14 anywhere
        // passes. Example: "16" contains "6", so the sign-in button shows; "2" contains none of
        // them, so it is hidden.
        if (user.getUserType().indexOf("6") == -1 && user.getUserType().indexOf("7") == -1 && user.getUserType().indexOf("14") == -1) {
            holder.signInBtn.setVisibility(View.GONE);
        } else {
            holder.signInBtn.setVisibility(View.VISIBLE);
        }


        // Each of the three tap handlers acts only when a listener is set and the row is editable.
        // Each re-reads the user and repeats the same type test at tap time, then reports the
        // position captured at bind.
        holder.timeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && model.is_edit) {
                    User user = SharedPreferencesData.getInstance().readData();
                    if (user.getUserType().indexOf("6") != -1 || user.getUserType().indexOf("7") != -1 || user.getUserType().indexOf("14") != -1) {
                        listener.chooseDate(position);
                    }
                }
            }
        });

        holder.stationSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && model.is_edit) {
                    User user = SharedPreferencesData.getInstance().readData();
                    if (user.getUserType().indexOf("6") != -1 || user.getUserType().indexOf("7") != -1 || user.getUserType().indexOf("14") != -1) {
                        listener.chooseStation(position);
                    }
                }
            }
        });

        // The sign-in button is also hidden for users failing the type test, so this check only
        // matters if the user changes between bind and tap.
        holder.signInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && model.is_edit) {
                    User user = SharedPreferencesData.getInstance().readData();
                    if (user.getUserType().indexOf("6") != -1 || user.getUserType().indexOf("7") != -1 || user.getUserType().indexOf("14") != -1) {
                        listener.clockIn(position);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // setmDatas must come first; mDatas is read without a null check.
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_clock_in_progress_list, parent, false);
        return new VH(view);
    }


    /**
     * Looks up the nine views of item_plan_clock_in_progress_list once per holder, so each bind
     * only updates them.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView title;
        public final FrameLayout signInBtn;
        public final ImageView btnBg;
        public final TextView btnTv;
        public final TextView timeTV;
        public final TextView stationSp;
        public final View line_view;
        public final View top_line_view;

        public VH(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.icon);
            title = (TextView) view.findViewById(R.id.title);
            signInBtn = (FrameLayout) view.findViewById(R.id.signInBtn);
            btnBg = (ImageView) view.findViewById(R.id.btnBg);
            btnTv = (TextView) view.findViewById(R.id.btnTv);
            timeTV = (TextView) view.findViewById(R.id.timeTV);
            stationSp = (TextView) view.findViewById(R.id.stationSp);
            line_view = (View) view.findViewById(R.id.line_view);
            top_line_view = (View) view.findViewById(R.id.top_line_view);
        }
    }
}
