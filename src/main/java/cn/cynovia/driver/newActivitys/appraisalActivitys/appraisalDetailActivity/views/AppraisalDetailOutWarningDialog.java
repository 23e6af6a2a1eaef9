/*
 * A centered confirmation dialog that builds its own layout in onCreate and hooks up two text
 * buttons. Tapping the confirm button passes true to the optional listener and then closes the
 * dialog. Tapping the return button only closes it. The listener is read when the button is
 * tapped, so setDialogListener may be called at any point before that.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.views;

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

public class AppraisalDetailOutWarningDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView btn_dialog_return, but_close;
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;

    public AppraisalDetailOutWarningDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    public void setDialogListener(OnTimeoutDialogClickListener onTimeoutDialogClickListener) {
        mOnTimeoutDialogClickListener = onTimeoutDialogClickListener;
    }


    private void initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_appraisal_detail_out_warning, null);
        setContentView(mView);
        Window dialogWindow = getWindow();
        // lp is the window's own attributes object; changes to it only take effect once
        // setAttributes is called below.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        // 屏幕宽度减去 40dp
        lp.width = DensityUtils.dip2px(getContext(), DensityUtils.px2dip(getContext(), DensityUtils.getDisplayWidth(getContext())) - 40);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        // Tapping outside cancels the dialog without calling the listener, the same result as the
        // return button.
        this.setCanceledOnTouchOutside(true);


        but_close = (TextView)findViewById(R.id.but_close);
        but_close.setOnClickListener(this);
        btn_dialog_return = (TextView) findViewById(R.id.btn_dialog_return);
        btn_dialog_return.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.but_close://确定
                // A null listener still lets the dialog close, and the result is simply dropped.
                if (mOnTimeoutDialogClickListener != null) {
                    mOnTimeoutDialogClickListener.onConfirmFinish(true);
                }
                dismiss();
                break;
            case R.id.btn_dialog_return://取消
                dismiss();
                break;
        }
    }
    
    
    /**
     * This dialog only ever passes true to onConfirmFinish.
     */
    public interface OnTimeoutDialogClickListener {
        public void onConfirmFinish(Boolean isFinish);
    }


}
