/*
 * Lets a driver file a feedback report: choose a report type in a dialog, get a one-shot map
 * location, type a description and attach up to three photos from the camera or the gallery, then
 * POST everything as one request. onCreate wires the views and starts a location fix whose address
 * fills address_tv. The chosen type and the typed text stay in their views until submit reads them
 * back. Each photo is decoded, rotated by its EXIF tag when it comes from the camera, and
 * compressed. It is then shown in one of three slots and Base64-encoded on a worker thread into a
 * list that runs alongside the bitmap list. postFeedback checks the address, the type, the
 * description and at least one photo, in that order, before it sends.
 */
package cn.cynovia.driver.newActivitys.reportFeedbackActivitys.postReportFeedbackActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.callback.UpdateRoadMapChangeDataCallback;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.UpdateRoadMapChangeDataRootModel;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.postReportFeedbackActivity.views.ChooseFeedbackListDialog;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.postReportFeedbackActivity.views.ChoosePhotoDialog;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as its own listener for view clicks, location fixes, the type dialog's choice and the photo
 * dialog's choice, so each of those callbacks lands in a method of this class.
 */
public class PostReportFeedbackActivity extends NewBaseActivity implements View.OnClickListener, AMapLocationListener,
        ChooseFeedbackListDialog.OnTimeoutDialogClickListener, ChoosePhotoDialog.OnChoosePhotoClickListener {


    /**
     * Used for logging and also passed to the HTTP call as its tag.
     */
    private static String TAG = "PostReportFeedbackActivity";

    /**
     * The row the user taps to open the feedback-type dialog.
     */
    private ConstraintLayout choose_type_view;
    /**
     * Holds the label chosen in the type dialog; postFeedback turns that label into the
     * FEEDBACK_TYPE code.
     */
    private TextView type_content_tv;
    /**
     * location_tv triggers a new location fix when tapped; address_tv shows the resolved address
     * and doubles as the check that a fix succeeded.
     */
    private TextView location_tv, address_tv;
    /**
     * Free-text description, sent as FEEDBACK_DESC and required before submit.
     */
    private EditText message_tv;
    /**
     * The three photo slots, in order; tapping one records its index in mImageTag before the photo
     * dialog opens.
     */
    private ImageView first_iv, second_iv, third_iv;

    /**
     * Submit button; its click runs postFeedback.
     */
    private TextView but_put;

    /**
     * Created in initData and started from onCreate and from taps on location_tv; released in
     * onDestroy.
     */
    public AMapLocationClient mlocationClient;
    /**
     * Filled only by a successful fix in onLocationChanged; address is the text shown in
     * address_tv.
     */
    public String lat, lng, address;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;


    /**
     * Read while the activity is constructed, so DriverApp.instance must already be set by then.
     */
    DriverApp app = (DriverApp) DriverApp.instance;
    /**
     * Built once, at field initialisation, from the root URL the application object returns at
     * that moment.
     */
    private String feedbackReportAdd_url = app.getRootUrl() + "v1/feedbackReportAdd";


    /**
     * Base64 strings of the photos, index for index with image_datas; filled on worker threads and
     * sent as "imgs".
     */
    private List<String> image_base64_datas;
    /**
     * Compressed bitmaps per filled slot; its size, not the Base64 list, decides which slot a new
     * photo goes into.
     */
    private List<Bitmap> image_datas;

    /**
     * Declared but neither read nor written by the methods in this class.
     */
    private int feedbackType;

    /**
     * Request code for the camera intent; the gallery intent uses 100 instead, and
     * onActivityResult branches on the two.
     */
    private final static int REQUEST_IMAGE = 1;

    /**
     * 拍照
     */
    private String picPath;
    /**
     * Path and URI of the same cache file; the camera writes through picUri, the bitmap is read
     * back through picUri, and the EXIF tag is read from picPath.
     */
    private Uri picUri;


    // 权限  android 6.0 以上动态获取
    private final static int authCameraRequestCode = 0x05;

    /**
     * Only external-storage write access is listed; hasCameraPhoneAuth checks every entry and the
     * request in startCamera asks for all of them.
     */
    private final static String[] authCameraArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * A new dialog instance is created on every tap; these fields hold the most recent one.
     */
    private ChooseFeedbackListDialog mChooseFeedbackListDialog;
    private ChoosePhotoDialog mChoosePhotoDialog;

    /**
     * Slot index 0, 1 or 2 of the photo view last tapped; onActivityResult reads it to choose
     * where the returned image goes.
     */
    private int mImageTag;


    /**
     * Views must be found before initData runs, and the location client must exist before
     * startLocation is called on the next step.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_feedback_post);

        // Hides the status and navigation bars as soon as the content view is set.
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);

        ImageView back_btn = (ImageView) findViewById(R.id.back_button);
        back_btn.setOnClickListener(this);

        choose_type_view = (ConstraintLayout) findViewById(R.id.choose_type_view);
        choose_type_view.setOnClickListener(this);

        type_content_tv = (TextView) findViewById(R.id.type_content_tv);


        location_tv = (TextView) findViewById(R.id.location_tv);
        location_tv.setOnClickListener(this);

        address_tv = (TextView) findViewById(R.id.address_tv);
        message_tv = (EditText) findViewById(R.id.message_tv);


        first_iv = (ImageView) findViewById(R.id.first_iv);
        first_iv.setOnClickListener(this);
        second_iv = (ImageView) findViewById(R.id.second_iv);
        second_iv.setOnClickListener(this);
        third_iv = (ImageView) findViewById(R.id.third_iv);
        third_iv.setOnClickListener(this);


        but_put = (TextView) findViewById(R.id.but_put);
        but_put.setOnClickListener(this);

        // Creates the image lists and the location client; the startLocation call below would fail
        // on a null client without it.
        initData();

        // Starts the first fix right away so the address is usually filled before the user reaches
        // submit.
        mlocationClient.startLocation();

    }


    /**
     * Releases the location client; it was created in onCreate, so it is non-null here whenever
     * onCreate completed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mlocationClient.onDestroy();
    }

    /**
     * Sets up empty photo lists and a high-accuracy location client configured for a single fix;
     * it registers this activity as the listener before applying the options.
     */
    public void initData(){

        image_base64_datas = new ArrayList<>();
        image_datas = new ArrayList<>();

        // Every later startLocation call on this client produces one fix, because of the once-only
        // option set below.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }


    /**
     * Routes clicks by view id. The three photo slots differ only in the index they store in
     * mImageTag before opening the same photo dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_button:
                finish();
                break;
            case R.id.choose_type_view:
                // Neither a touch outside nor the back key dismisses the dialog, so it closes only
                // through its own controls; a chosen label comes back through onConfirm.
                mChooseFeedbackListDialog = new ChooseFeedbackListDialog(this);
                mChooseFeedbackListDialog.setDialogListener(this);
                mChooseFeedbackListDialog.setCanceledOnTouchOutside(false);
                mChooseFeedbackListDialog.setCancelable(false);
                mChooseFeedbackListDialog.show();

                break;
            case R.id.location_tv:
                // Requests a fresh one-shot fix; a success overwrites address_tv, a failure shows
                // a toast.
                mlocationClient.startLocation();
                break;

            case R.id.first_iv:

                // Must be set before the dialog opens, because the image that returns later in
                // onActivityResult is placed according to this value.
                mImageTag = 0;

                mChoosePhotoDialog = new ChoosePhotoDialog(this);
                mChoosePhotoDialog.setDialogListener(this);
                mChoosePhotoDialog.setCanceledOnTouchOutside(false);
                mChoosePhotoDialog.setCancelable(false);
                mChoosePhotoDialog.show();

                break;
            case R.id.second_iv:

                mImageTag = 1;

                mChoosePhotoDialog = new ChoosePhotoDialog(this);
                mChoosePhotoDialog.setDialogListener(this);
                mChoosePhotoDialog.setCanceledOnTouchOutside(false);
                mChoosePhotoDialog.setCancelable(false);
                mChoosePhotoDialog.show();

                break;
            case R.id.third_iv:

                mImageTag = 2;

                mChoosePhotoDialog = new ChoosePhotoDialog(this);
                mChoosePhotoDialog.setDialogListener(this);
                mChoosePhotoDialog.setCanceledOnTouchOutside(false);
                mChoosePhotoDialog.setCancelable(false);
                mChoosePhotoDialog.show();

                break;
            case R.id.but_put:
                // Validation and sending both happen inside postFeedback; this call only starts
                // it.
                postFeedback();
                break;
        }
    }


    /**
     * Shows the progress dialog first, then builds the body step by step. Each failed check
     * dismisses the dialog, shows a toast and returns without a request. The checks run in this
     * order: address present, type chosen, description typed, at least one encoded photo. If every
     * check passes, the body is posted and the response decides between re-login, finishing the
     * screen, or showing the server message.
     */
    public void postFeedback(){

        showProgressDialog();

        // LinkedHashMap keeps the keys in insertion order: USER_TYPE when present, ID_CARD,
        // ADDRESS, FEEDBACK_TYPE when the label matched, FEEDBACK_DESC, imgs.
        Map<String, Object> mapRequestBody = new LinkedHashMap<>();

        User user = SharedPreferencesData.getInstance().readData();
        // USER_TYPE is sent only when non-empty; ID_CARD below is put unconditionally, even when
        // its value is null.
        if(user.userType != null && user.userType.length() > 0){
            mapRequestBody.put("USER_TYPE", user.userType);
        }
        mapRequestBody.put("ID_CARD", user.idCard);


        // address_tv is filled only by a successful fix in onLocationChanged, so empty text here
        // means no fix has succeeded yet.
        if(address_tv.getText() != null && address_tv.getText().length() > 0){

            mapRequestBody.put("ADDRESS", address_tv.getText().toString());

            if(type_content_tv.getText() != null && type_content_tv.getText().length() > 0){

                // Five label texts map to codes 1, 2, 3, 4 and 7. A label matching none of them
                // leaves FEEDBACK_TYPE out of the body, and the request is still sent.
                if(type_content_tv.getText().equals("路况")){
                    mapRequestBody.put("FEEDBACK_TYPE", "1");
                }

                if(type_content_tv.getText().equals("卸油")){
                    mapRequestBody.put("FEEDBACK_TYPE", "2");
                }

                if(type_content_tv.getText().equals("车况")){
                    mapRequestBody.put("FEEDBACK_TYPE", "3");
                }

                if(type_content_tv.getText().equals("工时")){
                    mapRequestBody.put("FEEDBACK_TYPE", "4");
                }

                if(type_content_tv.getText().equals("道路安全预警")){
                    mapRequestBody.put("FEEDBACK_TYPE", "7");
                }

                if(message_tv.getText() != null && message_tv.getText().length() > 0){

                    mapRequestBody.put("FEEDBACK_DESC", message_tv.getText().toString());

                    // The check uses the Base64 list, so a photo whose encoding thread has not
                    // finished yet does not count toward this requirement.
                    if(image_base64_datas != null && image_base64_datas.size() > 0){

                        // Sends the list object itself, so every string added so far goes out in
                        // slot order.
                        mapRequestBody.put("imgs", image_base64_datas);

                    }else {
                        dissmissProgressDialog();
                        showToast("请拍摄现场照片");
                        return;
                    }

                }else {
                    dissmissProgressDialog();
                    showToast("请输入问题描述");
                    return;
                }

            }else {
                dissmissProgressDialog();
                showToast("请选择反馈类型");
                return;
            }

        }else {
            dissmissProgressDialog();
            showToast("定位失败，请重新定位");
            return;
        }


        // Runs asynchronously; only one callback below runs per request, and each one dismisses
        // the progress dialog shown at the start.
        OkHttpUnit.getInitClient().postHasHeaderWithObject(feedbackReportAdd_url, TAG, mapRequestBody, new UpdateRoadMapChangeDataCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                dissmissProgressDialog();

                // Shows the exception's string form directly as the error text.
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(UpdateRoadMapChangeDataRootModel response, int id) {

                dissmissProgressDialog();

                // On 401 the login screen is opened through the application context, which
                // requires FLAG_ACTIVITY_NEW_TASK; this screen is left open.
                if (response.code == 401){
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                }else if (response.code == 200){

                    // Only a 200 closes the screen; every other code keeps the form filled so the
                    // user can retry.
                    Toast.makeText(DriverApp.instance, "上传成功", Toast.LENGTH_SHORT).show();
                    finish();

                }else{
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


    /**
     * 选择相机相册
     * @param photoName
     */
    @Override
    public void onPhotoConfirm(String photoName) {

        // Receives the option picked in the photo dialog and passes it on unchanged.
        beginPhoto(photoName);

    }


    /**
     * 开启相机或相册
     */
    public void beginPhoto(String photoName){
        // Only this exact label opens the camera; any other value, including a different label,
        // opens the gallery picker with request code 100.
        if (photoName.equals("相机")){

            startCamera();

        }else {

            // 开启相册
            Intent intent= new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The picked image comes back in onActivityResult under request code 100.
            startActivityForResult(intent,100);

        }

    }



    /**
     * Both branches end in the same placement rules, driven by mImageTag and the current
     * image_datas size. The camera branch reads the file it asked the camera to write. The gallery
     * branch resolves the picked URI to a bitmap. Cancelled results and null decodes change
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_IMAGE){

            // A cancelled capture leaves the slots and both lists untouched.
            if (resultCode==RESULT_OK){

                //照相
                try {
                    // Reads the full-size image from the file the camera wrote through picUri, as
                    // set in startCamera.
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(picUri));
                    // The EXIF tag is read from the file path; a rotation of 0 is returned when
                    // the tag is missing or the file cannot be read.
                    int res = readPictureDegree(picPath);
                    Bitmap bitmap2 = rotaingImageView(res,bitmap);

                    // 2048 is in kilobytes, so the JPEG bytes are reduced until they are at most
                    // 2048 KB, as integer KB.
                    final Bitmap finalBitmap = compressBitmap(bitmap2, 2048);

                    if (finalBitmap != null){

                        // Slot 0 always shows in first_iv. With no photos yet it appends; with 1,
                        // 2 or 3 photos it replaces index 0. With 0 or 1 photos it also sets
                        // second_iv to the camera drawable so the next slot looks ready.
                        if(mImageTag == 0){
                            // The bitmap list is changed here on the main thread, while the
                            // matching Base64 change happens later on a worker, so the two lists
                            // can differ briefly in size.
                            if(image_datas.size() == 0){
                                first_iv.setImageBitmap(finalBitmap);
                                image_datas.add(finalBitmap);
                                second_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                                showProgressDialog();
                                // Encoding a large bitmap to PNG and Base64 is slow, so it runs
                                // off the main thread while the progress dialog blocks the screen.
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.add(bitmapToBase64(finalBitmap));
                                        // Dialogs may only be touched on the main thread, so
                                        // dismissal is posted to the main looper once encoding is
                                        // done.
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }else if(image_datas.size() == 1){
                                // Replacing index 0 keeps the list size at 1; set on the Base64
                                // list assumes the earlier add for index 0 has already run.
                                first_iv.setImageBitmap(finalBitmap);
                                image_datas.set(0, finalBitmap);
                                second_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                                showProgressDialog();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.set(0, bitmapToBase64(finalBitmap));
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }else if(image_datas.size() == 2){
                                // With two or three photos present, slot 0 is replaced in place
                                // and the later slots keep their images.
                                first_iv.setImageBitmap(finalBitmap);
                                image_datas.set(0, finalBitmap);

                                showProgressDialog();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.set(0, bitmapToBase64(finalBitmap));
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }else if(image_datas.size() == 3){
                                first_iv.setImageBitmap(finalBitmap);
                                image_datas.set(0, finalBitmap);

                                showProgressDialog();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.set(0, bitmapToBase64(finalBitmap));
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }

                        }else if(mImageTag == 1){
                            // Slots fill in order. With no photos yet, a tap on slot 1 still fills
                            // first_iv at index 0. With one photo it appends into second_iv, and
                            // with two or three it replaces index 1. Example: empty form, tap
                            // second_iv, and the photo lands in first_iv.
                            if(image_datas.size() == 0){
                                first_iv.setImageBitmap(finalBitmap);
                                image_datas.add(finalBitmap);
                                second_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                                showProgressDialog();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.add(bitmapToBase64(finalBitmap));
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }else if(image_datas.size() == 1){
                                // Appending makes this index 1; third_iv then gets the camera
                                // drawable as the next slot.
                                second_iv.setImageBitmap(finalBitmap);
                                image_datas.add(finalBitmap);
                                third_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                                showProgressDialog();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.add(bitmapToBase64(finalBitmap));
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }else if(image_datas.size() == 2){
                                // Index 1 already exists, so it is replaced rather than appended.
                                second_iv.setImageBitmap(finalBitmap);
                                image_datas.set(1, finalBitmap);
                                third_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                                showProgressDialog();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.set(1, bitmapToBase64(finalBitmap));
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }else if(image_datas.size() == 3){
                                // With all three filled only index 1 changes; third_iv keeps its
                                // image, so no drawable is reset here.
                                second_iv.setImageBitmap(finalBitmap);
                                image_datas.set(1, finalBitmap);

                                showProgressDialog();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.set(1, bitmapToBase64(finalBitmap));
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }

                        }else if(mImageTag == 2){
                            // With 0 or 1 photos present, a tap on slot 2 fills the next free slot
                            // (first_iv or second_iv). With 2 it appends into third_iv, and with 3
                            // it replaces index 2. Example: one photo present, tap third_iv, and
                            // the photo lands in second_iv at index 1.
                            if(image_datas.size() == 0){
                                first_iv.setImageBitmap(finalBitmap);
                                image_datas.add(finalBitmap);
                                second_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                                showProgressDialog();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.add(bitmapToBase64(finalBitmap));
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }else if(image_datas.size() == 1){
                                // Same effect as the size-1 case for slot 1: appends at index 1
                                // and readies third_iv.
                                second_iv.setImageBitmap(finalBitmap);
                                image_datas.add(finalBitmap);
                                third_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                                showProgressDialog();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.add(bitmapToBase64(finalBitmap));
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }else if(image_datas.size() == 2){
                                // Third append brings both lists to their maximum of three
                                // entries.
                                third_iv.setImageBitmap(finalBitmap);
                                image_datas.add(finalBitmap);

                                showProgressDialog();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.add(bitmapToBase64(finalBitmap));
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }else if(image_datas.size() == 3){
                                // Only reachable once all three slots are full; replaces the last
                                // photo.
                                third_iv.setImageBitmap(finalBitmap);
                                image_datas.set(2, finalBitmap);

                                showProgressDialog();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        image_base64_datas.set(2, bitmapToBase64(finalBitmap));
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dissmissProgressDialog();
                                            }
                                        });
                                    }
                                }.start();

                            }

                        }

                    }

                } catch (FileNotFoundException e) {
                    // A missing camera file is logged, and the slots stay as they were.
                    e.printStackTrace();
                }
            }

        }else if (requestCode == 100){

            // A null intent or a cancelled pick skips the whole branch.
            if (resultCode == RESULT_OK && data != null) {

                //从相册中来的图片
                Uri selectedImageUri = data.getData();
                // Asks the media provider for a file path first; the content stream below is the
                // fallback.
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                // The cursor may be null, empty or lack the column; each case leaves imagePath
                // null and leads to the stream fallback.
                Cursor cursor = getContentResolver().query(selectedImageUri,filePathColumn, null, null,null);
                String imagePath = null;
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (columnIndex >= 0) {
                            imagePath = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
                //这是相册的原始图片
                Bitmap bitmap = imagePath != null ? BitmapFactory.decodeFile(imagePath) : null;
                // Reached when no path was found or the path could not be decoded; decoding from
                // the content URI's stream covers both cases.
                if (bitmap == null) {
                    try {
                        InputStream in = getContentResolver().openInputStream(selectedImageUri);
                        bitmap = BitmapFactory.decodeStream(in);
                        if (in != null) {
                            // The stream is closed only after a successful decode; an exception
                            // thrown while opening or decoding skips this close and is only
                            // logged.
                            in.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Same 2048 KB JPEG limit as the camera branch; this path applies no EXIF
                // rotation.
                final Bitmap finalBitmap = bitmap != null ? compressBitmap(bitmap, 2048) : null;

                if (finalBitmap != null){


                    // The slot rules from here on are the same as in the camera branch, for each
                    // mImageTag and each current list size.
                    if(mImageTag == 0){
                        if(image_datas.size() == 0){
                            first_iv.setImageBitmap(finalBitmap);
                            image_datas.add(finalBitmap);
                            second_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.add(bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }else if(image_datas.size() == 1){
                            first_iv.setImageBitmap(finalBitmap);
                            image_datas.set(0, finalBitmap);
                            second_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.set(0, bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }else if(image_datas.size() == 2){
                            first_iv.setImageBitmap(finalBitmap);
                            image_datas.set(0, finalBitmap);

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.set(0, bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }else if(image_datas.size() == 3){
                            first_iv.setImageBitmap(finalBitmap);
                            image_datas.set(0, finalBitmap);

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.set(0, bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }

                    }else if(mImageTag == 1){
                        // Same rules as the camera branch for slot 1: fills the first free slot
                        // when earlier ones are empty, otherwise appends or replaces index 1.
                        if(image_datas.size() == 0){
                            first_iv.setImageBitmap(finalBitmap);
                            image_datas.add(finalBitmap);
                            second_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.add(bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }else if(image_datas.size() == 1){
                            second_iv.setImageBitmap(finalBitmap);
                            image_datas.add(finalBitmap);
                            third_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.add(bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }else if(image_datas.size() == 2){
                            second_iv.setImageBitmap(finalBitmap);
                            image_datas.set(1, finalBitmap);
                            third_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.set(1, bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }else if(image_datas.size() == 3){
                            second_iv.setImageBitmap(finalBitmap);
                            image_datas.set(1, finalBitmap);

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.set(1, bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }

                    }else if(mImageTag == 2){
                        // Same rules as the camera branch for slot 2: the photo goes to the next
                        // free slot until two exist, then to index 2.
                        if(image_datas.size() == 0){
                            first_iv.setImageBitmap(finalBitmap);
                            image_datas.add(finalBitmap);
                            second_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.add(bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }else if(image_datas.size() == 1){
                            second_iv.setImageBitmap(finalBitmap);
                            image_datas.add(finalBitmap);
                            third_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.add(bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }else if(image_datas.size() == 2){
                            third_iv.setImageBitmap(finalBitmap);
                            image_datas.add(finalBitmap);

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.add(bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }else if(image_datas.size() == 3){
                            third_iv.setImageBitmap(finalBitmap);
                            image_datas.set(2, finalBitmap);

                            showProgressDialog();
                            new Thread(){
                                @Override
                                public void run() {
                                    image_base64_datas.set(2, bitmapToBase64(finalBitmap));
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dissmissProgressDialog();
                                        }
                                    });
                                }
                            }.start();

                        }

                    }
                }
            }
        }



    }

    /**
     * Fires once per startLocation call because of the once-only option. A null location is
     * ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (aMapLocation != null) {
            // An error code of 0 means success. Only then are lat, lng and address overwritten and
            // the address shown.
            if (aMapLocation.getErrorCode() == 0) {

                lat = String.valueOf(aMapLocation.getLatitude());
                lng = String.valueOf(aMapLocation.getLongitude());
                address = aMapLocation.getAddress();

                // This text is what postFeedback checks and sends as ADDRESS.
                address_tv.setText(address);

            } else {
                // Dismisses the progress dialog if one is showing, so a failed fix does not leave
                // the screen blocked.
                dissmissProgressDialog();

                Toast.makeText(PostReportFeedbackActivity.this,"定位失败，请稍后再试",Toast.LENGTH_SHORT).show();

            }
        }
    }


    /**
     * 压缩图片  2M以内
     * @param image 图片
     * @param maxSize  压缩大小，单位KB
     * @return 压缩后的图片
     */
    private Bitmap compressBitmap(Bitmap image,long maxSize) {
        // baos输出流用于存放压缩后的图片
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Starts at quality 50, so even a small image is re-encoded once at that level.
        int options = 50; // 压缩质量
        // Each pass of the loop re-encodes at the current quality and then lowers it by 10 for the
        // next pass. Example with maxSize 2048: 2,097,152 bytes / 1024 = 2048, which is not
        // greater, so the loop stops; 2,098,176 bytes gives 2049 and runs another pass.
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);//将压缩后的图片保存

        //循环判断压缩后图片是否大于maxSize,大于继续压缩
        while (baos.toByteArray().length / 1024 > maxSize) {
            //重置baos即清空baos
            baos.reset();
            //按options质量压缩，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            //每次质量减少10
            options -= 10;
        }
        // Logs the final byte count of the compressed JPEG.
        Log.e("TAG", "图片大小" + baos.toByteArray().length);
        //把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The result is decoded back from the JPEG bytes, so its pixel size is unchanged and only
        // its quality is reduced; the byte limit does not carry over to the in-memory bitmap.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }


    /**
     * Re-encodes the bitmap as lossless PNG and returns its Base64 text. A null bitmap returns
     * null. An IOException is logged and also returns null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {

            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // PNG ignores the quality argument, so the string can be larger than the JPEG
                // bytes that compressBitmap measured.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                baos.flush();
                baos.close();

                // Base64.DEFAULT output contains line breaks, and that text goes into the request
                // as-is.
                StringBuffer buf = new StringBuffer("");
                byte[] bitmapBytes = baos.toByteArray();
                result = buf.append(Base64.encodeToString(bitmapBytes, Base64.DEFAULT)).toString();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing a ByteArrayOutputStream twice has no effect, so this second close after the
            // one above is harmless.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * Callback from the type dialog; the text stored here is later compared against the five
     * labels in postFeedback.
     */
    @Override
    public void onConfirm(String content) {
        type_content_tv.setText(content);
    }

    /**
     * Built on the application context, with the message set after creation.
     */
    private void showToast(String val) {
        //自定义toast
        Toast toast= Toast.makeText(getApplicationContext(),"",
                Toast.LENGTH_SHORT);
        toast.setText(val);
        toast.show();
    }


    /**
     * 开启相机
     */
    public void startCamera(){
        // On Android 6.0 and later, missing storage permission triggers a request and returns;
        // onRequestPermissionsResult calls this method again once the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasCameraPhoneAuth()){

                requestPermissions(authCameraArr, authCameraRequestCode);
                return;
            }
        }

        // When external storage is not mounted read-write, nothing happens and no camera opens.
        if (hasSdcard()){
            /**判断是否有SDCard然后再做操作*/

            File saveFile= new File(getExternalCacheDir(), "output_image.jpg");
            // An old capture file is deleted and recreated empty, so a cancelled capture cannot
            // leave a previous photo to be read back.
            if (saveFile.exists()) {
                saveFile.delete();
                try {
                    saveFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Stored in fields because the result arrives later in onActivityResult, which reads
            // this same file.
            picPath = saveFile.getPath();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0 a file URI passed to another app throws, so a FileProvider
                // content URI is used; the authority string must match the provider declared in
                // the manifest.
                picUri = FileProvider.getUriForFile(PostReportFeedbackActivity.this, "cn.cynovia.driver.fileProvider", saveFile);
            } else {
                picUri = Uri.fromFile(saveFile);
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full image to picUri instead of returning a thumbnail in the
            // result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
            startActivityForResult(intent, REQUEST_IMAGE);
        }
    }

    /**
     * Returns true only for MEDIA_MOUNTED; a read-only mount or any other state returns false.
     */
    public static boolean hasSdcard(){
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Any other value, a missing tag or
     * an IOException returns 0.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            //获取交换信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /*** 将图片按照指定的角度进行旋转
     * * @param angle 指定旋转的角度
     * * @param bitmap 需要旋转的图片
     * * @return 旋转角度后的图片
     * */
    public static Bitmap rotaingImageView(int angle , Bitmap bitmap) {
        // Rotates the bitmap about the origin; createBitmap then builds a new bitmap sized to the
        // rotated bounds, so 90 or 270 degrees swap width and height.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }


    /**
     * 将指定图片缩放并居中裁剪
     *
     * @param bitmap  源图
     * @param maxSide 指定大小
     * @return 按比例缩放使宽高中较短的一边匹配maxSide后，居中裁剪出的正方形图
     */
    public Bitmap centerSquareScaleBitmap(Bitmap bitmap, int maxSide) {

        // A null bitmap or a non-positive size returns null instead of a bitmap.
        if (null == bitmap || maxSide <= 0) {
            return null;
        }
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        // Only an image larger than maxSide in both dimensions is scaled and cropped; otherwise
        // the original is returned unchanged.
        if (originWidth > maxSide && originHeight > maxSide) {
            // Scales so that the shorter side becomes maxSide. Example: 4000x3000 with maxSide 300
            // gives length 4000*300/3000 = 400, so the image is scaled to 400x300.
            int length = Math.max(originWidth, originHeight) * maxSide / Math.min(originWidth, originHeight);
            int x2, y2;
            if (originWidth > originHeight) {
                x2 = length;
                y2 = maxSide;
            } else {
                x2 = maxSide;
                y2 = length;
            }

            Bitmap mBackgroundBitmap;
            try {
                mBackgroundBitmap = Bitmap.createScaledBitmap(bitmap, x2, y2, true);
            } catch (Exception e) {
                return null;
            }

            // Centres the square crop. In the 400x300 example x = (400-300)/2 = 50 and y = 0,
            // giving the 300x300 square from x 50 to 350.
            int x = (x2 - maxSide) / 2;
            int y = (y2 - maxSide) / 2;
            try {
                Bitmap temp = Bitmap.createBitmap(mBackgroundBitmap, x, y, maxSide, maxSide);

                // The scaled intermediate is recycled once the crop exists; the caller's source
                // bitmap is left alone.
                mBackgroundBitmap.recycle();
                return temp;
            } catch (Exception e) {
                return null;
            }
        }
        return bitmap;
    }

    /**
     * Rounds to the nearest pixel. Example: 10 dip at density 2.75 gives 27.5 + 0.5 = 28.0, which
     * casts to 28.
     */
    public int dip2px(int dip) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) ((float) dip * scale + 0.5f);
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted IMG is literal text, followed by the date and the 24-hour time, each joined
        // with underscores.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date);
    }

    /**
     * Returns false at the first permission in authCameraArr that is not granted to this package,
     * and true only when all are granted.
     */
    private boolean hasCameraPhoneAuth(){
        PackageManager pkgManager = getPackageManager();
        // 读写内存权限
        for (String str : authCameraArr){
            boolean sdCardWritePermission = pkgManager.checkPermission(str, getPackageName()) == PackageManager.PERMISSION_GRANTED;

            if (!sdCardWritePermission){
                return false;
            }
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the storage request made in startCamera is handled here; other request codes are
        // ignored.
        if (requestCode == authCameraRequestCode){
            boolean isAuth = true;
            // Any denied entry blocks the camera. An empty result array leaves isAuth true, so
            // startCamera runs and checks the permission again itself.
            for (int va : grantResults){
                if (va != PackageManager.PERMISSION_GRANTED){
                    isAuth = false;
                }
            }
            if (isAuth){
                startCamera();
            }else{
                Toast.makeText(this, "缺少存储文件的权限!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Pointer capture changes are not handled.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }


}
