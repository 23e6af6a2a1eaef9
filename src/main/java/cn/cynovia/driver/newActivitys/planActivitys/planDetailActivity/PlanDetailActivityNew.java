/*
 * Loads one plan and shows it in a RecyclerView, then sends the item's buttons to road-map,
 * trajectory, progress and station screens. Every onResume reads the "distribution_type" extra.
 * "1" fetches the plan with a GET keyed "planSn" and rebuilds its blocks locally. Any other value
 * POSTs "PLAN_SN" and shows the server's model as it arrives. Both paths empty datas_list, add the
 * one fetched model and reattach the adapter, and the click listener set up in initData looks
 * positions up in that same list. Station road maps are fetched on demand into a dialog built once
 * in onCreate, and a 401 code from any request opens NewLoginActivity.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasMap;
import cn.cynovia.driver.newActivitys.planActivitys.checkOnePlanProgressActivity.CheckOnePlanProgressActivity;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.CheckPlanProgressActivity;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.callback.PlanDetailCallback;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models.PlanDetailAdapter;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models.PlanDetailRootModel;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models.StationRoadMapRootModel;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.views.StationPhonesDialog;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.views.StationRoadMapDialog;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListBlock;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListContent;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListHeader;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListModel;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListStationCons;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.views.ConfirmRoadMapDialog;
import cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity.StationDetailActivity;
import cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity.TrajectoryActivityNew;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.RoadMapHomeActivity;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointStationModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements View.OnClickListener only for the back button; every other tap arrives through the
 * adapter's OnItemClickListener.
 */
public class PlanDetailActivityNew extends NewBaseActivity implements View.OnClickListener {

    /**
     * Passed as the tag argument of every OkHttpUnit request made here.
     */
    private static String TAG = "PlanDetailActivityNew";

    private RecyclerView recyclerView;
    private PlanDetailAdapter adapter;

    /**
     * Starts empty in initData and holds exactly one model after each successful response; the
     * adapter callbacks use positions from it.
     */
    private List<PlanListModel> datas_list;

    /**
     * Created once in onCreate, not cancelable by touch or back, and reused for every station
     * road-map lookup; setData is called after show.
     */
    private StationRoadMapDialog station_roadMap_dialog;

    /**
     * Read while the instance is constructed, and the URL fields below are built from
     * app.getRootUrl() in the same step, so DriverApp.instance must already be set before this
     * activity is created.
     */
    DriverApp app = (DriverApp) DriverApp.instance;
    //获取整车
    private String getPlanDetail_url = app.getRootUrl() + "v1/planDetail";
    //获取零单
    private String getFPlanDetail_url = app.getRootUrl() + "v1/getFPlanDetail";
    //获取油站路书 接口
    private String getStation_roadmap_url = app.getRootUrl() + "v1/roadmap/station";


