/*
 * Shows one vehicle's access application on four tabs (vehicle info, GPS equipment, other
 * equipment, certificate) and lets the approver reject it with an opinion or approve it from the
 * last tab. onCreate binds the views, builds empty lists and adapters, then fetches the record by
 * the "plantNum" intent extra; the fetch callback fills the adapters and attaches them to their
 * RecyclerViews. Up to three camera photos pass through startCamera and onActivityResult, get
 * rotated and compressed, and are kept in image_datas by slot. approval() builds m_params,
 * Base64-encodes the photos on a worker thread, then posts to handler, which runs the POST on the
 * main thread. The fields m_params, image_datas, picUri/picPath and mImageTag carry state between
 * these steps, so their order of calls matters.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models.ApprovalCarAccessDetailGpsTemps;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models.ApprovalCarAccessDetailRecords;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models.ApprovalCarAccessDetailRootModel;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models.ApprovalInfoListAdapter;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models.CarCertificateListAdapter;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models.CarCertificateListModel;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models.CarInfoListAdapter;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models.CarInfoListModel;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models.OutsideEquipmentListAdapter;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models.OutsideEquipmentListModel;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalDetailActivity.views.EditApprovalOpinionDialog;
import cn.cynovia.driver.newTools.DisplayUtil;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.browseimg.JBrowseImgActivity;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Serves as the click listener for every button bound in initView. It also listens to the opinion
 * dialog, whose confirm callback turns into a rejection request.
 */
public class ApprovalCarAccessDetailActivity extends NewBaseActivity implements View.OnClickListener, EditApprovalOpinionDialog.OnTimeoutDialogClickListener {
    /**
     * Passed as the request tag on both HTTP calls and used as the log tag.
     */
    private static String TAG = ApprovalCarAccessDetailActivity.class.getSimpleName();

    /**
     * Tab headers: the active one gets dark text (#0C0C0C) and the other three grey (#AAAAAA).
     */
    private TextView but_car_info,but_gps_equipment,but_outside_equipment,but_car_certificate;

    /**
     * Underline under the active tab. Its width is set once to a quarter of the usable width, and
     * each show* method moves it by setting leftMargin to 0, 1, 2 or 3 times that width.
     */
    private View line_view;

    /**
     * One content panel per tab; each show* method makes exactly one of the four visible.
     */
    private ScrollView car_info_back_view,gps_equipment_back_view,outside_equipment_back_view,car_certificate_back_view;

    /**
     * Lists the application records under the vehicle info. It is hidden when the fetch returns no
     * records.
     */
    private RecyclerView car_info_approval_list_view;

    private TextView but_refused_for_car_info,but_next_for_car_info;

    //车辆信息，相关数据
    private List<CarInfoListModel> car_info_list;
    /**
     * Created in initData but only set on its RecyclerView once data arrives, so the list stays
     * empty until the fetch succeeds.
     */
    private CarInfoListAdapter car_info_adapter;
    private RecyclerView car_info_list_view;

    //车辆信息，申请列表
    private List<ApprovalCarAccessDetailRecords> car_info_approval_list;
    private ApprovalInfoListAdapter car_info_approval_adapter;

    //GPS设备，相关数据
    private List<CarInfoListModel> gps_equipment_list;
    private CarInfoListAdapter gps_equipment_adapter;
    private RecyclerView gps_equipment_list_view;

    private TextView note_tv;
    private TextView diy_number_content_tv;
    private TextView but_refused_for_gps_equipment,but_next_for_gps_equipment;

    //其他设备，相关数据
    private List<OutsideEquipmentListModel> outside_equipment_list;
    private OutsideEquipmentListAdapter outside_equipment_adapter;
    private RecyclerView outside_equipment_list_view;
    private TextView but_refused_for_outside_equipment,but_next_for_outside_equipment;

    //车证，相关数据
    private List<CarCertificateListModel> car_certificate_list;
    private CarCertificateListAdapter car_certificate_adapter;
    private RecyclerView car_certificate_list_view;
    private TextView but_refused_for_car_certificate,but_next_for_car_certificate;

    //图片添加按钮
    private ImageView add_first_photo_iv,add_second_photo_iv,add_third_photo_iv;

    /**
     * Replaced by a new dialog on every reject click; all four reject buttons share this one
     * field.
     */
    private EditApprovalOpinionDialog mOpinionDialog;

    //请求参数
    private  Map<String, String> m_params;

    /**
     * Spinner used only around the approval POST. It is created lazily by showNewProgressDialog
     * and closed by dissmissNewProgressDialog, separate from the base-class spinner used by the
     * fetch.
     */
    public ProgressDialog m_progDialog = null; // 进度条对话框

