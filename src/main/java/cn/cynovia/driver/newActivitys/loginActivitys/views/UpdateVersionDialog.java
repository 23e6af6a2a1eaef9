/*
 * Shows an app update prompt as an abstract dialog. Subclasses implement put() to react to the
 * close or update button and pass release details through updateData(). After switching to the
 * progress view with hideButton(), they report download progress through updateProgress().
 * onCreate builds the views, hides the progress area and makes the dialog full width, centred and
 * not cancelable by back or outside taps, so it closes through the close button, on reaching 100%,
 * or by an explicit cancel. The views exist only after onCreate, so the other methods must be
 * called once the dialog has been created.
 */
package cn.cynovia.driver.newActivitys.loginActivitys.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newTools.DisplayUtil;

import com.pgyersdk.update.javabean.AppBean;

public abstract class UpdateVersionDialog extends Dialog implements View.OnClickListener {

    private TextView number_tv;
    private TextView text_title;
    private TextView message_tv;
    private TextView btn_dialog_return;//弹出框，确定。取消按钮
    private TextView but_close;

    private Activity activity;
    private ConstraintLayout progress_back_view;
    private LinearLayout but_back_view;
    private View progress_view;

    private boolean mIsCancel = false;
    private String mVersion_name = "";

    /**
     * 文件保存路径
     */
    private String mSavePath;
    /**
     * 记录进度条数量
     */
    private int mProgress;

    private AppBean mAppBean;



    /**
     * Applies the MyDialogTheme style and keeps the activity. The Context constructor sets
     * neither, so it uses the default dialog theme and leaves activity null.
     */
    public UpdateVersionDialog(Activity activity)  {
        super(activity, R.style.MyDialogTheme );//使用自定义的dialog样式
        this.activity = activity;
    }

    public UpdateVersionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version);//自定义dialog的layout

        text_title = findViewById(R.id.text_title);
        message_tv = findViewById(R.id.message_tv);
        but_back_view = findViewById(R.id.but_back_view);

        but_close = findViewById(R.id.but_close);
        btn_dialog_return = findViewById(R.id.btn_dialog_return);

        but_close.setOnClickListener(this);
        btn_dialog_return.setOnClickListener(this);


        progress_back_view = findViewById(R.id.progress_back_view);
        number_tv = findViewById(R.id.number_tv);


        // The progress area starts hidden; hideButton() swaps it in for the button row.
        progress_back_view.setVisibility(View.GONE);


        progress_view = findViewById(R.id.progress_view);

        //设置dialog的位置及大小
        setViewLocation();

        //点击外部区域不可关闭
        setCanceledOnTouchOutside(false);
        //不可通过点击手机back键取消
        setCancelable(false);
    }

    private void setViewLocation() {
        DisplayMetrics d = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(d);//获取屏幕在Android手机操作系统坐标
        int mScreenHeight=d.heightPixels;//获取屏幕的高
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);//弹出位置（屏幕中间）
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);//背景透明

        // Zero offsets keep the window at the centre set by the gravity. MATCH_PARENT width with
        // WRAP_CONTENT height gives a full-width dialog as tall as its content, and
        // onWindowAttributesChanged applies the changed attributes.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        //设置偏移
        lp.x = 0;
        lp.y = 0;

        //设置window属性
        lp.width = WindowManager.LayoutParams.MATCH_PARENT ;//屏幕宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//弹出框高度

        //将属性设置给窗体
        onWindowAttributesChanged(lp);



    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Close reports false to the subclass and then cancels the dialog. The update button
            // reports true and leaves the dialog open, so the subclass can switch it to the
            // progress view.
            case R.id.but_close:
                put(false);
                cancel();
                break;
            case R.id.btn_dialog_return:
                put(true);
                break;
            default:
                break;
        }
    }

    //让用户选择下载还是退出
    public abstract void put(Boolean isUpdate);

    //隐藏选择下载的界面
    public void hideButton(){
        but_back_view.setVisibility(View.GONE);
        progress_back_view.setVisibility(View.VISIBLE);
    }

    //界面数据更新
    public void updateData(AppBean mAppBen){
        // Expects a non-null bean, since its version name is read at once. An empty name gives the
        // plain title, and an empty note hides the message view.
        mAppBean = mAppBen;
        mVersion_name = mAppBen.getVersionName();
        if (null != mAppBen){
            if (null != mAppBen.getVersionName() && mAppBen.getVersionName().length() > 0){
                // Example: version name 2.1 gives the title "v2.1更新说明".
                text_title.setText("v" + mAppBen.getVersionName() + "更新说明");
            }else {
                text_title.setText("更新说明");
            }

            if (null != mAppBen.getReleaseNote() && mAppBen.getReleaseNote().length() > 0){
                message_tv.setText(mAppBen.getReleaseNote());
                message_tv.setVisibility(View.VISIBLE);
            }else {
                message_tv.setText("");
                message_tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each value is a percentage. The bar width is the screen width in dp minus 120, scaled by
     * that percentage, with a floor of 1 dp.
     */
    public void updateProgress(Integer[] values){

        //更新进度条
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)progress_view.getLayoutParams();
        for (Integer progress : values) {//获取当前进度数
            Log.e("版本更新","进度" + progress);
            // Example: on a 360 dp wide screen, 50% gives (360 - 120) * 50 / 100 = 120 dp. Integer
            // division truncates, and 0% gives 0, which the check below raises to the 1 dp floor.
            int progress_temp = (DisplayUtil.pxtodip(DisplayUtil.width()) - 120) * progress / 100;
            layoutParams.width = DisplayUtil.diptopx(progress_temp);
            if (layoutParams.width < DisplayUtil.diptopx(1.0F)){
                layoutParams.width = DisplayUtil.diptopx(1.0F);
            }
            number_tv.setText(String.valueOf(progress) + "%");
            // A value of 100 cancels the dialog, but any later values in the same array are still
            // processed.
            if (progress == 100){
                //下载完成，更新完毕
                cancel();
            }
        }
        // The same params object is changed for each value and applied once, so the last value in
        // the array sets the width shown.
        progress_view.setLayoutParams(layoutParams);

    }


}
