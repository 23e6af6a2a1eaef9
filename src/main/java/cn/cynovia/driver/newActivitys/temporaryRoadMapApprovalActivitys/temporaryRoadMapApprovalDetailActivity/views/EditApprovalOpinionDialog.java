/*
 * Modal dialog that collects a free-text opinion. onCreate inflates the layout and routes both
 * buttons to this object's onClick. onClick closes the dialog and then, only for the confirm
 * button, hands the typed text to the listener given to setDialogListener. The listener can be set
 * any time before the click; if none is set, confirming just closes the dialog.
 */
package cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalDetailActivity.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cynovia.driver.R;

//审批不通过时，填写意见的弹框
public class EditApprovalOpinionDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private EditText opinion_et;

    //回调事件
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;

    public EditApprovalOpinionDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the layout's root attributes are not applied from a
        // parent; setContentView supplies the window's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_approval_opinion, null);
        setContentView(view);
        opinion_et = view.findViewById(R.id.opinion_et);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        cancel_tv.setOnClickListener(this);
        confirm_tv.setOnClickListener(this);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.mOnTimeoutDialogClickListener = listener;
    }

    public interface OnTimeoutDialogClickListener {
        //确认不通过，opinion为填写的意见
        void onConfirm(String opinion);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first for both buttons. The EditText can still be read
        // afterwards, because dismissing keeps the view.
        dismiss();
        if (v.getId() == R.id.confirm_tv && mOnTimeoutDialogClickListener != null) {
            // Passes the raw text, which may be empty. No trimming or empty check happens here.
            mOnTimeoutDialogClickListener.onConfirm(opinion_et.getText().toString());
        }
    }
}
