/*
 * Offers two plan types in a full-width dialog at the bottom of the screen, reports the tapped one
 * to a listener as index 0 or 1, and then closes. HistoryPlanListChooseDateDialog registers itself
 * as the listener and turns the index into a type code.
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
import android.widget.TextView;

import cn.cynovia.driver.R;

import com.baidu.idl.face.platform.utils.DensityUtils;

public class HistoryPlanListChoosePlanTypeDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;
    private TextView type_one_tv;
    private TextView type_two_tv;

    public HistoryPlanListChoosePlanTypeDialog(Context context) {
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

    /**
     * This class only ever passes 0 for the first option and 1 for the second.
     */
    public interface OnTimeoutDialogClickListener {
        void onConfirm(int type);//0:一配,1:二配
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_history_plan_return_destination_type, null);

        // 将布局设置给Dialog
        setContentView(view);
        Window dialogWindow = getWindow();
        // Combining the two gravities pins the dialog to the bottom edge and centers it
        // horizontally.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width = DensityUtils.getDisplayWidth(getContext());
        // The width goes from pixels to dp and back, so it stays at roughly the full screen width.
        int x = DensityUtils.px2dip(getContext(), width);
        lp.width = DensityUtils.dip2px(getContext(), x);//窗口宽度屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//窗口的高度自适应

        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //点击外部可消失
        setCanceledOnTouchOutside(true);
        type_one_tv = view.findViewById(R.id.type_one_tv);
        type_one_tv.setOnClickListener(this);
        type_two_tv = view.findViewById(R.id.type_two_tv);
        type_two_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each option notifies the listener before dismissing; if no listener is set, the tap
            // just closes the dialog.
            case R.id.type_one_tv: {
                if (mOnTimeoutDialogClickListener != null) {
                    mOnTimeoutDialogClickListener.onConfirm(0);
                }
                dismiss();
                break;
            }
            case R.id.type_two_tv: {
                if (mOnTimeoutDialogClickListener != null) {
                    mOnTimeoutDialogClickListener.onConfirm(1);
                }
                dismiss();
                break;
            }

        }
    }
}
