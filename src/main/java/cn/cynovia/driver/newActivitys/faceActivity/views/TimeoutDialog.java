/*
 * Shows the face-capture timeout dialog with two text buttons and passes a tap on either one to
 * the listener given to setDialogListener. The layout is inflated in onCreate, which runs when the
 * dialog is first shown. The listener can be set before or after that, because onClick reads it
 * only when a tap arrives.
 */
package cn.cynovia.driver.newActivitys.faceActivity.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.cynovia.driver.R;

//人脸采集超时弹窗：重新采集或返回
public class TimeoutDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    //回调事件
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;

    public TimeoutDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_face_timeout, null);
        setContentView(view);
        TextView recollect_tv = view.findViewById(R.id.recollect_tv);
        TextView return_tv = view.findViewById(R.id.return_tv);
        recollect_tv.setOnClickListener(this);
        return_tv.setOnClickListener(this);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.mOnTimeoutDialogClickListener = listener;
    }

    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener is set are dropped and the dialog stays open, since
        // nothing here dismisses it.
        if (mOnTimeoutDialogClickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.recollect_tv:
                mOnTimeoutDialogClickListener.onRecollect();
                break;
            case R.id.return_tv:
                mOnTimeoutDialogClickListener.onReturn();
                break;
        }
    }
}
