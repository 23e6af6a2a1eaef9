/*
 * Bottom-anchored dialog with two choices, built from dialog_choose_photo in onCreate, so the
 * TextViews exist only after the first show. A tap passes the chosen option's visible text to
 * onPhotoConfirm and closes the dialog, and tapping outside closes it with no callback.
 */
package cn.cynovia.driver.newActivitys.reportFeedbackActivitys.postReportFeedbackActivity.views;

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

//图片选择弹窗
public class ChoosePhotoDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    //回调事件
    private OnChoosePhotoClickListener mOnTimeoutDialogClickListener;

    /**
     * Only these two options are wired, and the click switch handles exactly their ids.
     */
    private TextView type_one_tv, type_two_tv;

    public ChoosePhotoDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The listener is read at click time; when it is null a tap just dismisses.
     */
    public void setDialogListener(OnChoosePhotoClickListener listener) {
        this.mOnTimeoutDialogClickListener = listener;
    }

    public interface OnChoosePhotoClickListener {
        /**
         * Gets the tapped option's label text, so callers compare it against the layout strings.
         */
        void onPhotoConfirm(String type);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_photo, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams m = dialogWindow.getAttributes();
        int screeenWidth = DensityUtils.getDisplayWidth(getContext());//得到屏幕宽度
        int screeenWidthDp = DensityUtils.px2dip(getContext(), screeenWidth);
        int dialogWidth = screeenWidthDp;
        // The width is the display width passed through px2dip and back through dip2px; the height
        // wraps the content.
        m.width = DensityUtils.dip2px(getContext(), dialogWidth);//设置弹窗宽度
        m.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置弹窗高度
        dialogWindow.setAttributes(m);
        // An outside tap cancels the dialog without calling onPhotoConfirm.
        setCanceledOnTouchOutside(true);
        type_one_tv = view.findViewById(R.id.type_one_tv);
        type_two_tv = view.findViewById(R.id.type_two_tv);
        type_one_tv.setOnClickListener(this);
        type_two_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both branches report first and dismiss after, so the listener runs while the dialog is
        // still showing.
        switch (v.getId()) {
            case R.id.type_one_tv:
                if (mOnTimeoutDialogClickListener != null) {
                    mOnTimeoutDialogClickListener.onPhotoConfirm(type_one_tv.getText().toString());
                }
                dismiss();
                break;
            case R.id.type_two_tv: {
                if (mOnTimeoutDialogClickListener != null) {
                    mOnTimeoutDialogClickListener.onPhotoConfirm(type_two_tv.getText().toString());
                }
                dismiss();
                break;
            }
        }
    }

}
