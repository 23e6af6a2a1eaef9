/*
 * Wraps the face SDK's detection screen and reports its outcome to the caller. When
 * onDetectCompletion sees status OK with mIsCompletion set, it returns mBmpStr under the
 * "image_data" extra with RESULT_OK and finishes. On a detection timeout it shows the background
 * view and a TimeoutDialog that cannot be cancelled. The dialog's two callbacks dismiss it and
 * then either resume detection or finish without setting a result.
 */
package cn.cynovia.driver.newActivitys.faceActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import cn.cynovia.driver.newActivitys.faceActivity.views.TimeoutDialog;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;

import java.util.HashMap;

/**
 * 人脸采集
 */
public class FaceDetectExpActivity extends FaceDetectActivity implements
        TimeoutDialog.OnTimeoutDialogClickListener {
    private Context mContext;
    private TimeoutDialog mTimeoutDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        SystemClock.sleep(1000);
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageMap,
                                   HashMap<String, ImageInfo> base64CroppedImageMap) {
        super.onDetectCompletion(status, message, base64ImageMap, base64CroppedImageMap);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            showToast("采集成功");
            Intent intent=new Intent();
            // The key "image_data" must match the one CollectFaceActivity reads, and the value
            // must be base64, because the caller decodes it with Base64.DEFAULT.
            intent.putExtra("image_data",mBmpStr);
            setResult(RESULT_OK,intent);
            finish();

        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }
    }

    /**
     * 展示超时弹窗
     */
    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        // Neither an outside tap nor the back key closes the dialog, so the user must choose to
        // recollect or return.
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // Detection stays paused while the dialog is shown; onRecollect pairs this with an
        // onResume call to restart it.
        onPause();
    }

    @Override
    public void finish() {
        super.finish();

    }

    /*
     * ***************************
     * 重新采集
     * **************************
     */
    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        // 重新开启检测
        onResume();
    }

    /*
     * ***************************
     * 返回，关闭页面
     * **************************
     */
    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        // No result has been set, so the caller receives RESULT_CANCELED and only logs it.
        finish();
    }
    /**
     * *************************
     * 文本提醒
     * **************************
     *
     */
    private void showToast(String text) {
        Toast toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        toast.setText(text);
        toast.show();
    }
}
