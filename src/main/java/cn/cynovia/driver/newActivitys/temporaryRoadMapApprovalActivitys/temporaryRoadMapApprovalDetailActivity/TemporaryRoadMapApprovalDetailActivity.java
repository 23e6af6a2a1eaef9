/*
 * Shows one temporary route application and lets the user approve or refuse it. onCreate binds the
 * views, hides both approval buttons and requests the details by the tmpId intent extra. The
 * response fills the text fields, up to three photos and the team audit block, and shows the
 * buttons only when canDo is true. Approve posts flag 1 at once, while refuse opens an opinion
 * dialog whose onConfirm posts flag 0 with the typed reason. Both requests send the user to login
 * on code 401, and a successful approval closes the screen.
 */
package cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalDetailActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalDetailActivity.models.TemporaryRoadMapApprovalDetailRootModel;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalDetailActivity.views.EditApprovalOpinionDialog;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models.TemporaryRoadMapApprovalListPlanInfo;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.browseimg.JBrowseImgActivity;
import cn.cynovia.driver.newTools.browseimg.util.JImageShowUtil;
import cn.cynovia.driver.newTools.browseimg.util.JMatrixUtil;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;
import cn.cynovia.driver.newTools.images.NetServiceTask;
import cn.cynovia.driver.newTools.images.URLPostHandler;
import cn.cynovia.driver.tools.DateUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TemporaryRoadMapApprovalDetailActivity extends NewBaseActivity implements View.OnClickListener, EditApprovalOpinionDialog.OnTimeoutDialogClickListener {

    private static String TAG = "TemporaryRoadMapApprovalDetailActivity";
    private TextView car_number_tv, driver_name_tv,
            start_tv, end_tv, address_tv, date_tv, message_tv,//基本信息
            deal_people_content_tv,deal_date_content_tv,deal_opinion_content_tv;//团队审批信息

    private ConstraintLayout team_approval_back_view;

    //审批按钮
    private TextView but_agree, but_refused;

    private ImageView first_photo_iv, second_photo_iv, third_photo_iv;


    //选择不通过的弹框
    private EditApprovalOpinionDialog mOpinionDialog;


    /**
     * Both URLs below take their root from this application instance when the activity is
     * constructed; the route id is appended to them per request.
     */
    DriverApp app = (DriverApp) DriverApp.instance;

    private String getTmpRoadmapInfo_url = app.getRootUrl() + "v1/roadmap/tmpRoadmapInfo";
    private String tmpRoadmapExamine_url = app.getRootUrl() + "v1/roadmap/tmpRoadmapExamine";

    /**
     * Photo URLs split from the response's file field. It stays an empty array until details
     * arrive and may hold more than three entries.
     */
    private String[] mPaths = {};//角标为0代表第一张，以此类推

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_road_map_approval_detail);

        initView();
        initData();

        // The request starts only after initView, so its callback can write to views that are
        // already bound.
        getTmpRoadmapInfo();
    }

    public void initView() {
        ImageView back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(this);

        start_tv = findViewById(R.id.start_tv);
        end_tv = findViewById(R.id.end_tv);
        address_tv = findViewById(R.id.address_tv);

        car_number_tv = findViewById(R.id.car_number_tv);
        driver_name_tv = findViewById(R.id.driver_name_tv);
        date_tv = findViewById(R.id.date_tv);
        message_tv = findViewById(R.id.message_tv);
        first_photo_iv = findViewById(R.id.first_photo_iv);
        second_photo_iv = findViewById(R.id.second_photo_iv);
        third_photo_iv = findViewById(R.id.third_photo_iv);
        first_photo_iv.setOnClickListener(this);
        second_photo_iv.setOnClickListener(this);
        third_photo_iv.setOnClickListener(this);


        team_approval_back_view = findViewById(R.id.team_approval_back_view);
        deal_people_content_tv = findViewById(R.id.deal_people_content_tv);
        deal_date_content_tv = findViewById(R.id.deal_date_content_tv);
        deal_opinion_content_tv = findViewById(R.id.deal_opinion_content_tv);


        //审批操作
        but_agree = findViewById(R.id.but_agree);
        but_agree.setOnClickListener(this);
        but_refused = findViewById(R.id.but_refused);
        but_refused.setOnClickListener(this);

        // The buttons stay hidden until a loaded response reports canDo, so nothing can be
        // approved before the details are known.
        but_agree.setVisibility(View.GONE);
        but_refused.setVisibility(View.GONE);

    }

    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button://返回键
                finish();
                break;

            case R.id.but_agree://审批操作

                // Approving sends no reason, so only flag=1 is posted.
                approval(null, true);//调用同意接口
                break;

            case R.id.but_refused://审批操作

                //显示请输入不同意原因弹框
                mOpinionDialog = new EditApprovalOpinionDialog(this);
                // A new dialog is built on each refuse click and cannot be closed by back or
                // outside touches; it reports back through onConfirm because this activity is its
                // listener.
                mOpinionDialog.setDialogListener(this);
                mOpinionDialog.setCanceledOnTouchOutside(false);
                mOpinionDialog.setCancelable(false);
                mOpinionDialog.show();

                break;

            case R.id.first_photo_iv://查看第一张图片
                Log.e(TAG, "查看第一张图片");
                // Indexes 0 to 2 match the order in which startBrowse adds the image bounds, so
                // the browser opens at the tapped photo.
                startBrowse(0);
                break;

            case R.id.second_photo_iv://查看第二张图片
                startBrowse(1);
                break;

            case R.id.third_photo_iv://查看第三张图片
                startBrowse(2);
                break;

            default:
                break;
        }
    }

    @Override
    public void onConfirm(String oprionContent) {
        // The reason typed in the dialog becomes desc, and false makes approval post flag=0.
        approval(oprionContent, false);//调用不同意接口
    }

    public void getTmpRoadmapInfo() {
        // The route id comes from the launching intent's tmpId extra and is added to the URL as a
        // path segment.
        String id = getIntent().getStringExtra("tmpId");//临时路线的ID

        String url = getTmpRoadmapInfo_url + "/" + id;

        // Both callbacks dismiss the progress dialog as their first step, so it closes before any
        // early return.
        showProgressDialog();

        OkHttpUnit.getInitClient().getHasHeader(url, TAG, null, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String responseString, int i) {
                dissmissProgressDialog();
                Gson gson = new Gson();
                // Gson maps an untyped JSON number to Double, so code arrives as a value such as
                // 200.0 or 401.0; that is why the 401 check tests for Double.
                Map map = gson.fromJson(responseString, Map.class);

                // A response without code is dropped with no toast and no change to the views.
                if (map.get("code") == null) {
                    return;
                }

                //效验token是否过期
                if (map.get("code").getClass().getName().equals("java.lang.Double") && (Double) map.get("code") == 401.0) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the login screen is started from
                    // the application context, not from this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);

                    return;
                }
                // A Double code reads as "200.0" through toString, so it is parsed as a double and
                // truncated.
                int code = Double.valueOf(map.get("code").toString()).intValue();
                if (code == 200) {

                    Log.e(TAG, map.get("map").getClass().getName());

                    // A string in map would not fit the typed model parsed below, so the screen
                    // keeps its current content.
                    if (map.get("map").getClass().getName().equals("java.lang.String")) {
                        return;
                    }

                    // The same JSON is parsed a second time, now into the typed model, once the
                    // untyped check shows map is an object.
                    TemporaryRoadMapApprovalDetailRootModel model = gson.fromJson(responseString, TemporaryRoadMapApprovalDetailRootModel.class);

                    //起点
                    if (model.map.roadStart != null && model.map.roadStart.length()>0)
                        start_tv.setText(model.map.roadStart);
                    else
                        start_tv.setText("");

                    //终点
                    if (model.map.roadEnd != null && model.map.roadEnd.length()>0)
                        end_tv.setText(model.map.roadEnd);
                    else
                        end_tv.setText("");

                    //临时地点
                    if (model.map.address != null && model.map.address.length()>0)
                        address_tv.setText(model.map.address);
                    else
                        address_tv.setText("");


                    //车牌号，司机姓名，取列表的第一个值
                    if (model.map.getPlanInfo() != null && model.map.getPlanInfo().size() > 0){
                        // Only the first plan's plate and driver are shown; with a null or empty
                        // list those two views keep their layout text.
                        TemporaryRoadMapApprovalListPlanInfo planInfo = model.map.getPlanInfo().get(0);
                        car_number_tv.setText(planInfo.getPlantNumber());
                        driver_name_tv.setText(planInfo.getDriverName());
                    }



                    //日期
                    if (model.map.createDate != null  && model.map.createDate.length() > 0)
                        date_tv.setText(DateUtil.getDateToString(Long.valueOf(model.map.createDate), "yyyy-MM-dd HH:mm:ss"));
                    else
                        date_tv.setText("");

                    //临时路线申请备注
                    if (model.map.content != null && model.map.content.length() > 0)
                        message_tv.setText(model.map.content);
                    else
                        message_tv.setText("");

                    //图片
                    first_photo_iv.setVisibility(View.INVISIBLE);//第一张照片
                    // All three photos start invisible, so any slot beyond the number of URLs
                    // stays hidden.
                    second_photo_iv.setVisibility(View.INVISIBLE);//第二张照片
                    third_photo_iv.setVisibility(View.INVISIBLE);//第三张照片

                    if (model.map.file != null && model.map.file.length() > 0) {
                        // Example: file "a,b" gives two paths, so the first two image views become
                        // visible and load a and b while the third stays invisible. A fourth or
                        // later entry gets no view but stays in mPaths for the browser.
                        String[] imageArr = model.map.file.split(",");//服务器图片地址，以逗号分隔
                        mPaths = imageArr;

                        if (imageArr.length > 0) {
                            for (int k = 0; k < imageArr.length; k++) {
                                Log.e(TAG, imageArr[k]);

                                //第一张照片
                                if (k == 0) {
                                    first_photo_iv.setVisibility(View.VISIBLE);
                                    // Each photo is loaded into its view both by a NetServiceTask
                                    // on its own thread, whose handler sets the bitmap, and by
                                    // JImageShowUtil.displayImage.
                                    NetServiceTask task = new NetServiceTask(imageArr[0], new URLPostHandler() {
                                        @Override
                                        public void PostHandler(Bitmap bitmap) {
                                            first_photo_iv.setImageBitmap(bitmap);
                                        }
                                    });
                                    new Thread(task).start();

                                    JImageShowUtil.displayImage(mPaths[0], first_photo_iv);

                                } else if (k == 1) {//第二张照片
                                    second_photo_iv.setVisibility(View.VISIBLE);
                                    NetServiceTask task = new NetServiceTask(imageArr[1], new URLPostHandler() {
                                        @Override
                                        public void PostHandler(Bitmap bitmap) {
                                            second_photo_iv.setImageBitmap(bitmap);
                                        }
                                    });
                                    new Thread(task).start();
                                    JImageShowUtil.displayImage(mPaths[1], second_photo_iv);
                                } else if (k == 2) {//第三张照片
                                    third_photo_iv.setVisibility(View.VISIBLE);
                                    NetServiceTask task = new NetServiceTask(imageArr[2], new URLPostHandler() {
                                        @Override
                                        public void PostHandler(Bitmap bitmap) {
                                            third_photo_iv.setImageBitmap(bitmap);
                                        }
                                    });
                                    new Thread(task).start();
                                    JImageShowUtil.displayImage(mPaths[2], third_photo_iv);
                                }

                            }
                        }
                    }

                    //团队审批详情
                    if (model.map.firstAuditId == null &&
                            model.map.firstAuditName == null &&
                            model.map.firstResultName == null &&
                            model.map.firstAuditDate == null) {
                        // The block is hidden only when all four first-audit fields are null;
                        // empty strings still show it, with blank text.
                        team_approval_back_view.setVisibility(View.GONE);
                    } else {
                        team_approval_back_view.setVisibility(View.VISIBLE);


                        //人
                        if (model.map.firstAuditName != null && model.map.firstAuditName.length() > 0)
                            deal_people_content_tv.setText(model.map.firstAuditName);
                        else
                            deal_people_content_tv.setText("");


                        //意见
                        if (model.map.firstResultName != null && model.map.firstResultName.length() > 0)
                            deal_opinion_content_tv.setText(model.map.firstResultName);
                        else
                            deal_opinion_content_tv.setText("");

                        //日期
                        if (model.map.firstAuditDate != null && model.map.firstAuditDate.length()>0)
                            deal_date_content_tv.setText(DateUtil.getDateToString(Long.valueOf(model.map.firstAuditDate), "yyyy-MM-dd HH:mm:ss"));
                        else
                            deal_date_content_tv.setText("");


                    }


                    //当为true时。显示审核。反之隐藏
                    if (model.map.canDo) {
                        // Responses that never reach this branch leave the buttons in the hidden
                        // state set in initView.
                        but_agree.setVisibility(View.VISIBLE);
                        but_refused.setVisibility(View.VISIBLE);

                    } else {
                        but_agree.setVisibility(View.GONE);
                        but_refused.setVisibility(View.GONE);

                    }


                } else {

                    // For a code other than 200, a non-empty map value is shown as the error text;
                    // an absent or empty one shows nothing.
                    if (map.get("map") != null && map.get("map").toString().length() > 0)
                        Toast.makeText(DriverApp.instance, map.get("map").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
//参数: 1.desc:不同意的原因  2.flag:true为通过

    public void approval(String desc, Boolean flag) {

        // Uses the same tmpId extra as the details request, so the decision applies to the route
        // on screen.
        String id = getIntent().getStringExtra("tmpId");//临时路线的ID
        String url = tmpRoadmapExamine_url + "/" + id;

        showProgressDialog();


        // A LinkedHashMap keeps insertion order, flag first and then desc.
        Map<String, String> params = new LinkedHashMap<>();
        // Example: approving gives {flag=1}; refusing with reason "x" gives {flag=0, desc=x};
        // refusing with an empty reason sends only flag=0.
        if (flag) {//如果flag 为true，则此为同意
            params.put("flag", "1");
        } else {//如果flag 为false，则此为不同意
            params.put("flag", "0");
        }
        //如果原因有值，则添加这个值
        if (desc != null && desc.length() > 0)
            params.put("desc", desc);


        // The response is handled as in the details request: a missing code is ignored, 401 goes
        // to login, and other codes besides 200 toast the map value.
        OkHttpUnit.getInitClient().postHasHeader(url, TAG, params, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String responseString, int i) {
                dissmissProgressDialog();
                Gson gson = new Gson();
                Map map = gson.fromJson(responseString, Map.class);

                if (map.get("code") == null) {
                    return;
                }

                //效验token是否过期
                if (map.get("code").getClass().getName().equals("java.lang.Double") && (Double) map.get("code") == 401.0) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);

                    return;
                }
                int code = Double.valueOf(map.get("code").toString()).intValue();
                if (code == 200) {//表示成功
                    // On success the toast is shown and the screen finishes, returning to whatever
                    // launched it.
                    Toast.makeText(DriverApp.instance, "审批完成", Toast.LENGTH_SHORT).show();

                    //审批成功，销毁当前界面
                    finish();


                } else {

                    if (map.get("map") != null && map.get("map").toString().length() > 0)
                        Toast.makeText(DriverApp.instance, map.get("map").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Opens the full-screen browser at the given index with all photo paths and the on-screen
     * drawable bounds of the three image views, in order. Example: with four paths and position 1,
     * the browser gets four paths but three bounds and starts at the second photo.
     */
    private void startBrowse(int position) {
        //把所有imageview的bounds,传过去
        List<Rect> bounds = new ArrayList<>();
        bounds.add(JMatrixUtil.getDrawableBoundsInView(first_photo_iv));
        bounds.add(JMatrixUtil.getDrawableBoundsInView(second_photo_iv));
        bounds.add(JMatrixUtil.getDrawableBoundsInView(third_photo_iv));

        // Wrapped in an ArrayList because Arrays.asList is fixed-size, so the list passed on can
        // be resized.
        List<String> paths = new ArrayList<>(Arrays.asList(mPaths));
        JBrowseImgActivity.start(TemporaryRoadMapApprovalDetailActivity.this, paths, position, bounds);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
