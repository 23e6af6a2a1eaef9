/*
 * A centred dialog that shows one message with a single return button. Its layout, window size and
 * text are set up in onCreate, so the message passed to the constructor only appears once the
 * dialog is first shown. Tapping the button closes the dialog and then calls clockInConfirm on the
 * listener, if one is set.
 */
package cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.cynovia.driver.R;

import com.baidu.idl.face.platform.utils.DensityUtils;

public class DialogClockInForPlanProgress extends Dialog implements View.OnClickListener{
    private Context mContext;
    private TextView message_tv;
    private Button btn_dialog_return;
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;
    private String m_message;

    /**
     * The message is only stored here, and initView copies it into the TextView later.
     */
    public DialogClockInForPlanProgress(Context context,String message){
        super(context, R.style.DefaultDialog);
        this.mContext=context;
        m_message=message;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The listener is read at click time, so it can be set before or after show().
     */
    public void setDialogListener(OnTimeoutDialogClickListener listener){
        this.mOnTimeoutDialogClickListener = listener;
    }

    private void initView(){
        View inflaterView= LayoutInflater.from(mContext).inflate(R.layout.dialog_clockin_for_plan_progress,null);
        setContentView(inflaterView);

        Window window=this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp=window.getAttributes();
        // Converts the screen width to dp, takes off 40 dp and converts it back. For example, 1080
        // px at density 3 gives 360 dp, then 320 dp, then 960 px, which leaves a 20 dp margin on
        // each side.
        int screenWidth=DensityUtils.getDisplayWidth(getContext());
        int dpWidth=DensityUtils.px2dip(getContext(),screenWidth);
        int newDpWidth=dpWidth-40;
        int newPxWidth=DensityUtils.dip2px(getContext(),newDpWidth);
        lp.width= newPxWidth;
        lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // A tap outside the dialog closes it without calling clockInConfirm.
        this.setCanceledOnTouchOutside(true);

        message_tv=(TextView)inflaterView.findViewById(R.id.message_tv);
        message_tv.setText(m_message);
        btn_dialog_return=(Button)inflaterView.findViewById(R.id.btn_dialog_return);
        btn_dialog_return.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_dialog_return:
                // Dismisses the dialog before the callback runs, so the callback sees it already
                // closed.
                dismiss();
                if (mOnTimeoutDialogClickListener!=null){
                    mOnTimeoutDialogClickListener.clockInConfirm();
                }
                break;
            default:break;
        }

    }

    public interface OnTimeoutDialogClickListener{
        void clockInConfirm();
    }
}
