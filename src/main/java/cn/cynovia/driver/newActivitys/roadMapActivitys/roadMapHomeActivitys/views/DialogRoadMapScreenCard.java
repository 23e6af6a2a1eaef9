/*
 * Side panel dialog pinned to the right edge of the screen that offers two options and reports the
 * tapped one to a listener as 0 or 1, then closes itself. onCreate calls initView, which inflates
 * the layout, makes it the content view, and then sizes the window to 150 dp wide and the full
 * screen height. Tapping outside the panel cancels it without any callback. The listener should be
 * registered with setDialogListener before the dialog is shown, because onClick calls it directly.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.views;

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

public class DialogRoadMapScreenCard extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Receives the index of the tapped option; set only through setDialogListener.
     */
    private OnTimeoutDialogClickListener mOnTimeoutDialogClickListener;

    private TextView type_one_tv,type_two_tv;

    public DialogRoadMapScreenCard(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setDialogListener(OnTimeoutDialogClickListener onTimeoutDialogClickListener) {
        mOnTimeoutDialogClickListener = onTimeoutDialogClickListener;
    }

    /* *
     * 初始化界面控件和大小
     */
    private void initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_road_map_screen_card, null);
        setContentView(mView);//这行一定要写在前面
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.RIGHT);//显示在右侧
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        int screenWidth = DensityUtils.getDisplayWidth(getContext());
        // Width is a fixed 150 dp converted to pixels, so at a density factor of 2 the panel is
        // 300 px wide; height ignores content and fills the screen.
        attributes.width = DensityUtils.dip2px(getContext(),150);//宽度设置
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;//高度铺满
        mWindow.setAttributes(attributes);
        setCanceledOnTouchOutside(true);//点击 Dialog 外部隐藏
        type_one_tv = (TextView) mView.findViewById(R.id.type_one_tv);
        type_one_tv.setOnClickListener(this);
        type_two_tv = (TextView) mView.findViewById(R.id.type_two_tv);
        type_two_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through with no callback and the dialog stays open.
        switch (v.getId()) {
            case R.id.type_one_tv:
                // The callback runs before dismiss, so the listener still sees the dialog as
                // showing.
                mOnTimeoutDialogClickListener.butEven(0);
                dismiss();
                break;
            case R.id.type_two_tv:
                mOnTimeoutDialogClickListener.butEven(1);
                dismiss();
                break;
        }
    }

    /* *
     * 点击选项时的回调，0 为第一项，1 为第二项
     */
    public interface OnTimeoutDialogClickListener {
        void butEven(int i);
    }
}
