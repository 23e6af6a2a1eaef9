/*
 * Shows the driver's plans as two tabbed lists, single plans and composite plans, each with its
 * own RecyclerView, adapter and backing list. onCreate binds the views and calls initData, which
 * builds both adapters and their item-click routing. onResume then loads whichever tab
 * is_onePlan_list selects, and a tab click reloads too. Each load disables both tab buttons, shows
 * a progress dialog and sends a GET with headers. It reads the JSON "code": 401 opens the login
 * screen, while 200 refills that tab's list and adapter. Item taps open the detail, road-map,
 * trajectory or progress activities and pass the plan's serial number, its date and a
 * distribution_type of "1" (single) or "2" (composite).
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasMap;
import cn.cynovia.driver.newActivitys.planActivitys.checkOnePlanProgressActivity.CheckOnePlanProgressActivity;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.CheckPlanProgressActivity;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.PlanDetailActivityNew;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListAdapter;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListBlock;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListContent;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListModel;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListOnePlanAdapter;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListOnePlanModel;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListOnePlanRootModel;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListRootModel;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.views.ConfirmRoadMapDialog;
import cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity.TrajectoryActivityNew;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.RoadMapHomeActivity;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointStationModel;
import cn.cynovia.driver.newTools.DisplayUtil;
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

public class PlanListActivity extends NewBaseActivity implements View.OnClickListener {

    /**
     * Passed as the second argument of every getHasHeader call made here.
     */
    private static String TAG = "PlanListActivity";

    private TextView but_one_plan, but_two_plan;
    private View line_view;

    private RecyclerView one_recyclerView;
    private List<PlanListOnePlanModel> one_datas_list;
    private PlanListOnePlanAdapter one_adapter;

    private RecyclerView two_recyclerView;
    private List<PlanListModel> two_datas_list;
    private PlanListAdapter two_adapter;
    /**
     * Selects the tab that onResume reloads. onCreate sets it to true before the first onResume
     * unboxes it, and the tab clicks flip it.
     */
    private Boolean is_onePlan_list;

    /**
     * Instance initializers read DriverApp.instance and its root URL when the activity object is
     * constructed, so the application must be set up before then. The two endpoint strings are
     * fixed for the activity's lifetime.
     */
    DriverApp app = ((DriverApp)DriverApp.instance);
    private String getPlanList_url = app.getRootUrl() + "v1/curplan";//老接口
    private String getSelectFPlanList_url = app.getRootUrl() + "v1/selectFPlanList";//新接口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_list);

        //隐藏系统导航
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);

        //单计划
        but_one_plan = findViewById(R.id.but_one_plan);
        but_one_plan.setOnClickListener(this);
        // The single-plan tab is the default, so the first onResume fetches the single-plan list.
        is_onePlan_list = true;

        //复合计划
        but_two_plan = findViewById(R.id.but_two_plan);
        but_two_plan.setOnClickListener(this);

        //底部横线，控制动画
        line_view = findViewById(R.id.line_view);

        //新接口（单计划）
        one_recyclerView = (RecyclerView) findViewById(R.id.one_recyclerView);
        LinearLayoutManager one_mLayoutManager = new LinearLayoutManager(this);
        one_recyclerView.setLayoutManager(one_mLayoutManager);
        // Both lists stay hidden until a successful response with at least one item arrives for
        // that tab.
        one_recyclerView.setVisibility(View.GONE);

        //老接口（复合计划）
        two_recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        LinearLayoutManager two_mLayoutManager = new LinearLayoutManager(this);
        two_recyclerView.setLayoutManager(two_mLayoutManager);
        two_recyclerView.setVisibility(View.GONE);

        findViewById(R.id.back_button).setOnClickListener(this);

        // Must run before onResume, because the fetch methods clear and refill the lists and
        // adapters that initData creates.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(is_onePlan_list){
            getOnePlanListDatas();
        }else {
            getTwoPlanListDatas();
        }
    }

    /**
     * Creates the two data lists and adapters and registers the click routing for each. The
     * adapters report a row position and an action string, and the handlers look the row up in the
     * current backing list, not in the adapter.
     */
    public void initData(){

        //新接口（计划）

        one_datas_list = new ArrayList<>();
        one_adapter = new PlanListOnePlanAdapter();
        one_adapter.setOnItemClickListener(new PlanListOnePlanAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String type) {
                // Positions past the end are dropped, e.g. with 3 items only 0 to 2 are accepted.
                // Because the fetch methods clear the list when a request starts, taps during
                // loading find no item.
                if(position <= one_datas_list.size() - 1){
                    PlanListOnePlanModel planModel = one_datas_list.get(position);

                    // The action string is compared exactly, and strings that match none of the
                    // four branches do nothing.
                    if (type.equals("详情")) {

                        //到计划详情页面
                        Intent intent = new Intent(DriverApp.instance, PlanDetailActivityNew.class);
                        intent.putExtra("planSn", planModel.getPlanSn());
                        intent.putExtra("executeDate", planModel.getDeliveryDate());
                        intent.putExtra("distribution_type", "1");//根据计划id获取计划，一计划这里传1
                        startActivity(intent);

                    } else if (type.equals("查看路书")){

                        //到计划地图页面
                        Intent intent = new Intent(DriverApp.instance, RoadMapHomeActivity.class);

                        // The road-map screen receives the route as three stations in a fixed
                        // order: outgoing depot, then the ck depot, then the incoming depot.
                        // stations_list and selected_datas are built in parallel with the same
                        // names and codes.
                        List<StationDatasMap> stationsList = new ArrayList<>();
                        StationDatasMap SDM = new StationDatasMap();
                        SDM.setName(planModel.outDepotMap.depotName);
                        SDM.setCode(planModel.outDepotMap.depotCode);
                        stationsList.add(SDM);

                        StationDatasMap SDM2 = new StationDatasMap();
                        SDM2.setName(planModel.inCkDepotMap.ckName);
                        SDM2.setCode(planModel.inCkDepotMap.ckCode);
                        stationsList.add(SDM2);

                        StationDatasMap SDM3 = new StationDatasMap();
                        SDM3.setName(planModel.inDepotMap.depotName);
                        SDM3.setCode(planModel.inDepotMap.depotCode);
                        stationsList.add(SDM3);

                        // Each entry in the selected list is marked both is_en and selected, so
                        // all three stations start out chosen.
                        List<RoadMapEditPointStationModel> selected_datas = new ArrayList<>();
                        RoadMapEditPointStationModel RMEP = new RoadMapEditPointStationModel();
                        RMEP.setName(planModel.outDepotMap.depotName);
                        RMEP.setCode(planModel.outDepotMap.depotCode);
                        RMEP.setIs_en(true);
                        RMEP.setSelected(true);
                        selected_datas.add(RMEP);

                        RoadMapEditPointStationModel RMEP2 = new RoadMapEditPointStationModel();
                        RMEP2.setName(planModel.inCkDepotMap.ckName);
                        RMEP2.setCode(planModel.inCkDepotMap.ckCode);
                        RMEP2.setIs_en(true);
                        RMEP2.setSelected(true);
                        selected_datas.add(RMEP2);

                        RoadMapEditPointStationModel RMEP3 = new RoadMapEditPointStationModel();
                        RMEP3.setName(planModel.inDepotMap.depotName);
                        RMEP3.setCode(planModel.inDepotMap.depotCode);
                        RMEP3.setIs_en(true);
                        RMEP3.setSelected(true);
                        selected_datas.add(RMEP3);

                        // For rows loaded by getOnePlanListDatas this is always true, because that
                        // method sets the flag on each model it stores.
                        intent.putExtra("isMakeRoadMap", planModel.getMakeRoadMap());

                        intent.putExtra("planSn", planModel.getPlanSn());
                        intent.putExtra("executeDate", planModel.getDeliveryDate());
                        intent.putExtra("stations_list", (Serializable) stationsList);
                        intent.putExtra("selected_datas", (Serializable) selected_datas);
                        intent.putExtra("is_en", true);
                        startActivity(intent);

                    } else if (type.equals("电子轨迹")){

                        //到计划轨迹页面
                        Intent intent = new Intent(DriverApp.instance, TrajectoryActivityNew.class);
                        intent.putExtra("planSn", planModel.getPlanSn());
                        intent.putExtra("distribution_type", "1");//根据计划id获取计划，一计划这里传1
                        startActivity(intent);

                    } else if (type.equals("执行进度")){

                        //到计划进度页面
                        if(planModel.getMakeRoadMap() != null && planModel.getMakeRoadMap()){
                            // Reached when getMakeRoadMap is true. getOnePlanListDatas sets it to
                            // true on each model it loads, so those rows take this path and not
                            // the dialog below.
                            Intent intent = new Intent(DriverApp.instance, CheckOnePlanProgressActivity.class);
                            intent.putExtra("PARAMS_PLAN_SN", planModel.getPlanSn());
                            intent.putExtra("distribution_type", "1");//根据计划id获取计划，一计划这里传1
                            intent.putExtra("executeDate", planModel.getDeliveryDate());
                            startActivity(intent);

                        }else {//弹窗-没有进行坐标校对,进不了计划执行进度页面
                            // The dialog cannot be dismissed by touching outside or by the back
                            // key, so the user must act on it directly.
                            ConfirmRoadMapDialog confirmRoadMapDialog = new ConfirmRoadMapDialog(PlanListActivity.this);
                            confirmRoadMapDialog.setCanceledOnTouchOutside(false);
                            confirmRoadMapDialog.setCancelable(false);
                            confirmRoadMapDialog.show();
                        }

                    }
                }
            }
        });

        //老接口（复合计划）

        two_datas_list = new ArrayList<>();
        two_adapter = new PlanListAdapter();
        two_adapter.setOnItemClickListener(new PlanListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String type) {
                // Same bounds check as the single-plan handler, applied to the composite list.
                if(position <= two_datas_list.size() - 1){
                    PlanListModel planModel = two_datas_list.get(position);

                    if(type.equals("详情")){

                        //到计划详情页面
                        Intent intent = new Intent(DriverApp.instance, PlanDetailActivityNew.class);
                        intent.putExtra("planSn", planModel.getPlanSn());
                        intent.putExtra("executeDate", planModel.getExecuteData());
                        intent.putExtra("distribution_type", "2");//根据计划id获取计划，老接口这里传2
                        startActivity(intent);

                    } else if (type.equals("查看路书")){

                        //到计划地图页面
                        Intent intent = new Intent(DriverApp.instance, RoadMapHomeActivity.class);

                        // A composite plan describes its stations as blocks. Each block yields one
                        // StationDatasMap and one matching selected entry, in block order, and
                        // both take the block header's name.
                        List<RoadMapEditPointStationModel> selected_datas = new ArrayList<>();
                        List<StationDatasMap> stationsList = new ArrayList<>();

                        for (PlanListBlock planListBlocks : planModel.getBlocks()){

                            RoadMapEditPointStationModel RMEP = new RoadMapEditPointStationModel();
                            RMEP.setName(planListBlocks.getHeader().getName());
                            RMEP.setIs_en(true);
                            RMEP.setSelected(true);

                            StationDatasMap SDM = new StationDatasMap();
                            SDM.setName(planListBlocks.getHeader().getName());

                            // The station code comes from the header when the header carries a
                            // non-empty code. When it is null or empty, the content entries are
                            // scanned instead.
                            if(planListBlocks.getHeader().getCode() == null){

                                for (PlanListContent planListContents : planListBlocks.getContent()){
                                    if(planListContents.getKey().indexOf("代码") != -1){
                                        SDM.setCode(planListContents.getValue());
                                        RMEP.setCode(planListContents.getValue());
                                    }
                                }

                            }else if(planListBlocks.getHeader().getCode().length() == 0){

                                // Any content entry whose key contains the code label supplies the
                                // code, and a later match overwrites an earlier one. E.g. entries
                                // with values X then Y that both match give Y. With no match the
                                // code is left unset.
                                for (PlanListContent planListContents : planListBlocks.getContent()){
                                    if(planListContents.getKey().indexOf("代码") != -1){
                                        SDM.setCode(planListContents.getValue());
                                        RMEP.setCode(planListContents.getValue());
                                    }
                                }

                            }else {
                                // A non-empty header code is used as is, and the content entries
                                // are not looked at.
                                SDM.setCode(planListBlocks.getHeader().getCode());
                                RMEP.setCode(planListBlocks.getHeader().getCode());
                            }

                            stationsList.add(SDM);
                            selected_datas.add(RMEP);
                        }

                        // The road-map flag here comes from getMakeRoadMap, while the progress
                        // branch below tests getIsMakeRoadMap. The two getters are read
                        // separately.
                        intent.putExtra("isMakeRoadMap", planModel.getMakeRoadMap());

                        intent.putExtra("planSn", planModel.getPlanSn());
                        intent.putExtra("executeDate", planModel.getExecuteData());
                        intent.putExtra("stations_list", (Serializable) stationsList);
                        intent.putExtra("selected_datas", (Serializable) selected_datas);
                        intent.putExtra("is_en", true);
                        startActivity(intent);

                    } else if (type.equals("电子轨迹")){

                        //到计划轨迹页面
                        Intent intent = new Intent(DriverApp.instance, TrajectoryActivityNew.class);
                        intent.putExtra("planSn", planModel.getPlanSn());
                        intent.putExtra("distribution_type", "2");//根据计划id获取计划，老接口这里传2
                        startActivity(intent);

                    } else if (type.equals("执行进度")){

                        //到计划进度页面
                        if(planModel.getIsMakeRoadMap() != null && planModel.getIsMakeRoadMap()){
                            // Composite plans open CheckPlanProgressActivity, which unlike the
                            // single-plan page also receives the plan type.
                            Intent intent = new Intent(DriverApp.instance, CheckPlanProgressActivity.class);
                            intent.putExtra("PARAMS_PLAN_SN", planModel.getPlanSn());
                            intent.putExtra("PLAN_TYPE", planModel.getPlayType());
                            intent.putExtra("distribution_type", "2");//根据计划id获取计划，老接口这里传2
                            intent.putExtra("executeDate", planModel.getExecuteData());
                            startActivity(intent);

                        }else {//弹窗-没有进行坐标校对,进不了计划执行进度页面
                            // Same non-cancelable dialog as for single plans, shown when
                            // getIsMakeRoadMap is null or false.
                            ConfirmRoadMapDialog confirmRoadMapDialog = new ConfirmRoadMapDialog(PlanListActivity.this);
                            confirmRoadMapDialog.setCanceledOnTouchOutside(false);
                            confirmRoadMapDialog.setCancelable(false);
                            confirmRoadMapDialog.show();
                        }

                    }
                }
            }
        });
    }

    public void getOnePlanListDatas(){

        // Both tab buttons stay disabled until this request finishes, in onError or onResponse, so
        // a tab switch cannot start a second request while one is pending.
        but_one_plan.setEnabled(false);
        but_two_plan.setEnabled(false);
        showProgressDialog();

        // Empties the list the click handler reads. On success the field is replaced by a new
        // list, not refilled.
        one_datas_list.clear();

        Map<String, String> bodys = new LinkedHashMap<>();
        // Always requests from offset 0. No later page is ever requested here.
        bodys.put("start","0");//单计划选择分页，一开始先定0

        //新接口（计划）
        OkHttpUnit.getInitClient().getHasHeader(getSelectFPlanList_url, TAG, bodys, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the buttons and the dialog are restored, the exception text
                // is shown, and the previous list stays cleared.
                but_one_plan.setEnabled(true);
                but_two_plan.setEnabled(true);
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The buttons and the progress dialog are restored before parsing, so they recover
                // even when the code is missing.
                but_one_plan.setEnabled(true);
                but_two_plan.setEnabled(true);
                dissmissProgressDialog();

                Gson gson = new Gson();
                // The body is parsed twice: first as an untyped map to read "code" and "map", then
                // into the typed model on success. Gson turns JSON numbers in an untyped map into
                // Double, which is why the code is compared as a Double.
                Map responseMap = gson.fromJson(response, Map.class);

                if(responseMap.get("code") != null) {
                    // 401 is matched only when code is a JSON number. The 200 test below also
                    // accepts the code as text, since Double.valueOf parses both "200" and
                    // "200.0".
                    if (responseMap.get("code").getClass().getName().equals("java.lang.Double") && ((Double)responseMap.get("code")).doubleValue() == 401) {
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        // NEW_TASK is needed because the login screen is started from the
                        // application context, not from this activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);

                    } else if (Double.valueOf(responseMap.get("code").toString()) == 200) {// >>成功开始--------------

                        // The typed parse reads map.planList, and each plan is flagged as having a
                        // road map before it is stored.
                        PlanListOnePlanRootModel model = gson.fromJson(response, PlanListOnePlanRootModel.class);
                        List<PlanListOnePlanModel> planLists = new ArrayList<>();
                        for (int i=0 ;i<model.map.planList.size(); i++){
                            PlanListOnePlanModel planModel = model.map.planList.get(i);
                            planModel.setMakeRoadMap(true);
                            planLists.add(planModel);
                        }
                        // The adapter is given the new list and attached again on each success,
                        // which rebuilds the visible rows.
                        one_datas_list = planLists;
                        one_adapter.setmDatas(one_datas_list);
                        one_recyclerView.setAdapter(one_adapter);
                        // An empty result hides the list, so the tab shows no rows instead of a
                        // blank RecyclerView.
                        if(one_datas_list.size() > 0){
                            one_recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            one_recyclerView.setVisibility(View.GONE);
                        }

                    } else if (responseMap.get("map")!=null && responseMap.get("map").toString().length() > 0) {
                        // Any code other than 200 or 401 shows the "map" field as a toast, but
                        // only when it is present and not empty.
                        Toast.makeText(DriverApp.instance, responseMap.get("map").toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public void getTwoPlanListDatas(){

        // Same locking as the single-plan fetch: both tabs stay disabled until a callback runs.
        but_one_plan.setEnabled(false);
        but_two_plan.setEnabled(false);
        showProgressDialog();

        // Clears the composite list, so taps made while loading are ignored.
        two_datas_list.clear();

        Map<String, String> bodys = new LinkedHashMap<>();
        bodys.put("start","0");//老接口选择分页，一开始先定0

        //老接口（计划）
        OkHttpUnit.getInitClient().getHasHeader(getPlanList_url, TAG, bodys, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                but_one_plan.setEnabled(true);
                but_two_plan.setEnabled(true);
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                but_one_plan.setEnabled(true);
                but_two_plan.setEnabled(true);
                dissmissProgressDialog();

                Gson gson = new Gson();
                Map responseMap = gson.fromJson(response, Map.class);

                if(responseMap.get("code") != null) {

                    if (responseMap.get("code").getClass().getName().equals("java.lang.Double") && ((Double)responseMap.get("code")).doubleValue() == 401) {
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);

                    } else if (Double.valueOf(responseMap.get("code").toString()) == 200) {// >>成功开始--------------

                        // Gson builds a JSON array in an untyped map as an ArrayList. A 200
                        // response whose "map" is not an array (an object or a string) changes
                        // nothing on screen.
                        if (responseMap.get("map").getClass().getName().equals("java.util.ArrayList")) {

                            // Here "map" itself is the plan list, unlike the single-plan response,
                            // where the list sits inside map.planList.
                            PlanListRootModel model = gson.fromJson(response, PlanListRootModel.class);

                            // The parsed list replaces the field directly and becomes the list the
                            // click handler reads.
                            two_datas_list = model.map;
                            two_adapter.setmDatas(two_datas_list);
                            two_recyclerView.setAdapter(two_adapter);
                            if(two_datas_list.size() > 0){
                                two_recyclerView.setVisibility(View.VISIBLE);
                            }else {
                                two_recyclerView.setVisibility(View.GONE);
                            }
                        }
                    } else if (responseMap.get("map")!=null && responseMap.get("map").toString().length() > 0) {
                        // Error text from "map" is shown for codes other than 200 and 401, as in
                        // the single-plan fetch.
                        Toast.makeText(DriverApp.instance, responseMap.get("map").toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Handles the back button and the two tabs. Clicking the tab that is already selected
        // still reloads it.
        int buttonId = view.getId();
        switch (buttonId) {
            case R.id.back_button: {
                finish();
                break;
            }
            case R.id.but_one_plan: {
                // The tab's own list is not shown here: it stays as it was until the fetch below
                // sets its visibility. The other tab's list is hidden at once.
                is_onePlan_list = true;
                two_recyclerView.setVisibility(View.GONE);
                but_one_plan.setTextColor(getResources().getColor(R.color.colorForMainText));
                but_two_plan.setTextColor(getResources().getColor(R.color.colorForNormal));

                //实现横线位移动画
                int leftMargin = DisplayUtil.diptopx(22);
                // The animator counts from 1 to 100 over 400 ms. Every update writes the same
                // target, 22 dp converted to pixels, as the underline's left margin, and zero as
                // its bottom margin.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
                valueAnimator.setDuration(400);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(animation -> {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)line_view.getLayoutParams();
                    params.leftMargin = leftMargin;
                    params.bottomMargin = 0;
                    line_view.setLayoutParams(params);
                });
                valueAnimator.start();

                // Reloads this tab each time it is selected, so switching always refetches from
                // offset 0.
                getOnePlanListDatas();
                break;
            }
            case R.id.but_two_plan: {
                is_onePlan_list = false;
                one_recyclerView.setVisibility(View.GONE);
                but_two_plan.setTextColor(getResources().getColor(R.color.colorForMainText));
                but_one_plan.setTextColor(getResources().getColor(R.color.colorForNormal));

                //实现横线位移动画
                int leftMargin = DisplayUtil.diptopx(82);
                // Same underline update as the first tab, but the fixed left margin is 82 dp
                // converted to pixels.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
                valueAnimator.setDuration(400);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(animation -> {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)line_view.getLayoutParams();
                    params.leftMargin = leftMargin;
                    params.bottomMargin = 0;
                    line_view.setLayoutParams(params);
                });
                valueAnimator.start();

                // Loads the composite list and replaces whatever that tab showed before.
                getTwoPlanListDatas();
                break;
            }
        }
    }
}
