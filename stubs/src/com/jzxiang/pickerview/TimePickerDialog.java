// Stand-in for pickerview's TimePickerDialog (com.jzxiang.pickerview), which no registry serves.
// A plain dialog with the platform's DatePicker (and TimePicker for Type.ALL) between a title and
// cancel/confirm buttons; confirm hands the chosen time, kept within min/max, to the callback in millis.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * A dialog built from the platform's DatePicker and, for Type.ALL, a 24-hour TimePicker, unlike
 * the library, which draws its own scrolling wheels; confirm dismisses and reports the picked
 * time, clamped to min and max, in millis.
 */
public class TimePickerDialog extends DialogFragment {
    private String title = "";
    private Type type = Type.ALL;
    private int themeColor = Color.BLACK;
    private OnDateSetListener callBack;
    /**
     * Stored but never read in this stub, so nothing wraps around; in the library, setCyclic
     * decides whether the wheels loop.
     */
    private boolean cyclic = true;
    private long minMillseconds, maxMillseconds;
    private long currentMillseconds = System.currentTimeMillis();
    private DatePicker datePicker;
    private TimePicker timePicker;

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millis) {
            dialog.minMillseconds = millis;
            return this;
        }

        public Builder setCurrentMillseconds(long millis) {
            dialog.currentMillseconds = millis;
            return this;
        }

        public Builder setMaxMillseconds(long millis) {
            dialog.maxMillseconds = millis;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getActivity());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(getActivity());
        cancel.setText("取消");
        TextView titleView = new TextView(getActivity());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(themeColor);
        Button sure = new Button(getActivity());
        sure.setText("确定");
        sure.setTextColor(themeColor);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(clamp(currentMillseconds));
        datePicker = new DatePicker(getActivity());
        if (maxMillseconds > 0) datePicker.setMaxDate(maxMillseconds);
        if (minMillseconds > 0 && (maxMillseconds <= 0 || minMillseconds <= maxMillseconds)) {
            datePicker.setMinDate(minMillseconds);
        }
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        root.addView(datePicker);
        if (type == Type.ALL) {
            timePicker = new TimePicker(getActivity());
            timePicker.setIs24HourView(true);
            timePicker.setHour(start.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(start.get(Calendar.MINUTE));
            root.addView(timePicker);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onDateSet(TimePickerDialog.this, getCurrentMillSeconds());
                }
            }
        });
        return root;
    }

    /** The time the pickers show, kept within min and max. */
    public long getCurrentMillSeconds() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            c.set(Calendar.MINUTE, timePicker.getMinute());
        }
        return clamp(c.getTimeInMillis());
    }

    private long clamp(long millis) {
        if (maxMillseconds > 0 && millis > maxMillseconds) millis = maxMillseconds;
        if (minMillseconds > 0 && millis < minMillseconds) millis = minMillseconds;
        return millis;
    }
}
