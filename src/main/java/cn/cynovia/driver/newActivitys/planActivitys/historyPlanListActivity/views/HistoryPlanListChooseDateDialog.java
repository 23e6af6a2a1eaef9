/*
 * Collects a plan type and a start and end date in a centered dialog, then hands all three to a
 * listener. Tapping the type opens HistoryPlanListChoosePlanTypeDialog, and its onConfirm callback
 * here maps the choice to type "1" or "2". Tapping a date only asks the listener through
 * chooseTime; the host is expected to answer by calling setDate with the same index. The three
 * String fields hold the selections, and the confirm button will not close the dialog until all
 * three are set. The views exist only after onCreate, so setDate needs the dialog to have been
 * shown first.
 */
package cn.cynovia.driver.newActivitys.planActivitys.historyPlanListActivity.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;

import com.baidu.idl.face.platform.utils.DensityUtils;

public class HistoryPlanListChooseDateDialog extends Dialog implements View.OnClickListener, HistoryPlanListChoosePlanTypeDialog.OnTimeoutDialogClickListener {
    private Context mContext;
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;
    private TextView start_date_tv;
    private TextView end_date_tv;
    private TextView type_tv;
    /**
     * An empty string means "not chosen yet"; onClick checks each of these three fields for length
     * zero before confirming.
     */
    private String type = "";
    private String start_date = "";
    private String end_date = "";

    public HistoryPlanListChooseDateDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setDialogListener(OnTimeoutDialogClickListener onTimeoutDialogClickListener) {
        this.mOnTimeoutDialogClickListener = onTimeoutDialogClickListener;
    }

    // index 0 sets the start date, any other value the end date
    public void setDate(String date, Integer index) {
        // The Integer is unboxed here, so a null index throws; the text views are assigned in
        // initView, so calling this before show() hits null views.
        if (index == 0) {
            start_date_tv.setText(date);
            start_date = date;
        } else {
            end_date_tv.setText(date);
            end_date = date;
        }
    }

    @Override
    public void onConfirm(int index) {
        // Index 0 from the type dialog becomes type "1" and any other index becomes "2"; the label
        // and the code are always set together.
        if (index == 0) {
            type_tv.setText("一配计划");
            type = "1";
        } else {
            type_tv.setText("二配计划");
            type = "2";
        }
    }

    /**
     * chooseTime receives 0 for the start date and 1 for the end date, matching setDate's index;
     * onConfirm gets type "1" or "2" and both date texts.
     */
    public interface OnTimeoutDialogClickListener {
        void chooseTime(Integer index);

        void onConfirm(String type, String start_date, String end_date);

    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_choose_date_view, null);

        // 将布局设置给Dialog
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width = DensityUtils.getDisplayWidth(getContext());
        // The screen width is converted to dp, reduced by 40, then converted back. For example,
        // 1080 px at density 3 is 360 dp; less 40 gives 320 dp, which is about 960 px.
        int x = DensityUtils.px2dip(getContext(), width) - 40;
        lp.width = DensityUtils.dip2px(getContext(), x);//窗口宽度为屏幕宽度减40dp
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//窗口的高度自适应

        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //点击外部可消失
        setCanceledOnTouchOutside(true);
        type_tv = view.findViewById(R.id.type_tv);
        type_tv.setOnClickListener(this);
        start_date_tv = view.findViewById(R.id.start_date_tv);
        start_date_tv.setOnClickListener(this);
        end_date_tv = view.findViewById(R.id.end_date_tv);
        end_date_tv.setOnClickListener(this);
        //获取控件
        Button btnDialogOk = view.findViewById(R.id.btn_dialog_return);
        btnDialogOk.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_return: {
                // The checks run in the order type, start, end, so only the first missing
                // selection is reported and the dialog stays open.
                if (type.length() == 0) {
                    Toast.makeText(DriverApp.instance, "请选择配送类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (start_date.length() == 0) {
                    Toast.makeText(DriverApp.instance, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (end_date.length() == 0) {
                    Toast.makeText(DriverApp.instance, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (start_date.length() > 0 && end_date.length() > 0) {
                    if (mOnTimeoutDialogClickListener != null) {
                        // The dates are read back from the text views, which setDate filled with
                        // the same values as the fields.
                        mOnTimeoutDialogClickListener.onConfirm(type, start_date_tv.getText().toString(), end_date_tv.getText().toString());
                    }
                }
                dismiss();
                break;
            }
            case R.id.type_tv: {
                // A new type dialog is built on each tap, with this dialog as its listener, so the
                // choice arrives in onConfirm(int).
                HistoryPlanListChoosePlanTypeDialog historyPlanListChoosePlanTypeDialog = new HistoryPlanListChoosePlanTypeDialog(getContext());
                historyPlanListChoosePlanTypeDialog.setDialogListener(this);
                historyPlanListChoosePlanTypeDialog.setCanceledOnTouchOutside(false);
                historyPlanListChoosePlanTypeDialog.setCancelable(false);
                historyPlanListChoosePlanTypeDialog.show();
                break;
            }
            case R.id.start_date_tv: {
                if (mOnTimeoutDialogClickListener != null) {
                    // This only asks the host to pick a date; the date reaches this dialog later
                    // through setDate(date, 0).
                    mOnTimeoutDialogClickListener.chooseTime(0);
                }
                break;
            }
            case R.id.end_date_tv: {
                if (mOnTimeoutDialogClickListener != null) {
                    mOnTimeoutDialogClickListener.chooseTime(1);
                }
                break;
            }
        }
    }
}
