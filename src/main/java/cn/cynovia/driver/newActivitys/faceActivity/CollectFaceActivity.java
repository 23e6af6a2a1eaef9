/*
 * Shows the driver's stored face photo, lets them capture a new one through the face-detection
 * screen, and uploads it. onCreate wires the buttons, configures and starts the asynchronous face
 * SDK license check, and requests the current photo URL from the server. The collect button opens
 * FaceDetectExpActivity only after the SDK callback has set mIsInitSuccess. Its base64 result
 * comes back through onActivityResult, is kept in face_image_string and is previewed. The save
 * button posts that string; both server calls treat code 401 as a lost login and 200 as success.
 */
package cn.cynovia.driver.newActivitys.faceActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;
import cn.cynovia.driver.newTools.images.NetServiceTask;
import cn.cynovia.driver.newTools.images.URLPostHandler;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public class CollectFaceActivity extends NewBaseActivity implements View.OnClickListener {
    private final static String TAG = CollectFaceActivity.class.getSimpleName();
    private Context mContext;
    private ImageView face_iv;
    private TextView save_but,collect_but;

    /**
     * Instance field initializers run in declaration order, so app must stay above save_url and
     * getImage_url, which call app.getRootUrl() while the activity object is being constructed.
     */
    DriverApp app = (DriverApp) DriverApp.instance;
    /**
     * The endpoint path is appended directly to the root URL with no separator inserted.
     */
    private String save_url = app.getRootUrl() +"v1/user/facepic";

    /**
     * Base64 image from the last successful capture; it stays null until onActivityResult stores
     * one, and saveFaceData uploads nothing while it is null or empty.
     */
    private String face_image_string;

    private String getImage_url = app.getRootUrl() +"v1/user/facepicview";



    /**
     * This is false until the SDK's initSuccess callback runs, and initFailure resets it to false;
     * while it is false, onClick keeps capture from starting.
     */
    private boolean mIsInitSuccess;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_face);
        mContext = this;
        addActionLive();
        initView();
        initLicense();
        // The photo request starts right after SDK initialization is started, without waiting for
        // it to finish.
        getImageDAta();
    }

    /**
     * 初始化百度AI SDK license
     */
    private void initLicense() {


        // The thresholds are written into the FaceSDKManager singleton's config before initialize
        // is called on it.
        setFaceConfig();
        FaceSDKManager.getInstance().initialize(mContext, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {
                // Both SDK callbacks post their work to the UI thread, so the toasts and the flag
                // that onClick reads are only touched there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "初始化成功");
                        showToast("初始化成功");
                        mIsInitSuccess = true;
                    }
                });
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "初始化失败 = " + errCode + " " + errMsg);
                        showToast("初始化失败 = " + errCode + ", " + errMsg);
                        mIsInitSuccess = false;
                    }
                });
            }
        });
    }

    private void initView() {
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(this);

        face_iv = findViewById(R.id.face_iv);
        save_but = findViewById(R.id.save_but);
        save_but.setOnClickListener(this);
        collect_but = findViewById(R.id.collect_but);
        collect_but.setOnClickListener(this);
    }

    private void setFaceConfig() {
        // The singleton's current config is changed in place and stored back at the end, so any
        // value not set here keeps whatever it already held.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 设置可检测的最小人脸阀值
        config.setMinFaceSize(200);
        // 设置非人脸阀值
        config.setNotFaceValue(0.6f);
        // 设置模糊度阀值
        config.setBlurnessValue(0.3f);
        // 设置光照阀值（范围0-255）
        config.setBrightnessValue(82f);
        // 设置遮挡阀值
        config.setOcclusionValue(0.5f);
        // 设置人脸姿态角阀值
        config.setHeadPitchValue(8);
        config.setHeadYawValue(8);
        config.setEyeClosedValue(0.7f);
        // 设置缓存图片数量
        config.setCacheImageNum(3);
        // 设置提示音开关
        config.setSound(true);
        // 设置原图缩放系数
        config.setScale(1.0f);
        // 设置抠图高度
        config.setCropHeight(640);
        // 设置加密算法
        config.setSecType(0);
        // 在做1：N或者1：1时，不建议设置该值，该值用作抠图时的人脸大小
        config.setEnlargeRatio(1.5f);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.save_but:
                saveFaceData();
                break;
            case R.id.collect_but:
                // License initialization finishes asynchronously after onCreate, so a tap before
                // then only shows a wait message.
                if(mIsInitSuccess){
                    startCollect();
                } else {
                    showToast("初始化中，请稍候...");
                }

                break;
        }
    }

    public void startCollect() {
        Intent intent = new Intent(mContext, FaceDetectExpActivity.class);
        // Request code 100 is the only case onActivityResult handles, so the two values must be
        // changed together.
        startActivityForResult(intent,100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 100:
                // Any other result only logs, including the canceled result left when the
                // detection screen closes without calling setResult.
                if (resultCode == RESULT_OK) {
                    String image_data = data.getStringExtra("image_data");
                    Log.e(TAG,image_data);
                    // The raw base64 string, not the decoded bitmap, is kept because saveFaceData
                    // uploads it as pic1.
                    face_image_string = image_data;
                    byte[] bitmapByte = Base64.decode(image_data, Base64.DEFAULT);
                    // decodeByteArray returns null for bytes that are not an image, which would
                    // clear the preview.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                    face_iv.setImageBitmap(bitmap);
                    collect_but.setText("重新采集");
                }else{
                    Log.e(TAG,"数据返回失败");
                }
                break;
        }
    }

    /**
     * 图片加载
     */
    public void getImageDAta(){
        // Both onError and onResponse dismiss the progress dialog, so every finished request
        // closes it.
        showProgressDialog();
        OkHttpUnit.getInitClient()
                .getHasHeader(getImage_url, TAG , null,
                        new CollectFaceCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                dissmissProgressDialog();
                                Toast.makeText(DriverApp.instance,e.toString(),  Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                dissmissProgressDialog();
                                Gson resultG=new Gson();
                                Map map=resultG.fromJson(response,Map.class);
                                // "code" is parsed from its text, so both the string "200" and a
                                // JSON number, which Gson maps to Double, are read; a missing code
                                // throws.
                                if(Double.valueOf(map.get("code").toString())==401){
                                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                                    // The login screen is started from the application context,
                                    // which has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
                                    // required; this activity is not finished and stays beneath
                                    // it.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    DriverApp.instance.startActivity(intent);
                                }else if(Double.valueOf(map.get("code").toString())==200){

                                    // On success the "map" field holds the stored photo's URL as a
                                    // string; an absent or empty value leaves the preview and the
                                    // button label unchanged.
                                    if(map.get("map")!=null&& ((String) map.get("map")).length()>0){

                                        String image_url = (String) map.get("map");

                                        // NetServiceTask downloads the image on a new thread. Its
                                        // handler then shows the image and relabels the collect
                                        // button, the same way a fresh capture does.
                                        NetServiceTask netServiceTask=new NetServiceTask(image_url,new URLPostHandler(){
                                            @Override
                                            public void PostHandler(final Bitmap result) {
                                                face_iv.setImageBitmap(result);
                                                collect_but.setText("重新采集");
                                            }
                                        });
                                        new Thread(netServiceTask).start();

                                    }
                                }else {
                                    // Any other code shows the server's msg text when it is a
                                    // non-empty string; otherwise the failure shows nothing.
                                    if(map.get("msg")!=null&& ((String) map.get("msg")).length()>0){
                                        Toast.makeText(DriverApp.instance,(String) (map.get("msg")), Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        });
    }
    /**
     * 保存人脸信息
     */
    public void saveFaceData(){
        Map<String, String> params = new LinkedHashMap<String, String>();
        // Until a capture has filled face_image_string, no request is sent and no progress dialog
        // appears.
        if(face_image_string!=null&&face_image_string.length()>0){
            params.put("pic1",face_image_string);
            params.put("contentType","image/png");
            showProgressDialog();
            OkHttpUnit.getInitClient()
                    .postHasHeader(save_url, TAG , params,
                            new CollectFaceCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    dissmissProgressDialog();
                                    Toast.makeText(DriverApp.instance,e.toString(),  Toast.LENGTH_SHORT).show();
                                }
                                @Override
                                public void onResponse(String response, int id) {
                                    dissmissProgressDialog();
                                    Gson resultG=new Gson();
                                    Map map=resultG.fromJson(response,Map.class);
                                    // Codes are handled as in getImageDAta: 401 opens login, 200
                                    // counts as success, and anything else may show msg.
                                    if(Double.valueOf(map.get("code").toString())==401){
                                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        DriverApp.instance.startActivity(intent);
                                    }else if(Double.valueOf(map.get("code").toString())==200){
                                            showToast("保存成功");
                                            // Success closes this screen; opening it again fetches
                                            // the stored photo through getImageDAta.
                                            finish();
                                    }else {
                                        if(map.get("msg")!=null&& ((String) map.get("msg")).length()>0){
                                            Toast.makeText(DriverApp.instance,(String) (map.get("msg")), Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }
                            });
        }else{
            showToast("请采集人脸照片");
        }


    }

    /**
     * *************************
     * 文本提醒
     * **************************
     * @param text 文本内容
     */
    private void showToast(String text) {
        // This uses mContext, which onCreate assigns before any callback or click handler can call
        // this method.
        Toast toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        toast.setText(text);
        toast.show();
    }

    private void addActionLive() {
    }
}
