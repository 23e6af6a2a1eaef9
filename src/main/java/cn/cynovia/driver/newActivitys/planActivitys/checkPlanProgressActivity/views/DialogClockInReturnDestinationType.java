/*
 * A full-width dialog pinned to the bottom of the screen that offers two choices. Each choice is a
 * TextView, and a tap reports which one was picked as an int through onConfirm before the dialog
 * closes. As in DialogClockInForPlanProgress, the views and window size are built in onCreate and
 * the listener is looked up only when a tap happens.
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
import android.widget.TextView;

import cn.cynovia.driver.R;

import com.baidu.idl.face.platform.utils.DensityUtils;

public class DialogClockInReturnDestinationType extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView type_one_tv;
    private TextView type_two_tv;
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;

    public DialogClockInReturnDestinationType(Context context){
        super(context, R.style.DefaultDialog);
        this.mContext=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener){
        this.mOnTimeoutDialogClickListener = listener;
    }

    private void initView(){
        View inflaterView= LayoutInflater.from(mContext).inflate(R.layout.dialog_clockin_return_destination_type,null);
        setContentView(inflaterView);

        Window window=this.getWindow();
        // Sits at the bottom of the screen and is centred across its width, in the style of a
        // bottom sheet.
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp=window.getAttributes();
        int screenWidth=DensityUtils.getDisplayWidth(getContext());
        int dpWidth=DensityUtils.px2dip(getContext(),screenWidth);
        // No margin is taken off, so the width equals the screen width apart from any rounding in
        // the px and dp conversions.
        int newDpWidth=dpWidth;
        int newPxWidth=DensityUtils.dip2px(getContext(),newDpWidth);
        lp.width= newPxWidth;
        lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // A tap outside closes the dialog without calling onConfirm.
        this.setCanceledOnTouchOutside(true);

        type_one_tv=(TextView)inflaterView.findViewById(R.id.type_one_tv);
        type_one_tv.setOnClickListener(this);

        type_two_tv=(TextView)inflaterView.findViewById(R.id.type_two_tv);
        type_two_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.type_one_tv:
                // The first option reports 0. Unlike the return button in the other dialog, the
                // listener runs here before dismiss().
                if (mOnTimeoutDialogClickListener!=null){
                    mOnTimeoutDialogClickListener.onConfirm(0);
                }
                this.dismiss();
                break;
            case R.id.type_two_tv:
                // The second option reports 1. The dialog is dismissed even when no listener is
                // set.
                if (mOnTimeoutDialogClickListener!=null){
                    mOnTimeoutDialogClickListener.onConfirm(1);
                }
                this.dismiss();
                break;
            default:
                break;
        }
    }
    /**
     * From this dialog, onConfirm only ever receives 0 for type_one_tv or 1 for type_two_tv.
     */
    public interface OnTimeoutDialogClickListener{
        void onConfirm(int type);
    }
}