    //拍照时，保存的图片和路径
    private String picPath;
    /**
     * Set by startCamera: a FileProvider content URI on Android N and later, a file URI before
     * that. onActivityResult reads the photo back through it, while picPath is kept for reading
     * EXIF data.
     */
    private Uri picUri;

    //拍照的请求码
    private static final int REQUEST_IMAGE = 1;

    //用于判断时哪个图片的按钮
    private int mImageTag;

    /**
     * The only permission requested before the camera starts. hasCameraPhoneAuth requires every
     * entry here to be granted.
     */
    private static final String []  authCameraArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Matched in onRequestPermissionsResult so that only this request restarts the camera.
     */
    private static final int  authCameraRequestCode = 5;

    //用于管理得到的bitmap图片
    private List<Bitmap> image_datas;

    /**
     * Declared above the URL fields because their initializers call app.getRootUrl(), and field
     * initializers run in declaration order.
     */
    DriverApp app = (DriverApp) DriverApp.instance;

    //获取准入车信息的地址
    private String getAccessInfo_url = app.getRootUrl()+"v1/vehicle/accessInfo";

    //审批地址
    private String approval_url = app.getRootUrl()+"v1/vehicle/approval";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView binds the views and initData creates the adapters before
        // getAccessInfo starts, because its callback writes to both.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_car_access_detail);
        initView();
        initData();
        getAccessInfo();
    }

    /**
     * Built during activity construction on the main thread, so handleMessage runs on the main
     * looper even though approval() posts from a worker thread. The message content is not read;
     * any message sends the POST with the current m_params.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            //post
            m_params.put("contentType","image/png");
            String plantNum = getIntent().getStringExtra("plantNum");
            // The target is the approval URL followed by "/" and the same plantNum extra used for
            // the fetch. A missing extra concatenates as the text "null".
            String urlequals =approval_url+"/"+plantNum;
            OkHttpUnit.getInitClient().postHasHeader(urlequals,TAG,m_params,new CollectFaceCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Closes the spinner opened by approval() and shows the exception text.
                    dissmissNewProgressDialog();
                    Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String str, int id) {
                    dissmissNewProgressDialog();
                    Gson gson = new Gson();
                    // Gson reads untyped JSON numbers into a Map as Double, so "code":200 arrives
                    // as 200.0. That is why the check below compares a Double and parses the text
                    // before casting to int.
                    Map<String,Object> backMap = gson.fromJson(str,Map.class);
                    if(backMap.get("code") !=null){

                        // Example: {"code":401} gives Double 401.0, which opens the login screen.
                        // FLAG_ACTIVITY_NEW_TASK is set because the intent is started from the
                        // application context, not this activity.
                        if(backMap.get("code").getClass().getName().equals("java.lang.Double") && ((Double) backMap.get("code")).doubleValue() == 401){
                            //跳转到登录界面
                            Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            DriverApp.instance.startActivity(intent);
                        }else{
                            // "200.0" parses to 200.0 and casts to 200. On success a toast is
                            // shown and finish() closes the detail screen.
                            if((int)Double.parseDouble(backMap.get("code").toString()) ==  200) {
                                Toast.makeText(DriverApp.instance, "审批完成", Toast.LENGTH_SHORT).show();
                                finish();

                            }else{
                                // Any other code shows the "map" field as the message, but only
                                // when it is present and non-empty.
                                if(backMap.get("map") != null && backMap.get("map").toString().length() >0) {

                                    Toast.makeText(DriverApp.instance, backMap.get("map").toString(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Binds every view, sets click listeners, sizes the tab underline, and hides every panel
     * except vehicle info.
     */
    public void initView(){
        ImageView back_btn = findViewById(R.id.back_button);
        back_btn.setOnClickListener(this);

        but_car_info = findViewById(R.id.but_car_info);
        but_car_info.setOnClickListener(this);

        but_gps_equipment = findViewById(R.id.but_gps_equipment);
        but_gps_equipment.setOnClickListener(this);

        but_outside_equipment = findViewById(R.id.but_outside_equipment);
        but_outside_equipment.setOnClickListener(this);

        but_car_certificate = findViewById(R.id.but_car_certificate);
        but_car_certificate.setOnClickListener(this);

        line_view = findViewById(R.id.line_view);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) line_view.getLayoutParams();
        // Example: width() 1080 and diptopx(30) 90 give (1080 - 90) / 4 = 247 with integer
        // division. The show* methods then use margins of 0, 247, 494 and 741.
        params.width = (DisplayUtil.width() - DisplayUtil.diptopx(30))/4;
        line_view.setLayoutParams(params);

        car_info_back_view = findViewById(R.id.car_info_back_view);
        car_info_list_view = findViewById(R.id.car_info_list_view);
        // Vertical scrolling is turned off so the list lays out all its rows and the enclosing
        // ScrollView does the scrolling. The other four lists below use the same override.
        LinearLayoutManager car_info_list_layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL , false){
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        car_info_list_view.setLayoutManager(car_info_list_layoutManager);

        car_info_approval_list_view = findViewById(R.id.car_info_approval_list_view);
        LinearLayoutManager car_info_approval_list_layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL , false){
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        car_info_approval_list_view.setLayoutManager(car_info_approval_list_layoutManager);

        but_refused_for_car_info = findViewById(R.id.but_refused_for_car_info);
        but_refused_for_car_info.setOnClickListener(this);
        but_next_for_car_info = findViewById(R.id.but_next_for_car_info);
        but_next_for_car_info.setOnClickListener(this);

        gps_equipment_back_view = findViewById(R.id.gps_equipment_back_view);
        gps_equipment_list_view = findViewById(R.id.gps_equipment_list_view);
        LinearLayoutManager gps_equipment_list_layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL , false){
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        gps_equipment_list_view.setLayoutManager(gps_equipment_list_layoutManager);

        note_tv = findViewById(R.id.note_tv);

        diy_number_content_tv = findViewById(R.id.diy_number_content_tv);

        but_refused_for_gps_equipment = findViewById(R.id.but_refused_for_gps_equipment);
        but_refused_for_gps_equipment.setOnClickListener(this);
        but_next_for_gps_equipment = findViewById(R.id.but_next_for_gps_equipment);
        but_next_for_gps_equipment.setOnClickListener(this);
        // GPS, other-equipment and certificate panels start hidden, so vehicle info is the first
        // visible tab.
        gps_equipment_back_view.setVisibility(View.GONE);

        outside_equipment_back_view = findViewById(R.id.outside_equipment_back_view);
        outside_equipment_list_view = findViewById(R.id.outside_equipment_list_view);
        LinearLayoutManager outside_equipment_list_layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL , false){
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        outside_equipment_list_view.setLayoutManager(outside_equipment_list_layoutManager);

        but_refused_for_outside_equipment = findViewById(R.id.but_refused_for_outside_equipment);
        but_refused_for_outside_equipment.setOnClickListener(this);
        but_next_for_outside_equipment = findViewById(R.id.but_next_for_outside_equipment);
        but_next_for_outside_equipment.setOnClickListener(this);
        outside_equipment_back_view.setVisibility(View.GONE);

        car_certificate_back_view = findViewById(R.id.car_certificate_back_view);
        car_certificate_list_view = findViewById(R.id.car_certificate_list_view);
        LinearLayoutManager car_certificate_list_layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL , false){
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        car_certificate_list_view.setLayoutManager(car_certificate_list_layoutManager);
        but_refused_for_car_certificate = findViewById(R.id.but_refused_for_car_certificate);
        but_refused_for_car_certificate.setOnClickListener(this);
        but_next_for_car_certificate = findViewById(R.id.but_next_for_car_certificate);
        but_next_for_car_certificate.setOnClickListener(this);
        car_certificate_back_view.setVisibility(View.GONE);

        // The three photo slots. Tapping one records its slot number in mImageTag before the
        // camera starts.
        add_first_photo_iv = findViewById(R.id.add_first_photo_iv);
        add_first_photo_iv.setOnClickListener(this);
        add_second_photo_iv = findViewById(R.id.add_second_photo_iv);
        add_second_photo_iv.setOnClickListener(this);
        add_third_photo_iv = findViewById(R.id.add_third_photo_iv);
        add_third_photo_iv.setOnClickListener(this);

    }

    /**
     * Only creates empty lists and adapters. The fetch callback later replaces the lists with
     * parsed data and attaches the adapters.
     */
    public void initData(){
        image_datas = new ArrayList<>();

        //车辆信息，相关数据
        car_info_list = new ArrayList<>();
        car_info_adapter = new CarInfoListAdapter();

        //车辆信息，申请列表
        car_info_approval_list = new ArrayList<>();
        car_info_approval_adapter = new ApprovalInfoListAdapter();
        // Tapping an image in an application record opens the full-screen browser at that image,
        // passing the on-screen rects for the transition.
        car_info_approval_adapter.setOnItemClickListener(new ApprovalInfoListAdapter.OnItemClickListener() {
            @Override
            public void onClick(String[] images, int index, List<Rect> photoRecList) {
                startBrowse(images,index,photoRecList);
            }
        });

        //GPS设备，相关数据
        gps_equipment_list = new ArrayList<>();
        gps_equipment_adapter = new CarInfoListAdapter();

        //其他设备，相关数据
        outside_equipment_list = new ArrayList<>();
        outside_equipment_adapter = new OutsideEquipmentListAdapter();

        //车证，相关数据
        car_certificate_list = new ArrayList<>();
        car_certificate_adapter = new CarCertificateListAdapter();
    }

    private  void startBrowse (String [] photoUrls , int index ,List<Rect> photoRecList ) {
        // The URL array is copied into an ArrayList because the browser takes a list.
        JBrowseImgActivity.start(this,
                new ArrayList<String>(Arrays.asList(photoUrls)),
                index,
                photoRecList);
    }

    @Override
    public void onClick(View v) {
        // Reject buttons on every tab open the same opinion dialog, and each "next" button moves
        // to the following tab. Only the certificate tab's next button sends an approval.
        switch (v.getId()){
            case R.id.back_button:
                finish();
                break;
            case R.id.but_car_info:
                //车辆信息
                showCarInfoView();
                break;
            case R.id.but_gps_equipment:
                //GPS设备
                showGpsEquipmentView();
                break;
            case R.id.but_outside_equipment:
                //其他设备
                showOutsideEquipmentView();
                break;
            case R.id.but_car_certificate:
                //车证
                showCarCertificateView();
                break;
            case R.id.but_refused_for_car_info:
                //拒绝(车辆信息)
                mOpinionDialog = new EditApprovalOpinionDialog(this);
                mOpinionDialog.setDialogListener(this);
                mOpinionDialog.setCanceledOnTouchOutside(false);
                mOpinionDialog.setCancelable(false);
                mOpinionDialog.show();
                break;
            case R.id.but_next_for_car_info:
                //GPS设备
                showGpsEquipmentView();
                break;
            case R.id.but_refused_for_gps_equipment:
                //拒绝(GPS设备)
                mOpinionDialog = new EditApprovalOpinionDialog(this);
                mOpinionDialog.setDialogListener(this);
                mOpinionDialog.setCanceledOnTouchOutside(false);
                mOpinionDialog.setCancelable(false);
                mOpinionDialog.show();
                break;
            case R.id.but_next_for_gps_equipment:
                //其他设备
                showOutsideEquipmentView();
                break;
            case R.id.but_refused_for_outside_equipment:
                //拒绝(其他设备)
                mOpinionDialog = new EditApprovalOpinionDialog(this);
                mOpinionDialog.setDialogListener(this);
                mOpinionDialog.setCanceledOnTouchOutside(false);
                mOpinionDialog.setCancelable(false);
                mOpinionDialog.show();
                break;
            case R.id.but_next_for_outside_equipment:
                //车证
                showCarCertificateView();
                break;
            case R.id.but_refused_for_car_certificate:
                //拒绝(车证)
                mOpinionDialog = new EditApprovalOpinionDialog(this);
                mOpinionDialog.setDialogListener(this);
                mOpinionDialog.setCanceledOnTouchOutside(false);
                mOpinionDialog.setCancelable(false);
                mOpinionDialog.show();
                break;
            case R.id.but_next_for_car_certificate:
                //批准(车证)
                approval(true,null);
                break;
            case R.id.add_first_photo_iv:
                // Slot 0. onActivityResult reads mImageTag to decide which button and list index
                // receive the photo.
                mImageTag = 0;
                startCamera();
                break;
            case R.id.add_second_photo_iv:
                mImageTag = 1;
                startCamera();
                break;
            case R.id.add_third_photo_iv:
                mImageTag = 2;
                startCamera();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The camera writes to EXTRA_OUTPUT, so the result intent's data is not
                        // read. A missing file raises FileNotFoundException, caught below, and
                        // nothing is stored.
                        Bitmap bp = BitmapFactory.decodeStream(getContentResolver().openInputStream(picUri));
                        int degree = readPictureDegree(picPath);
                        bp = rotaingImageView(degree, bp);
                        bp =  compressBitmap(bp,2048);

                        if (bp != null) {
                            // Retaking a filled slot replaces its list entry; a new photo is
                            // appended. Example: the first photo adds at index 0 and puts the
                            // camera icon on slot 1; a retake of slot 0 sees size 1 and calls
                            // set(0). List indices therefore match slots when the slots are filled
                            // in order.
                            if(mImageTag == 0){
                                add_first_photo_iv.setImageBitmap(bp);
                                if(image_datas.size() >0 ) {
                                    image_datas.set(0,bp);
                                }else{
                                    image_datas.add(bp);
                                    // Shows the camera icon on the next slot only after this slot
                                    // gets its first photo.
                                    add_second_photo_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));
                                }
                            }else if(mImageTag == 1){
                                add_second_photo_iv.setImageBitmap(bp);
                                if(image_datas.size() >1 ) {
                                    image_datas.set(1,bp);
                                }else{
                                    image_datas.add(bp);
                                    add_third_photo_iv.setImageDrawable(DriverApp.instance.getResources().getDrawable(R.drawable.xiangji));
                                }
                            }else if(mImageTag == 2){
                                add_third_photo_iv.setImageBitmap(bp);
                                if(image_datas.size() >2 ) {
                                    image_datas.set(2,bp);
                                }else{
                                    // Slot 2 is the last slot, so no further button gets the
                                    // camera icon.
                                    image_datas.add(bp);
                                }
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    public void showCarInfoView(){
        // Shows the vehicle-info panel, darkens its header, greys the others, and moves the
        // underline to margin 0.
        car_info_back_view.setVisibility(View.VISIBLE);
        gps_equipment_back_view.setVisibility(View.GONE);
        outside_equipment_back_view.setVisibility(View.GONE);
        car_certificate_back_view.setVisibility(View.GONE);

        but_car_info.setTextColor(Color.parseColor("#0C0C0C"));
        but_gps_equipment.setTextColor(Color.parseColor("#AAAAAA"));
        but_outside_equipment.setTextColor(Color.parseColor("#AAAAAA"));
        but_car_certificate.setTextColor(Color.parseColor("#AAAAAA"));

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) line_view.getLayoutParams();
        params.leftMargin = 0;
        line_view.setLayoutParams(params);
    }

    public void showGpsEquipmentView(){
        car_info_back_view.setVisibility(View.GONE);
        gps_equipment_back_view.setVisibility(View.VISIBLE);
        outside_equipment_back_view.setVisibility(View.GONE);
        car_certificate_back_view.setVisibility(View.GONE);

        but_car_info.setTextColor(Color.parseColor("#AAAAAA"));
        but_gps_equipment.setTextColor(Color.parseColor("#0C0C0C"));
        but_outside_equipment.setTextColor(Color.parseColor("#AAAAAA"));
        but_car_certificate.setTextColor(Color.parseColor("#AAAAAA"));

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) line_view.getLayoutParams();
        // One underline width to the right puts it under the second header.
        params.leftMargin = params.width;
        line_view.setLayoutParams(params);
    }

    public void showOutsideEquipmentView(){
        car_info_back_view.setVisibility(View.GONE);
        gps_equipment_back_view.setVisibility(View.GONE);
        outside_equipment_back_view.setVisibility(View.VISIBLE);
        car_certificate_back_view.setVisibility(View.GONE);

        but_car_info.setTextColor(Color.parseColor("#AAAAAA"));
        but_gps_equipment.setTextColor(Color.parseColor("#AAAAAA"));
        but_outside_equipment.setTextColor(Color.parseColor("#0C0C0C"));
        but_car_certificate.setTextColor(Color.parseColor("#AAAAAA"));

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) line_view.getLayoutParams();
        // Two widths to the right puts it under the third header.
        params.leftMargin = params.width * 2;
        line_view.setLayoutParams(params);
    }

    public void showCarCertificateView(){
        car_info_back_view.setVisibility(View.GONE);
        gps_equipment_back_view.setVisibility(View.GONE);
        outside_equipment_back_view.setVisibility(View.GONE);
        car_certificate_back_view.setVisibility(View.VISIBLE);

        but_car_info.setTextColor(Color.parseColor("#AAAAAA"));
        but_gps_equipment.setTextColor(Color.parseColor("#AAAAAA"));
        but_outside_equipment.setTextColor(Color.parseColor("#AAAAAA"));
        but_car_certificate.setTextColor(Color.parseColor("#0C0C0C"));

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) line_view.getLayoutParams();
        // Three widths to the right puts it under the last header.
        params.leftMargin = params.width * 3;
        line_view.setLayoutParams(params);
    }

    //获取准入车信息
    public void getAccessInfo(){
        // Loads the application by the plate extra. The base-class spinner shown next is dismissed
        // in both callbacks.
        String  plantNum = getIntent().getStringExtra("plantNum");
        String urlequals = getAccessInfo_url+"/"+plantNum;
        showProgressDialog();
        OkHttpUnit.getInitClient().getHasHeader(urlequals,TAG,null,new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String str, int id) {
                dissmissProgressDialog();
                Gson gson = new Gson();
                // Parsed first as a loose Map to read "code" (a Double, see the approval handler),
                // then parsed again into the typed model on success.
                Map<String,Object> backMap = gson.fromJson(str,Map.class);
                if(backMap.get("code") !=null){

                    if(backMap.get("code").getClass().getName().equals("java.lang.Double") && ((Double) backMap.get("code")).doubleValue() == 401){
                        //跳转到登录界面
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    }else{
                        if((int)Double.parseDouble(backMap.get("code").toString()) ==  200) {
                            //返回解析
                            ApprovalCarAccessDetailRootModel root_model = gson.fromJson(str, ApprovalCarAccessDetailRootModel.class);

                            //车辆信息
                            if(root_model.map.truckTemp != null) {
                                // Vehicle data becomes rows for the adapter. When truckTemp is
                                // null, the list and adapter stay as initData left them.
                                car_info_list = CarInfoListModel.getCellModelsForCarInfoWithData(root_model.map.truckTemp);
                                car_info_adapter.setmDatas(car_info_list);
                                car_info_list_view.setAdapter(car_info_adapter);
                            }

                            //申请列表
                            if(root_model.map.accessRecords != null && root_model.map.accessRecords.size() >0) {
                                // The records list is shown only when the response holds at least
                                // one record; otherwise it is hidden.
                                car_info_approval_list_view.setVisibility(View.VISIBLE);
                                car_info_approval_list = root_model.map.accessRecords;
                                car_info_approval_adapter.setmDatas(car_info_approval_list);
                                car_info_approval_list_view.setAdapter(car_info_approval_adapter);
                            }else{
                                car_info_approval_list_view.setVisibility(View.GONE);
                            }

                            //GPS设备
                            if(root_model.map.getGpsTemps() != null && root_model.map.getGpsTemps().size() >0){
                                // Only the first GPS entry is shown. The cast is needed because
                                // the getter's element type is not this model.
                                ApprovalCarAccessDetailGpsTemps gpsTemps = (ApprovalCarAccessDetailGpsTemps) root_model.map.getGpsTemps().get(0);
                                gps_equipment_list = CarInfoListModel.getCellModelsForGpsEquipmentWithData(gpsTemps);
                                gps_equipment_adapter.setmDatas(gps_equipment_list);
                                gps_equipment_list_view.setAdapter(gps_equipment_adapter);

                                // Remark and custom number fall back to empty text when null or
                                // empty, so stale text is not left showing.
                                if(gpsTemps.getRemark() != null && gpsTemps.getRemark().length() >0){
                                    note_tv.setText(gpsTemps.getRemark());
                                }else{
                                    note_tv.setText("");
                                }
                                if(gpsTemps.getCustomNo() != null && gpsTemps.getCustomNo().length() >0){
                                    diy_number_content_tv.setText(gpsTemps.getCustomNo());
                                }else{
                                    diy_number_content_tv.setText("");
                                }
                            }

                            //其他设备
                            if(root_model.map.getEquipmentTemps() != null && root_model.map.getEquipmentTemps().size() >0){
                                // Other equipment and certificates below follow the same pattern:
                                // they are replaced only when their list is non-empty, otherwise
                                // the empty initData list stays.
                                outside_equipment_list = OutsideEquipmentListModel.getCellModelsForOutsideEquipmentWithData(root_model.map.getEquipmentTemps());
                                outside_equipment_adapter.setmDatas(outside_equipment_list);
                                outside_equipment_list_view.setAdapter(outside_equipment_adapter);
                            }

                            //车证
                            if(root_model.map.getLicenseTemps() != null && root_model.map.getLicenseTemps().size() >0){
                                car_certificate_list = CarCertificateListModel.getCellModelsForCarCertificateWithData(root_model.map.getLicenseTemps());
                                car_certificate_adapter.setmDatas(car_certificate_list);
                                car_certificate_list_view.setAdapter(car_certificate_adapter);
                            }
                        }else{
                            // Non-200, non-401 replies show the "map" field text when it is
                            // present.
                            if(backMap.get("map") != null && backMap.get("map").toString().length() >0) {

                                Toast.makeText(DriverApp.instance, backMap.get("map").toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        });
    }

    //网络请求数据
    public void approval(Boolean boolean_flag,String edit_str){
        // A new map is built on each call. "flag" is "1" to approve and "0" to reject.
        m_params = new LinkedHashMap<>();
        if(boolean_flag){
            m_params.put("flag","1");
        }else{
            m_params.put("flag","0");
        }
        // The approve path passes null, so only a rejection with typed text adds "content".
        if(edit_str != null && edit_str.length() > 0){
            m_params.put("content",edit_str);
        }

        // Photo compression and Base64 encoding run on a worker thread. The handler message then
        // returns to the main thread to send the request.
        if(image_datas != null && image_datas.size() >0){
            showNewProgressDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for(int i = 0; i < image_datas.size() ; i++){
                        Bitmap  picture = (Bitmap) image_datas.get(i);
                        // Each photo is recompressed to at most 1024 KB and added as pic1, pic2,
                        // pic3 in list order.
                        String result = bitmapToBase64(compressBitmap(picture, 1024));
                        m_params.put("pic"+(i+1), result);
                    }
                    handler.sendEmptyMessage(0);
                }
            }).start();
        }else{
            showNewProgressDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Without photos the thread only posts the message, so both branches reach the
                    // request the same way.
                    handler.sendEmptyMessage(0);
                }
            }).start();
        }
    }

    /*
     * 将bitmap转String
     */
    public  static  String  bitmapToBase64(Bitmap bitmap){
        // Returns null when the bitmap is null or an IOException occurs; otherwise returns the
        // Base64 text of a PNG encoding.
        String result = null;
        ByteArrayOutputStream baos = null;
        String str;
        try{
            StringBuffer sb = new StringBuffer("");
            if(bitmap !=  null){
                baos = new ByteArrayOutputStream();
                // PNG is lossless, so Android ignores the quality value of 50 here.
                bitmap.compress(Bitmap.CompressFormat.PNG,50,baos);
                baos.flush();
                baos.close();
                // Base64.DEFAULT inserts line breaks into the output, so the text is sent with
                // newlines.
                str = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                sb.append(str);
                result = sb.toString();
            }
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            // Closing again in finally is harmless: ByteArrayOutputStream's close has no effect.
            try {
                if (baos != null){
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
        return  result;
    }

    @Override
    public void onConfirm(String contentStr) {
        // Called by the opinion dialog on confirm; sends a rejection carrying the entered text.
        approval(false,contentStr);
    }

    // 调用照相机，照片保存在外部缓存图片路径上
    public void startCamera(){

        //判断版本进行动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //相机/存储权限申请
            if (!hasCameraPhoneAuth()) {   //没有权限

                // Asks for the permission and stops here. onRequestPermissionsResult calls
                // startCamera again once it is granted.
                requestPermissions(authCameraArr, authCameraRequestCode);
                return;
            }
        }
        // With no mounted external storage nothing happens: no camera and no message.
        if (hasSdcard()) {

            // Every capture reuses one fixed file in the external cache dir. An existing file is
            // deleted and recreated so each capture starts from an empty file.
            File imageFile = new File(getExternalCacheDir(),  "output_image.jpg");
            if (imageFile.exists()){
                imageFile.delete();
                try {
                    imageFile.createNewFile();
                }catch (IOException e){
                    e.printStackTrace();
                }

            }
            // Kept for readPictureDegree, which needs a file path, not a URI.
            picPath = imageFile.getPath();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                picUri = FileProvider.getUriForFile(ApprovalCarAccessDetailActivity.this, "cn.cynovia.driver.fileProvider", imageFile);
            }else{
                picUri = Uri.fromFile(imageFile);
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,picUri);
            startActivityForResult(intent, REQUEST_IMAGE);
        }
    }

    /** 判断外部存储是否已挂载 */
    public static boolean hasSdcard() {
        // True only for MEDIA_MOUNTED; read-only or removed storage returns false.
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    //查询照片被旋转角度，如果大于0就说明照片被旋转了对应的角度，需要手动回复
    public static int readPictureDegree(String path) {
        // Maps EXIF orientation 90/180/270 to that many degrees. Any other value, including the
        // mirror orientations, or a read error gives 0.
        int degree  = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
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

    //将被旋转的图片的角度，手动回复正确的状态
    public static Bitmap rotaingImageView(int angle,Bitmap bitmap) {
        //旋转图片动作

        Matrix matrix = new Matrix();
        // For 90 or 270 the new bitmap's width and height are swapped relative to the source;
        // angle 0 keeps the dimensions.
        matrix.postRotate(angle);

        //创建新的图片

        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);

        return resizedBitmap;
    }

    /**
     * 质量压缩方法
     * @param image 原图
     * @param l 目标大小(KB)
     * @return 压缩后的图片
     */
    private Bitmap compressBitmap(Bitmap image,long l) {

        // Starts at JPEG quality 40. The loop then recompresses at options, which begins at 40
        // (repeating the first pass) and drops by 10 each time, until the size in whole KB is no
        // more than l.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 40, baos);  //质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        int options = 40;
        // Example with l = 1024: quality 40 gives 1500 KB, the loop redoes 40 (1500 KB) and sets
        // options to 30, then quality 30 gives 900 KB and the loop stops. Integer division means
        // 1024.9 KB counts as 1024 and passes.
        while ( baos.toByteArray().length / 1024>l) {  //循环判断如果压缩后图片是否大于l,大于继续压缩
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }

        // Logs the final size in bytes, not KB.
        Log.e("TAG", "图片大小"+baos.toByteArray().length);
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // The returned bitmap is decoded from the JPEG bytes: it keeps the input's pixel
        // dimensions but carries the compression loss.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片

        return bitmap;
    }

    /**
     * 等比例压缩[规定图片的最小边]
     * @param bitmap 原图
     * @param pixel 最小边的像素
     * @return 居中裁剪后的正方形图片
     */
    public Bitmap centerSquareScaleBitmap(Bitmap bitmap, int pixel) {
        // Returns null for a null bitmap or a non-positive pixel, and returns the input unchanged
        // when either side is already at or below pixel.
        if (null == bitmap || pixel <= 0) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width <= pixel || height <= pixel) {
            return bitmap;
        }

        int max = Math.max(width, height);
        int min = Math.min(width, height);

        // Scales so the shorter side becomes pixel. Example: 1200x800 with pixel 400 gives
        // scaledLength 1200 * 400 / 800 = 600, so the scaled bitmap is 600x400.
        int scaledLength = max * pixel / min;

        int newWidth;
        int newHeight;

        if (width > height) {
            newWidth = scaledLength;
            newHeight = pixel;
        } else {
            newWidth = pixel;
            newHeight = scaledLength;
        }

        Bitmap scaleBitmap;
        try {
            scaleBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        } catch (Exception e) {
            return null;
        }

        // Centres the square crop: for 600x400 and 400, widthDistance is 100 and heightDistance is
        // 0.
        int widthDistance = (newWidth - pixel) / 2;
        int heightDistance = (newHeight - pixel) / 2;

        try {
            Bitmap bmp = Bitmap.createBitmap(scaleBitmap, widthDistance, heightDistance, pixel, pixel);
            // The scaled intermediate is recycled once the square crop has been taken from it.
            scaleBitmap.recycle();
            scaleBitmap = bmp;
        } catch (Exception e) {
            return null;
        }

        return scaleBitmap;
    }

    //转换 dp to px
    public int dip2px(int dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 30 dp at density 2.75 gives
        // 82.5 + 0.5 = 83.
        return (int) (dpValue * scale + 0.5f);
    }

    //根据当前系统时间创立file名称
    private String getPhotoFileName(){
        Date date = new Date(System.currentTimeMillis());
        // The quoted 'IMG' is literal text, followed by an underscore, the eight-digit date,
        // another underscore and the six-digit time. Two calls within the same second produce the
        // same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date);
    }

    /**
     * 判断是否具有读写权限
     */
    private boolean hasCameraPhoneAuth(){

        // Returns false at the first permission in authCameraArr that is not granted to this
        // package.
        PackageManager pm = getPackageManager();
        for (String auth:authCameraArr) {
            if (pm.checkPermission(auth, getPackageName()) != PackageManager.PERMISSION_GRANTED) {

                return false;
            }
        }
        return true;

    }

    /**
     * 权限回调接口
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the camera-storage request is handled; other request codes fall through to the
        // superclass.
        if (requestCode == authCameraRequestCode){

            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant:grantResults) {
                // An empty grantResults (an interrupted request) leaves isAllGranted true.
                // startCamera then rechecks the permission itself and asks again if it is still
                // missing.
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted){
                //已经全部授权
                startCamera();
            }else{
                Toast.makeText(ApprovalCarAccessDetailActivity.this, "缺少存储文件的权限!", Toast.LENGTH_SHORT).show();
            }

        }
    }

    // 显示Dialog的method2
    protected void showNewProgressDialog(){
        // Builds and shows the spinner only while m_progDialog is null. It is cancelable, so the
        // user can close it with back.
        if (m_progDialog == null){
            m_progDialog = new ProgressDialog(this);
            m_progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            m_progDialog.setIndeterminate(false);
            m_progDialog.setCancelable(true);
            m_progDialog.setMessage("请等待……");
            m_progDialog.show();
        }
    }
    //取消Dialog
    protected void dissmissNewProgressDialog()
    {
        // The null check covers a dismiss call made before any dialog was created.
        if (m_progDialog != null)
        {
            m_progDialog.dismiss();
        }
    }

}