    /**
     * Only wires views and the dialog; the plan itself is fetched in onResume, which runs after
     * onCreate, so the adapter exists before any response arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_detail_new);
        //隐藏标题栏
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);

        recyclerView = (RecyclerView) this.findViewById(R.id.two_recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        //点击返回按钮的监听
        ImageView back = (ImageView) this.findViewById(R.id.back_button);
        back.setOnClickListener(this);

        station_roadMap_dialog = new StationRoadMapDialog(this);
        station_roadMap_dialog.setCanceledOnTouchOutside(false);
        station_roadMap_dialog.setCancelable(false);


        // Must run before onResume starts a request, because both response handlers write into
        // datas_list and adapter.
        initData();
    }

    /**
     * Runs on first display and again on every return from the screens launched here, so the plan
     * is refetched each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only the exact string "1" takes the local-block path; "2" or any other value takes the
        // getDatas path.
        String distribution_type = this.getIntent().getStringExtra("distribution_type");
        if (distribution_type.equals("1")) {
            //零单
            getOnePlanDatas();
        } else {
            getDatas();
        }
    }

    /**
     * Creates the list and adapter but does not attach the adapter; that happens only on a
     * successful response.
     */
    public void initData() {
        this.datas_list = new ArrayList<>();
        this.adapter = new PlanDetailAdapter();


        this.adapter.setOnItemClickListener(new PlanDetailAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String type) {
                // The position is an index into datas_list, which holds the plan most recently
                // loaded by onResume.
                PlanListModel model = datas_list.get(position);
                //查看路书
                if (type.equals("查看路书")) {
                    // Builds two parallel lists from the plan's blocks, in block order, for
                    // RoadMapHomeActivity.
                    Intent intent = new Intent(DriverApp.instance, RoadMapHomeActivity.class);

                    List<RoadMapEditPointStationModel> selected_datas = new ArrayList<>();

                    List<StationDatasMap> stations_list = new ArrayList<>();

                    RoadMapEditPointStationModel model_1 = null;
                    StationDatasMap model_2 = null;
                    // Each block gives one RoadMapEditPointStationModel (enabled and selected) and
                    // one StationDatasMap, both with the header name and the same resolved code.
                    for (PlanListBlock b : model.getBlocks()) {
                        model_1 = new RoadMapEditPointStationModel();
                        model_1.setName(b.getHeader().getName());
                        model_1.setIs_en(true);
                        model_1.setSelected(true);

                        model_2 = new StationDatasMap();
                        model_2.setName(b.getHeader().getName());

                        //判断是否有code 有就设置
                        if(b.getHeader().getCode() == null){
                            //遍历找到code
                            for(PlanListContent cc:b.getContent()){
                                // With a null or empty header code, every content row whose key
                                // contains "代码" sets the code, and the loop never breaks, so the
                                // last match wins. Keys "a代码"=X then "b代码"=Y give Y, and no match
                                // leaves the code unset.
                                if(cc.getKey().indexOf("代码") != -1){
                                    model_2.setCode(cc.getValue());
                                    model_1.setCode(cc.getValue());

                                }
                            }
                        }else if(b.getHeader().getCode().length() == 0){
                            //遍历找到code
                            for(PlanListContent cc:b.getContent()){
                                if(cc.getKey().indexOf("代码") != -1){
                                    model_2.setCode(cc.getValue());
                                    model_1.setCode(cc.getValue());

                                }
                            }
                        }else{
                            // A non-empty header code is used as is and the content rows are not
                            // scanned.
                            model_2.setCode(b.getHeader().getCode());
                            model_1.setCode(b.getHeader().getCode());
                        }


                        stations_list.add(model_2);
                        selected_datas.add(model_1);
                    }

                    // executeDate is passed through from this activity's own intent unchanged.
                    String executeDate = getIntent().getStringExtra("executeDate");

                    intent.putExtra("isMakeRoadMap",model.getMakeRoadMap());
                    intent.putExtra("planSn", model.getPlanSn());
                    intent.putExtra("executeDate",executeDate);
                    // Cast to Serializable so the lists can go into the intent; their element
                    // classes must be Serializable as well for the extra to be written.
                    intent.putExtra("stations_list", (Serializable) stations_list);
                    intent.putExtra("selected_datas", (Serializable) selected_datas);
                    intent.putExtra("is_en", true);

                    startActivity(intent);
                }else if(type.equals("电子轨迹")){
                    //传递参数
                    Intent intent = new Intent(DriverApp.instance, TrajectoryActivityNew.class);
                    // planType 1 is sent as distribution_type "1" and any other type as "2", the
                    // same convention onResume reads.
                    intent.putExtra("planSn", model.getPlanSn());
                    if (model.getPlanType() == 1) {
                        intent.putExtra("distribution_type", "1");
                    } else {
                        intent.putExtra("distribution_type", "2");
                    }

                    startActivity(intent);

                }else if(type.equals("执行进度")){
                    //先判断是否有路书 ，没有弹窗提示输入路书
                    if(model.getIsMakeRoadMap() != null && model.getIsMakeRoadMap() == true){
                        //获取入参
                        String executeDate = getIntent().getStringExtra("executeDate");
                        //跳转界面
                        if (model.getPlanType() == 1) {
                            // Reached only when getIsMakeRoadMap() is Boolean true, which the
                            // distribution-type-1 path always sets. planType 1 opens
                            // CheckOnePlanProgressActivity and other types open
                            // CheckPlanProgressActivity, each with the plan number, getPlayType
                            // and executeDate.
                            Intent intent = new Intent(DriverApp.instance, CheckOnePlanProgressActivity.class);
                            intent.putExtra("PARAMS_PLAN_SN", model.getPlanSn());
                            intent.putExtra("PLAN_TYPE", model.getPlayType());
                            intent.putExtra("distribution_type", "1");
                            intent.putExtra("executeDate",executeDate);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(DriverApp.instance, CheckPlanProgressActivity.class);
                            intent.putExtra("PARAMS_PLAN_SN", model.getPlanSn());
                            intent.putExtra("PLAN_TYPE", model.getPlayType());
                            intent.putExtra("distribution_type", "2");
                            intent.putExtra("executeDate",executeDate);

                            startActivity(intent);
                        }
                    }else{
                        //弹窗选择
                        ConfirmRoadMapDialog confirm_roadMap_dialog;

                        // Null or false road-map state only shows this non-cancelable dialog and
                        // does not navigate.
                        confirm_roadMap_dialog = new ConfirmRoadMapDialog(PlanDetailActivityNew.this);
                        confirm_roadMap_dialog.setCanceledOnTouchOutside(false);
                        confirm_roadMap_dialog.setCancelable(false);
                        confirm_roadMap_dialog.show();
                    }
                }
            }

            @Override
            public void checkStationRoadMap(String station_code, String station_address) {
                // A null or empty code shows a toast and sends no request.
                if (station_code != null && station_code.length() > 0) {
                    //执行查询和展示
                    getRoadMapOfStation(station_code, station_address);
                } else {
                    Toast.makeText(DriverApp.instance, "油站暂未提供路书", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void checkStationPhone(List<PlanListStationCons> plancons) {
                if (plancons != null && plancons.size() > 0) {
                    // Shown only for a non-empty contact list; the data is set after show.
                    StationPhonesDialog station_phones_dialog = new StationPhonesDialog(PlanDetailActivityNew.this);
                    station_phones_dialog.setCanceledOnTouchOutside(false);
                    station_phones_dialog.setCancelable(false);
                    station_phones_dialog.show();

                    station_phones_dialog.setData(plancons);
                } else {
                    Toast.makeText(DriverApp.instance, "油站暂未提供联系方式", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void checkStationDetail(String code) {
                // A null or empty code is ignored without any message.
                if (code != null && code.length() > 0) {
                    //跳转详情界面
                    Intent intent = new Intent(DriverApp.instance, StationDetailActivity.class);
                    intent.putExtra("station_code", code);
                    startActivity(intent);
                }
            }
        });
    }

    //获取零单的接口
    public void getOnePlanDatas() {
        // Uses the "planSn" extra as the query parameter, while getDatas sends the same extra
        // under "PLAN_SN" by POST.
        String planSn = this.getIntent().getStringExtra("planSn");
        //显示进度条
        showProgressDialog();

        Map<String, String> params = new LinkedHashMap<>();
        params.put("planSn", planSn);

        // The response is delivered already typed as PlanDetailRootModel through
        // PlanDetailCallback.
        OkHttpUnit.getInitClient().getHasHeader(this.getFPlanDetail_url, TAG, params, new PlanDetailCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                //隐藏进度条
                dissmissProgressDialog();

                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(PlanDetailRootModel model, int id) {
                // Dismissed before the code check, so success, 401 and other codes all hide the
                // progress dialog.
                dissmissProgressDialog();
                if (model.code == 401) {
                    // NEW_TASK is set because the login screen is started from the application
                    // context rather than this activity, which is left running.
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (model.code == 200) {
                    // The server's map object is changed in place. planType 1 sends later taps
                    // down the "1" branches, and a true IsMakeRoadMap means the progress button
                    // never shows ConfirmRoadMapDialog for this plan.
                    PlanListModel localModel = model.map;
                    localModel.setPlanType(1);
                    localModel.setIsMakeRoadMap(true);

                    // Three blocks are built in fixed order from outDepotMap, inCkDepotMap and
                    // inDepotMap. Their header codes come from the response, so the road-map
                    // branch skips the content scan unless a code is null or empty.
                    ArrayList<PlanListBlock> localBlocks = new ArrayList<>();
                    //第一个
                    PlanListBlock block = new PlanListBlock();
                    PlanListHeader header = new PlanListHeader();
                    header.setName(model.map.outDepotMap.depotName);
                    header.setCode(model.map.outDepotMap.depotCode);
                    header.setPlan_type(1);
                    block.setHeader(header);

                    ArrayList<PlanListContent> contents = new ArrayList<>();

                    PlanListContent content = new PlanListContent();
                    content.setKey("油库地址");
                    content.setValue(model.map.outDepotMap.depotAddress);
                    contents.add(content);

                    PlanListContent content2 = new PlanListContent();
                    content2.setKey("计划提油");
                    // Product name and planned weight joined by a space with a T suffix; a weight
                    // of 30 gives "<name> 30T".
                    content2.setValue(model.map.mmname + " " + model.map.planWeight + "T");
                    contents.add(content2);

                    PlanListContent content3 = new PlanListContent();
                    content3.setKey("到达时间");
                    content3.setValue(model.map.outDepotMap.startTime);
                    contents.add(content3);

                    PlanListContent content4 = new PlanListContent();
                    content4.setKey("计划提油");
                    content4.setValue(model.map.outDepotMap.endTime);
                    contents.add(content4);
                    block.setContent(contents);

                    localBlocks.add(block);

                    //第二个
                    PlanListBlock block2 = new PlanListBlock();
                    PlanListHeader header2 = new PlanListHeader();
                    header2.setName(model.map.inCkDepotMap.ckName);
                    header2.setCode(model.map.inCkDepotMap.ckCode);
                    header2.setPlan_type(1);
                    block2.setHeader(header2);

                    ArrayList<PlanListContent> contents2 = new ArrayList<>();
                    PlanListContent content_2 = new PlanListContent();
                    content_2.setKey("质检地址");
                    content_2.setValue(model.map.inCkDepotMap.ckAddress);
                    contents2.add(content_2);

                    PlanListContent content2_2 = new PlanListContent();
                    content2_2.setKey("原发吨位");
                    // A null or empty originalWeight shows an empty value rather than a bare "T".
                    if(model.map.originalWeight != null && model.map.originalWeight.length() > 0) {
                        content2_2.setValue(model.map.originalWeight + "T");
                    }else{
                        content2_2.setValue("");
                    }
                    contents2.add(content2_2);

                    PlanListContent content3_3 = new PlanListContent();
                    content3_3.setKey("到达时间");
                    content3_3.setValue(model.map.inCkDepotMap.startTime);
                    contents2.add(content3_3);

                    PlanListContent content4_4 = new PlanListContent();
                    content4_4.setKey("计划提油");
                    content4_4.setValue(model.map.inCkDepotMap.endTime);
                    contents2.add(content4_4);
                    block2.setContent(contents2);

                    localBlocks.add(block2);


                    //第三个
                    PlanListBlock block3 = new PlanListBlock();
                    PlanListHeader header3 = new PlanListHeader();
                    header3.setName(model.map.inDepotMap.depotName);
                    header3.setCode(model.map.inDepotMap.depotCode);
                    header3.setPlan_type(1);

                    block3.setHeader(header3);

                    ArrayList<PlanListContent> contents3 = new ArrayList<>();
                    PlanListContent content_3 = new PlanListContent();
                    content_3.setKey("油库地址");
                    content_3.setValue(model.map.inDepotMap.depotAddress);
                    contents3.add(content_3);

                    PlanListContent content2_3 = new PlanListContent();
                    content2_3.setKey("计划收油");
                    // Built like the first block's weight row, from deliveryWeight.
                    content2_3.setValue(model.map.mmname + " " + model.map.deliveryWeight + "T");
                    contents3.add(content2_3);

                    PlanListContent content3_5 = new PlanListContent();
                    content3_5.setKey("到达时间");
                    content3_5.setValue(model.map.inDepotMap.startTime);
                    contents3.add(content3_5);

                    PlanListContent content4_6 = new PlanListContent();
                    content4_6.setKey("计划提油");
                    content4_6.setValue(model.map.inDepotMap.endTime);
                    contents3.add(content4_6);
                    block3.setContent(contents3);

                    localBlocks.add(block3);

                    // Replaces whatever blocks the response carried with the three built above.
                    localModel.setBlocks(localBlocks);

                    // The list is cleared only when new data arrives so that repeated resumes
                    // replace the single plan instead of appending a copy.
                    datas_list.clear();
                    datas_list.add(localModel);
                    adapter.setmDatas(datas_list);
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(DriverApp.instance, model.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //获取数据
    public void getDatas() {
        // The server's map is shown unchanged, so planType and IsMakeRoadMap keep the values the
        // server sent.
        String planSn = this.getIntent().getStringExtra("planSn");
        //显示进度条
        showProgressDialog();

        Map<String, String> params = new LinkedHashMap<>();
        // Sent under the key "PLAN_SN" in the POST body parameters.
        params.put("PLAN_SN", planSn);

        OkHttpUnit.getInitClient().postHasHeader(this.getPlanDetail_url, TAG, params, new PlanDetailCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                //隐藏进度条
                dissmissProgressDialog();

                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(PlanDetailRootModel model, int id) {
                dissmissProgressDialog();
                if (model.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (model.code == 200) {
                    // Emptied before adding, so each resume shows a single plan, the same as on
                    // the other path.
                    datas_list.clear();
                    datas_list.add(model.map);
                    adapter.setmDatas(datas_list);
                    // Resetting the adapter on each success redraws the list from the new
                    // contents.
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(DriverApp.instance, model.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The station code is appended as a path segment and no parameters are sent. The raw JSON is
     * parsed twice: first into a generic Map to read the code and the shape of "map", then into
     * StationRoadMapRootModel.
     */
    public void getRoadMapOfStation(String station_code, String station_address) {
        String station_url = this.getStation_roadmap_url + "/" + station_code;

        //显示进度条
        showProgressDialog();

        OkHttpUnit.getInitClient().getHasHeader(station_url, TAG, null, new CollectFaceCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                //隐藏进度条
                dissmissProgressDialog();

                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();

                Gson gson = new Gson();
                // Gson turns JSON numbers in an untyped Map into Double, so a "code" of 401 is
                // read as 401.0.
                Map responseMap = gson.fromJson(response, Map.class);

                // A response without "code" does nothing further, and no toast is shown.
                if (responseMap.get("code") != null) {
                    // Only a Double equal to 401.0 counts as the login case; other codes go on to
                    // the 200 check.
                    Object code = responseMap.get("code");
                    //401
                    if (code.getClass().getName().equals("java.lang.Double")
                            && ((Double) code).doubleValue() == 401.0) {
                        //未登录，跳转登录界面
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        // NEW_TASK is needed because the start goes through the application
                        // instance.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    } else if (Double.valueOf(code.toString()).intValue() == 200) {
                        //map 为列表时才展示路书
                        if (responseMap.get("map") == null) {
                            // For code 200 (Double.valueOf("200.0").intValue() is 200), a null map
                            // shows this toast, a JSON array opens the dialog, and any other map
                            // shape shows nothing.
                            Toast.makeText(DriverApp.instance, "油站暂未提供路书", Toast.LENGTH_SHORT).show();
                        } else if (responseMap.get("map").getClass().getName().equals("java.util.ArrayList")) {
                            // Parsed again into the typed model. The address is not in the
                            // response, so the caller's value is attached.
                            StationRoadMapRootModel m = gson.fromJson(response, StationRoadMapRootModel.class);
                            m.setAddress(station_address);

                            // Shown before setData, the same order used for the phone dialog.
                            station_roadMap_dialog.show();
                            station_roadMap_dialog.setData(m);
                        }
                    } else if (responseMap.get("map") != null && responseMap.get("map").toString().length() > 0) {
                        //提示文字
                        Toast.makeText(DriverApp.instance, responseMap.get("map").toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Only the back button is registered with this listener, and it closes the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.back_button:
                finish();
                break;
        }
    }
}
