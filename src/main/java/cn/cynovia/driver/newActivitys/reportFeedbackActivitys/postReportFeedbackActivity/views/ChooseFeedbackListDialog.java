/*
 * Bottom-anchored dialog offering five feedback types, each a TextView in the inflated layout. The
 * views are built in onCreate, which Dialog runs on the first show, so the TextView fields stay
 * null until then. Tapping an option hands that option's visible text to the listener set through
 * setDialogListener and then closes the dialog. Tapping outside closes it without any callback.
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

//反馈类型选择弹窗
public class ChooseFeedbackListDialog extends Dialog implements View.OnClickListener {

    /**
     * Used only for inflating the layout; the window sizing calls use getContext instead.
     */
    private Context mContext;

    //回调事件
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;

    /**
     * Each label's text is the value passed to onConfirm, so editing the layout strings changes
     * what the caller receives.
     */
    private TextView type_one_tv,type_two_tv,type_three_tv,type_four_tv,type_fifth_tv;
    public ChooseFeedbackListDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Can be called before or after show because the field is read at click time; with a null
     * listener a tap only dismisses.
     */
    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.mOnTimeoutDialogClickListener = listener;
    }

    public interface OnTimeoutDialogClickListener {
        /**
         * Receives the tapped option's displayed label, not an id or an index.
         */
        void onConfirm(String type);
    }

    private void initView() {
        // Inflated with no parent, so the root's layout_ attributes are ignored and the window
        // attributes set below decide the size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_feedback_choose_type, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams m = dialogWindow.getAttributes();
        // The display width goes through px2dip and then dip2px before it becomes the window
        // width.
        int screeenWidth = DensityUtils.getDisplayWidth(getContext());//得到屏幕宽度
        int screeenWidthDp = DensityUtils.px2dip(getContext(), screeenWidth);
        int dialogWidth = screeenWidthDp;
        m.width = DensityUtils.dip2px(getContext(), dialogWidth);//设置弹窗宽度
        m.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置弹窗高度
        // The edited attributes take effect only once they are written back with setAttributes.
        dialogWindow.setAttributes(m);
        setCanceledOnTouchOutside(true);
        type_one_tv = view.findViewById(R.id.type_one_tv);
        type_two_tv = view.findViewById(R.id.type_two_tv);
        type_three_tv = view.findViewById(R.id.type_three_tv);
        type_four_tv = view.findViewById(R.id.type_four_tv);
        type_fifth_tv = view.findViewById(R.id.type_fifth_tv);
        type_one_tv.setOnClickListener(this);
        type_two_tv.setOnClickListener(this);
        type_three_tv.setOnClickListener(this);
        type_four_tv.setOnClickListener(this);
        type_fifth_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All five cases report the label first and dismiss after; a view id not listed does
        // nothing.
        switch (v.getId()) {
            case R.id.type_one_tv: {
                if (mOnTimeoutDialogClickListener != null) {
                    mOnTimeoutDialogClickListener.onConfirm(type_one_tv.getText().toString());
                }
                dismiss();
                break;
            }
            case R.id.type_two_tv: {
                if (mOnTimeoutDialogClickListener != null) {
                    mOnTimeoutDialogClickListener.onConfirm(type_two_tv.getText().toString());
                }
                dismiss();
                break;
            }
            case R.id.type_three_tv: {
                if (mOnTimeoutDialogClickListener != null) {
                    mOnTimeoutDialogClickListener.onConfirm(type_three_tv.getText().toString());
                }
                dismiss();
                break;
            }
            case R.id.type_four_tv: {
                if (mOnTimeoutDialogClickListener != null) {
                    mOnTimeoutDialogClickListener.onConfirm(type_four_tv.getText().toString());
                }
                dismiss();
                break;
            }
            case R.id.type_fifth_tv: {
                if (mOnTimeoutDialogClickListener != null) {
                    mOnTimeoutDialogClickListener.onConfirm(type_fifth_tv.getText().toString());
                }
                dismiss();
                break;
            }
        }
    }

}
