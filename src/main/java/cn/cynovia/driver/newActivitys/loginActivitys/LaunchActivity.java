/*
 * Runs the launch sequence. On Android 6.0 and later it walks four permission groups in a fixed
 * order: location, phone call, camera with storage and phone state, then wake lock. A group is
 * requested only if one of its permissions is missing, and each step moves to the next either from
 * its own check or from onRequestPermissionsResult. A denial opens a dialog that either sends the
 * user to the app settings screen, after which onActivityResult restarts the chain from location,
 * or skips to the next step. After the last step, or straight away on older systems, updateApp
 * checks for a new version through the Pgyer SDK. The no-update, failed-check, failed-download and
 * declined-update paths all end in beginProject, which opens the main or login screen depending on
 * the stored login flag.
 */
package cn.cynovia.driver.newActivitys.loginActivitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newActivitys.loginActivitys.views.UpdateVersionDialog;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.views.activities.MainActivity;

import com.pgyersdk.update.DownloadFileListener;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LaunchActivity extends AppCompatActivity {

    /**
     * Holds the dialog last built by showPermissionDialog so its button handlers can dismiss it.
     */
    AlertDialog mPermissionDialog;

    /**
     * Permissions of the location group still missing at the latest check. Only its size is used,
     * to decide whether to request.
     */
    List<String> mLocation_permissionList = new ArrayList<>();
    /**
     * Added to the location group only on Android 10 and later, where this permission exists.
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * Set in onCreate on Android 6.0 and later; initLocationPermission must not run before that
     * assignment.
     */
    private String[] location_permissions;
    /**
     * Request codes are compile-time constants so they can label the cases in
     * onRequestPermissionsResult. Each group's code routes its result on to the next step.
     */
    private final int mLocation_requestCode = 100;
    /**
     * Code for returning from the app settings screen. Every group's denial dialog uses it, so
     * onActivityResult restarts from location no matter which group was denied.
     */
    private final int mLocation_appRequestCode = 1000;

    String[] call_permissions = {android.Manifest.permission.CALL_PHONE};
    List<String> mCall_permissionList = new ArrayList<>();
    private final int mCall_requestCode = 200;

    String[] write_read_permissions = {android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_PHONE_STATE};
    List<String> mWrite_read_permissionList = new ArrayList<>();
    private final int mWrite_read_requestCode = 300;

    String[] wake_locak_permissions = {android.Manifest.permission.WAKE_LOCK};
    List<String> mWake_locak_permissionList = new ArrayList<>();
    private final int mWake_locak_requestCode = 400;

    /**
     * Set when an update is found, before the dialog is shown; beginNewV reads its download URL.
     */
    private AppBean mAppBean;
    private UpdateVersionDialog mUpdateVersionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);

        // Runtime permission requests exist only from Android 6.0 (API 23). Below that the app
        // goes straight to the update check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                location_permissions = new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        BACK_LOCATION_PERMISSION};
            }else{
                location_permissions = new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION};
            }

            initLocationPermission();
        }else{
            updateApp();
        }

    }

    // 权限申请
    //------------------------------------------------------------------------------------------

    private void initLocationPermission(){

        mLocation_permissionList.clear();

        // Collects only the permissions not yet granted. The request below still asks for the
        // whole group, including those already granted.
        for (int j = 0; j < location_permissions.length; j++) {

            if (ContextCompat.checkSelfPermission(this, location_permissions[j])
                    != PackageManager.PERMISSION_GRANTED) {
                mLocation_permissionList.add(location_permissions[j]);
            }

        }

        Log.e("TAG","" + mLocation_permissionList.size());

        // With nothing missing, the chain advances directly, without a system prompt.
        if (mLocation_permissionList.size() > 0){
            ActivityCompat.requestPermissions(this, location_permissions, mLocation_requestCode);
        }else{
            initCallPermission();
        }

    }

    private void initCallPermission(){

        mCall_permissionList.clear();

        for (int i = 0; i < call_permissions.length; i++) {

            if (ContextCompat.checkSelfPermission(this, call_permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                mCall_permissionList.add(call_permissions[i]);
            }

        }

        Log.e("TAG","" + mCall_permissionList.size());

        if (mCall_permissionList.size() > 0){
            ActivityCompat.requestPermissions(this, call_permissions, mCall_requestCode);
        }else{
            initWriteReadPermission();
        }

    }

    private void initWriteReadPermission(){

        mWrite_read_permissionList.clear();

        for (int k = 0; k < write_read_permissions.length; k++) {

            if (ContextCompat.checkSelfPermission(this, write_read_permissions[k])
                    != PackageManager.PERMISSION_GRANTED) {
                mWrite_read_permissionList.add(write_read_permissions[k]);
            }

        }

        Log.e("TAG","" + mWrite_read_permissionList.size());

        if (mWrite_read_permissionList.size() > 0){
            ActivityCompat.requestPermissions(this, write_read_permissions, mWrite_read_requestCode);
        }else{
            initWakeLocakPermission();
        }

    }

    private void initWakeLocakPermission(){

        mWake_locak_permissionList.clear();

        for (int m = 0; m < wake_locak_permissions.length; m++) {

            if (ContextCompat.checkSelfPermission(this, wake_locak_permissions[m])
                    != PackageManager.PERMISSION_GRANTED) {
                mWake_locak_permissionList.add(wake_locak_permissions[m]);
            }

        }

        Log.e("TAG","" + mWake_locak_permissionList.size());

        if (mWake_locak_permissionList.size() > 0){
            // Last permission step: whether granted now or already, it leads on to the update
            // check.
            ActivityCompat.requestPermissions(this, wake_locak_permissions, mWake_locak_requestCode);
        }else{
            updateApp();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each case checks whether any result is denied (-1 is PackageManager.PERMISSION_DENIED).
        // An empty results array, as when the request is interrupted, counts as all granted and
        // moves to the next step.
        switch (requestCode){
            case mLocation_requestCode: {
                boolean hasPermissionDismiss = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == -1) {
                        hasPermissionDismiss = true;
                    }
                }

                if (hasPermissionDismiss) {//如果有没有被允许的授权
                    // Tag 1 tells the dialog that cancelling should continue with the call
                    // permission step.
                    showPermissionDialog(1,"定位");
                } else {
                    initCallPermission();
                }
            }
            break;

            case mCall_requestCode: {
                boolean hasPermissionDismiss = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == -1) {
                        hasPermissionDismiss = true;
                    }
                }

                if (hasPermissionDismiss) {//如果有没有被允许的授权
                    showPermissionDialog(2,"打电话");
                } else {
                    initWriteReadPermission();
                }
            }
            break;

            case mWrite_read_requestCode: {
                boolean hasPermissionDismiss = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == -1) {
                        hasPermissionDismiss = true;
                    }
                }

                if (hasPermissionDismiss) {//如果有没有被允许的授权
                    // One dialog covers camera, storage and phone state together, so denying any
                    // of them shows it.
                    showPermissionDialog(3,"读写");
                } else {
                    initWakeLocakPermission();
                }
            }
            break;

            case mWake_locak_requestCode: {
                boolean hasPermissionDismiss = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == -1) {
                        hasPermissionDismiss = true;
                    }
                }

                if (hasPermissionDismiss) {//如果有没有被允许的授权
                    // The wake lock dialog passes an empty name, so its message names no
                    // permission.
                    showPermissionDialog(4,"");
                } else {
                    updateApp();
                }
            }
            break;
        }

    }

    /**
     * The dialog is not cancelable, so the user must pick a button. The positive button opens this
     * app's system settings page; the negative one resumes the chain after the denied group, using
     * tag 1 to 4 to choose the step.
     */
    private void showPermissionDialog(final int tag, String name) {
        Log.e("LaunchActivity","权限内容 --- " + name);
        mPermissionDialog = new AlertDialog.Builder(LaunchActivity.this)
                .setMessage("已禁用" + name + "权限，是否确定授予权限")
                .setCancelable(false)
                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelPermissionDialog();

                        // A package URI makes the details-settings intent open this app's own
                        // page; the result comes back to onActivityResult.
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivityForResult(intent, mLocation_appRequestCode);

                    }
                })
                .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelPermissionDialog();
                        if (tag == 1){
                            initCallPermission();
                        }else if (tag == 2){
                            initWriteReadPermission();
                        }else if (tag == 3){
                            initWakeLocakPermission();
                        }else if (tag == 4){
                            updateApp();
                        }
                    }

                }).create();
        mPermissionDialog.show();
    }

    private void cancelPermissionDialog() {
        mPermissionDialog.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permissions may have changed in settings, so the whole chain is re-run from location.
        // Groups already granted pass through without prompting.
        if (requestCode == mLocation_appRequestCode) {//设置返回回来的
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                initLocationPermission();
            }else{
                updateApp();
            }
        }
    }

    // 蒲公英更新
    //------------------------------------------------------------------------------------------

    public void showPopView(AppBean appBean){
        // The dialog reports the user's choice through put: true starts the download, false
        // continues into the app without updating.
        mUpdateVersionView = new UpdateVersionDialog(this) {
            @Override
            public void put( Boolean results) {
                if (results){//开始更新版本
                    beginNewV();
                }else{
                    beginProject();
                }

            }
        };
        mUpdateVersionView.setCanceledOnTouchOutside(false);
        // Neither an outside touch nor back can close the dialog, so one of its two choices must
        // be taken.
        mUpdateVersionView.setCancelable(false);
        mUpdateVersionView.show();
        mUpdateVersionView.updateData(appBean);
    }

    public void beginNewV(){
        // mAppBean must already have been set by onUpdateAvailable. The download's outcome arrives
        // at the DownloadFileListener registered in updateApp.
        mUpdateVersionView.hideButton();
        PgyUpdateManager.downLoadApk(mAppBean.getDownloadURL());
    }

    public void updateApp() {

        // Configures the update check with forced prompting, no retry after a failed download, and
        // older downloaded APKs kept, then registers it with the SDK.
        new PgyUpdateManager.Builder()
                .setForced(true)                //设置是否强制提示更新
                .setUserCanRetry(false)         //失败后是否提示重新下载
                .setDeleteHistroyApk(false)     // 检查更新前是否删除本地历史 Apk
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        //没有更新是回调此方法
                        beginProject();
                    }
                    @Override
                    public void onUpdateAvailable(final AppBean appBean) {
                        //找到了版本是回调此方法
                        Log.d("pgyer", "there is new version can updatenew"
                                + " versionCode is " + appBean.getVersionCode());

                        mAppBean = appBean;
                        showPopView(appBean);

                    }
                    @Override
                    public void checkUpdateFailed(Exception e) {
                        //更新检测失败回调
                        Log.e("pgyer", "check update failed ", e);
                        beginProject();
                    }
                })
                .setDownloadFileListener(new DownloadFileListener() {
                    @Override
                    public void downloadFailed() {
                        //下载失败
                        Log.e("pgyer", "download apk failed");
                        beginProject();
                    }

                    @Override
                    public void downloadSuccessful(File apk) {
                        //下载成功
                        PgyUpdateManager.installApk(apk);
                    }
                    @Override
                    public void onProgressUpdate(Integer... args) {
                        //更新下载进度
                        Log.e("pgyer", "update download apk progress" + args);
                        // mUpdateVersionView is set here because beginNewV, which starts the
                        // download, is only reached from that dialog.
                        mUpdateVersionView.updateProgress(args);
                    }
                })
                .register();
    }

    public void beginProject(){

        // The worker thread only posts to the main looper, where the stored User is read and the
        // next screen is started. Starting activities from the application context requires
        // FLAG_ACTIVITY_NEW_TASK.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            User userModel = SharedPreferencesData.getInstance().readData();
                            // A missing user and a false login flag both lead to the login screen.
                            if (userModel != null && userModel.is_login_success) {

                                Intent intent = new Intent(DriverApp.instance, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                DriverApp.instance.startActivity(intent);

                            } else {
                                Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                DriverApp.instance.startActivity(intent);
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }

}
