/*
 * Shows and drives clock-in progress for one plan, whose number arrives as the PARAMS_PLAN_SN
 * intent extra. At start it loads the stop stations and splits them into oil depots and regular
 * yards. Only after that does it fetch the plan's checkpoints, so station codes can be turned into
 * names. Each row lets the driver pick a date, pick a yard, or clock in. The dialogs share the row
 * index in current_edit_row and report back through this activity's listener methods. A confirmed
 * clock-in is posted to the server, and the checkpoint list is then reloaded.
 */
package cn.cynovia.driver.newActivitys.planActivitys.checkOnePlanProgressActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasMap;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models.CheckPlanProgressAdapter;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models.CheckPlanProgressRootModel;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models.CheckPointList;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models.PointDriver;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models.PointStation;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models.PointStationRootModel;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.views.DialogClockInForPlanProgress;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.views.DialogClockInReturnDestinationType;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.callback.ConfirmRoadMapCallback;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.ConfirmRoadMapRootModel;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.RoadMapHomeActivity;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointStationModel;
import cn.cynovia.driver.newTools.DateUtils;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;
import cn.cynovia.driver.tools.DateUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements the picker and dialog listener interfaces so the date picker and both custom dialogs
 * call back into this activity, which then applies the result to the row saved in
 * current_edit_row.
 */
public class CheckOnePlanProgressActivity extends NewBaseActivity implements View.OnClickListener, OnDateSetListener, DialogClockInReturnDestinationType.OnTimeoutDialogClickListener, DialogClockInForPlanProgress.OnTimeoutDialogClickListener {

    /**
     * Passed as the request tag on every OkHttpUnit call made here.
     */
    private static String TAG = "CheckOnePlanProgressActivity";
    private TextView right_navi_item, fleetTv, car_info_tv, plan_type_tv;
    private RecyclerView recyclerView;
    private CheckPlanProgressAdapter adapter;
    /**
     * Rows shown in the RecyclerView; getListDatas replaces the whole list, while the dialogs
     * change single rows in place and reassign the adapter.
     */
    private List<CheckPointList> datas_list;
    /**
     * Consulted by getListDatas to name driver checkpoints (ckContent 7 or 8) that carry no name
     * of their own; getDriverListData clears it.
     */
    private List<PointDriver> pointDrivers_list;
    /**
     * Regular yards, tagged CONTENT_TYPE "0" by getStopStationListData.
     */
    private List<PointStation> pointStations_list;
    /**
     * Oil depots (typeTag "2"), tagged CONTENT_TYPE "1" by getStopStationListData.
     */
    private List<PointStation> oilStations_list;
    private View v_line_view;

    /**
     * Index of the row being edited. Each open*Dialog method sets it before showing its dialog,
     * and the asynchronous callbacks read it later, so it must not change while a dialog is open.
     */
    private int current_edit_row;
    /**
     * The clock-in handler resets it to false and only clockInConfirm sets it to true. The dismiss
     * listener reads it to tell a confirmed clock-in from a cancelled one.
     */
    private boolean is_clockIn;

    /**
     * Needed at field initialisation because the endpoint URLs below are built from its root URL
     * once per activity instance.
     */
    DriverApp app = (DriverApp) DriverApp.instance;
    //驾驶员拉取计划的进度信息
    private String checkPointPlanSn_url = app.getRootUrl() + "v1/checkPointFPlanSn";
    //查询驾驶员列表
    private String driverList_url = app.getRootUrl() + "v1/driverList";
    //查询停靠站列表
    private String stopStation_url = app.getRootUrl() + "v1/stopStation/";
    //打卡
    private String checkPoint_url = app.getRootUrl() + "v1/checkPointFPlan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_clock_in_progress);
        // 隐藏标题栏与状态栏
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);
        fleetTv = (TextView) findViewById(R.id.fleetTv);
        car_info_tv = (TextView) findViewById(R.id.car_info_tv);
        plan_type_tv = (TextView) findViewById(R.id.plan_type_tv);
        v_line_view = findViewById(R.id.v_line_view);
        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Stays hidden until getListDatas returns at least one checkpoint.
        recyclerView.setVisibility(View.GONE);

        ImageView mBackIv = (ImageView) findViewById(R.id.back_button);
        mBackIv.setOnClickListener(this);

        right_navi_item = (TextView) findViewById(R.id.right_navi_item);
        right_navi_item.setOnClickListener(this);

        // Must run before getStopStationListData, which clears datas_list and later fills the
        // station lists, both of which are created here.
        initData();
        // Starts the load chain: stations first, then getListDatas from the station response, so
        // station names can be resolved when rows are built.
        getStopStationListData();
    }

    /**
     * Nothing is reloaded on resume, so rows keep the result of the last getListDatas call.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Creates the empty backing lists and the adapter with its row handlers. The adapter is
     * attached to the RecyclerView only when data arrives.
     */
    public void initData() {
        pointDrivers_list = new ArrayList<PointDriver>();
        pointStations_list = new ArrayList<PointStation>();
        oilStations_list = new ArrayList<PointStation>();
        datas_list = new ArrayList<CheckPointList>();

        adapter = new CheckPlanProgressAdapter();
        adapter.setOnItemClickListener(new CheckPlanProgressAdapter.OnItemClickListener() {
            @Override
            public void chooseDate(int position) {
                openChooseDateDialog(position);
            }

            @Override
            public void chooseStation(int position) {
                // The first row picks from every station in one list, regular yards followed by
                // oil depots. Any other row first asks for the destination type, and onConfirm
                // then shows the matching list.
                if (position == 0) {
                    // Order matters here: the picker's index "which" maps straight back into this
                    // combined list, so yards take indices 0..n-1 and depots follow.
                    ArrayList all_stations = new ArrayList<PointStation>();
                    for (PointStation rs : pointStations_list) {
                        all_stations.add(rs);
                    }
                    for (PointStation os : oilStations_list) {
                        all_stations.add(os);
                    }
                    openDestinationListDialog(position, all_stations);
                } else {
                    openClockInReturnDestinationTypeDialog(position);
                }
            }

            @Override
            public void clockIn(int position) {
                // Cleared so that a confirmation from an earlier dialog cannot trigger a request
                // for this one.
                is_clockIn = false;
                CheckPointList point = datas_list.get(position);
                // A row without a date is stamped with the current time so the request has a
                // CK_DATE. currentTimeMillis is divided by 1000 because DateUtil.getTimeString is
                // given seconds, as in onDateSet.
                if (point.ckDate == null || point.ckDate.length() == 0) {
                    long mls = System.currentTimeMillis() / 1000;
                    point.ckDate = DateUtil.getTimeString(mls);
                    datas_list.set(position, point);
                    // Reassigning the adapter redraws the list, and scrolling keeps the edited row
                    // in view.
                    adapter.setmDatas(datas_list);
                    recyclerView.setAdapter(adapter);
                    recyclerView.scrollToPosition(position);
                }
                // The confirmation dialog opens whether or not a date had to be filled in.
                openClockInDialog(position);
            }
        });
    }

    /**
     * Builds the confirmation text from the row's content, or contentF when content is empty. The
     * request is built only when the dialog is dismissed, and only if clockInConfirm ran first.
     */
    public void openClockInDialog(int position) {
        current_edit_row = position;
        CheckPointList point = datas_list.get(current_edit_row);
        String contentType = "";
        if (point.content != null && point.content.length() > 0) {
            contentType = point.content;
        } else {
            contentType = point.contentF;
        }
        String message = "确认打卡吗？" + "\n打卡类型：" + contentType;
        // The dialog is not cancelable and does not close on outside touch, so only its own
        // buttons can dismiss it and reach the listener below.
        final DialogClockInForPlanProgress dialog = new DialogClockInForPlanProgress(this, message);
        dialog.setDialogListener(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (is_clockIn) {
                    // The row is read again at dismissal time, so it picks up any date or
                    // selection made since the dialog opened.
                    CheckPointList currentPoint = datas_list.get(current_edit_row);
                    Map<String, String> params = new LinkedHashMap<String, String>();

                    // Without a plan number nothing is sent and a toast reports the failure.
                    String get_plan_sn = getIntent().getStringExtra("PARAMS_PLAN_SN");
                    if (get_plan_sn == null || get_plan_sn.length() <= 0) {
                        Toast.makeText(DriverApp.instance, "计划数据异常，打卡失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    params.put("PLAN_SN", get_plan_sn);//计划编号
                    params.put("CK_CONTENT", currentPoint.ckContent);//检查点编号
                    params.put("CK_DATE", currentPoint.ckDate);//检查点日期
                    // CK_TYPE "2" marks an in-app clock-in and PLAY_TYPE is always "1".
                    params.put("CK_TYPE", "2");//打卡类型  APP打卡 固定值“2”
                    params.put("PLAY_TYPE", "1");
                    User get_user = SharedPreferencesData.getInstance().readData();
                    // DRIVER_PHONE is added only when the stored user type contains "6", "7" or
                    // "14" as a substring (for example "6,9" matches) and a user name exists.
                    if (get_user.getUserType().indexOf("6") != -1 || get_user.getUserType().indexOf("7") != -1 || get_user.getUserType().indexOf("14") != -1) {
                        if (get_user.getUser_name() != null && get_user.getUser_name().length() > 0) {
                            params.put("DRIVER_PHONE", get_user.getUser_name());
                        }
                    }

                    // Departure (1) and return (26) checkpoints need a chosen station. Its id, its
                    // CONTENT_TYPE ("0" for a yard, "1" for a depot) and its name are sent. With
                    // no station or an empty id, a toast asks for a yard and no request is made.
                    if (currentPoint.ckContent.equals("1") || currentPoint.ckContent.equals("26")) {//检查点编号  1发车检查点， 26返场检查点
                        if (currentPoint.select_stop_station != null) {
                            if (currentPoint.select_stop_station.STOP_STATION_ID != null && currentPoint.select_stop_station.STOP_STATION_ID.length() > 0) {

                                params.put("CONTENT_CODE", currentPoint.select_stop_station.STOP_STATION_ID);
                                params.put("CONTENT_TYPE", currentPoint.select_stop_station.getCONTENT_TYPE());
                                params.put("CONTENT_NAME", currentPoint.select_stop_station.getSTOP_STATION_NAME());

                                beginClockIn(params);
                            } else {
                                Toast.makeText(CheckOnePlanProgressActivity.this, "请选择一个车场", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(CheckOnePlanProgressActivity.this, "请选择一个车场", Toast.LENGTH_LONG).show();
                        }

                    } else if (currentPoint.ckContent.equals("7") || currentPoint.ckContent.equals("8")) {//驻点检查点或提卸油点
                        // Driver checkpoints (7, 8) send the chosen driver's identity number when
                        // there is one, else the row's own contentCode. The name prefers
                        // content_name, which is set by the pickers and by getListDatas, over
                        // contentName.
                        if (currentPoint.select_driver != null) {
                            if (currentPoint.select_driver.identityNumber != null && currentPoint.select_driver.identityNumber.length() > 0) {
                                params.put("CONTENT_CODE", currentPoint.select_driver.identityNumber);  //身份证号
                            } else {
                                params.put("CONTENT_CODE", currentPoint.contentCode);
                            }
                        } else {
                            params.put("CONTENT_CODE", currentPoint.contentCode);
                        }
                        if (currentPoint.getContent_name() != null && currentPoint.getContent_name().length() > 0) {
                            params.put("CONTENT_NAME", currentPoint.getContent_name());
                        } else {
                            params.put("CONTENT_NAME", currentPoint.getContentName());
                        }

                        beginClockIn(params);
                    } else {
                        // All other checkpoint types send the row's name and code. CONTENT_TYPE is
                        // "2" for ckContent 4 or 5 and "1" for anything else.
                        if (currentPoint.getContent_name() != null && currentPoint.getContent_name().length() > 0) {
                            params.put("CONTENT_NAME", currentPoint.getContent_name());
                        } else {
                            params.put("CONTENT_NAME", currentPoint.getContentName());
                        }
                        params.put("CONTENT_CODE", currentPoint.contentCode);
                        if (currentPoint.ckContent.equals("4") || currentPoint.ckContent.equals("5")) {
                            params.put("CONTENT_TYPE", "2");
                        } else {
                            params.put("CONTENT_TYPE", "1");
                        }
                        beginClockIn(params);
                    }
                }
            }
        });
    }

    /**
     * Posts the clock-in with auth headers. The progress dialog shown here is dismissed in both
     * the error and the response callback.
     */
    public void beginClockIn(Map<String, String> params_Map) {
        showProgressDialog();
        OkHttpUnit.getInitClient().postHasHeader(checkPoint_url, TAG, params_Map, new ConfirmRoadMapCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ConfirmRoadMapRootModel model, int id) {
                dissmissProgressDialog();
                // A 401 reply opens the login screen. FLAG_ACTIVITY_NEW_TASK is required because
                // the start uses the application context, not an activity.
                if (model.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (model.code == 200) {
                    // A code of 200 whose map is not "SUCCESS" shows the server message. The list
                    // is reloaded in both cases, and the reload replaces datas_list, so dates or
                    // selections entered on other rows are dropped.
                    if (model.map.equals("SUCCESS")) {
                        Toast.makeText(DriverApp.instance, "打卡成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(DriverApp.instance, model.message, Toast.LENGTH_SHORT).show();
                    }
                    getListDatas();
                } else {
                    // Any other code shows the map field as the error text.
                    Toast.makeText(DriverApp.instance, model.map, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Lists station names in the same order as datas, so the selected index "which" picks the
     * matching PointStation.
     */
    public void openDestinationListDialog(int position, final List<PointStation> datas) {
        current_edit_row = position;
        ArrayList items = new ArrayList<String>();
        for (PointStation po : datas) {
            items.add(po.STOP_STATION_NAME);
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("请选择车场")
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        Log.e("test", "onSelection: id=" + datas.get(which).STOP_STATION_NAME);
                        CheckPointList point = datas_list.get(current_edit_row);
                        // select_stop_station feeds the clock-in request (id, type, name), and
                        // content_name is what the row displays and sends as CONTENT_NAME.
                        point.select_stop_station = datas.get(which);
                        point.content_name = datas.get(which).STOP_STATION_NAME;
                        datas_list.set(current_edit_row, point);
                        adapter.setmDatas(datas_list);
                        recyclerView.setAdapter(adapter);
                        recyclerView.scrollToPosition(current_edit_row);
                    }
                }).build();
        dialog.show();
    }

    /**
     * Only records the row and shows the type dialog; the choice arrives later in onConfirm.
     */
    public void openClockInReturnDestinationTypeDialog(int position) {
        current_edit_row = position;
        DialogClockInReturnDestinationType dialog = new DialogClockInReturnDestinationType(this);
        dialog.setDialogListener(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Limits the picker to the span from the latest date among earlier rows (or the fixed start
     * date if none is later) up to now. For example, if rows 0 and 1 hold 08:00 and 09:30 today
     * and row 2 is edited, the earliest selectable time is 09:30.
     */
    public void openChooseDateDialog(int position) {
        current_edit_row = position;
        String start_date_str = "2019-01-01 00:00:00";
        // DateUtils.getTime is multiplied by 1000 here, so its result is used as seconds and
        // converted to the picker's milliseconds.
        long start_time = DateUtils.getTime(start_date_str) * 1000;
        long max_mls = 0;
        for (int i = 0; i < datas_list.size(); i++) {
            // Only rows above the edited one count; rows without a date are skipped.
            if (i < current_edit_row) {
                CheckPointList check = datas_list.get(i);
                if (check.ckDate != null) {
                    long lo_mls = 0;
                    // Both branches take the running maximum; the first dated row simply seeds it.
                    if (max_mls == 0) {
                        lo_mls = DateUtils.getTime(check.ckDate) * 1000;
                        max_mls = lo_mls;
                    } else {
                        lo_mls = DateUtils.getTime(check.ckDate) * 1000;
                        if (lo_mls > max_mls) {
                            max_mls = lo_mls;
                        }
                    }
                }
            }
        }
        // With no dated earlier rows, max_mls stays 0 and the fixed start time becomes the
        // minimum.
        long _start_mls = max_mls > start_time ? max_mls : start_time;
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setTitleStringId("日期选择")
                .setType(Type.ALL)
                .setCyclic(false)
                .setMinMillseconds(_start_mls)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.colorYellowTabItem))
                .setCallBack(this)
                .build();

        // The chosen time is delivered to onDateSet.
        mDialogAll.show(getSupportFragmentManager(), "year_month");
    }

    /**
     * Fetches the plan and its checkpoints by planSn, fills the header texts and rebuilds every
     * row with edit state, titles and resolved names.
     */
    public void getListDatas() {
        String get_plan_sn = getIntent().getStringExtra("PARAMS_PLAN_SN");
        showProgressDialog();
        // The list is emptied as soon as the request starts, so it stays empty on error or on a
        // non-200 reply.
        datas_list.clear();
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("planSn", get_plan_sn);
        OkHttpUnit.getInitClient().getHasHeader(checkPointPlanSn_url, TAG, params, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Log.e("TAG response === ", response);
                // The body is first read as a generic map only to check code. Gson turns JSON
                // numbers into Double, hence the Double test for 401. The 200 test parses
                // toString(), so it accepts a number or a numeric string.
                Map<String, Object> mSsResult = new Gson().fromJson(response, Map.class);
                if (mSsResult.get("code") != null) {
                    if (mSsResult.get("code").getClass().getName().equals("java.lang.Double") && ((Double) mSsResult.get("code") == 401)) { //token过期，需要重新登录
                        //跳转至登录页重新登录
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    } else if (Double.valueOf(mSsResult.get("code").toString()) == 200) {
                        CheckPlanProgressRootModel rootModel = new Gson().fromJson(response, CheckPlanProgressRootModel.class);
                        // The fleet line shows times and plant number only when a plant number
                        // exists; otherwise it is blanked.
                        if (rootModel.map.plan.getPlantNumber() != null && rootModel.map.plan.getPlantNumber().length() > 0) {
                            fleetTv.setText("一配计划 " + rootModel.map.plan.getTimes() + " " + rootModel.map.plan.getPlantNumber());
                        } else {
                            fleetTv.setText("");
                        }

                        plan_type_tv.setVisibility(View.GONE);
                        v_line_view.setVisibility(View.GONE);

                        // Shows the driver and the escort that have names. If neither has one,
                        // both labels are still shown with empty values.
                        if (rootModel.map.plan.getDiverName() != null && rootModel.map.plan.getDiverName().length() > 0) {
                            if (rootModel.map.plan.getEscortName() != null && rootModel.map.plan.getEscortName().length() > 0) {
                                car_info_tv.setText("司机：" + rootModel.map.plan.getDiverName() + "    押运员：" + rootModel.map.plan.getEscortName());
                            } else {
                                car_info_tv.setText("司机：" + rootModel.map.plan.getDiverName());
                            }
                        } else {
                            if (rootModel.map.plan.getEscortName() != null && rootModel.map.plan.getEscortName().length() > 0) {
                                car_info_tv.setText("押运员：" + rootModel.map.plan.getEscortName());
                            } else {
                                car_info_tv.setText("司机：" + "    押运员：" + "");
                            }
                        }

                        List _list = new ArrayList<>();
                        String content_first_title = "";
                        String content_secondTitle = "";
                        String content_name = "";
                        for (int i = 0; i < rootModel.map.checkPointList.size(); i++) {
                            CheckPointList po = rootModel.map.checkPointList.get(i);
                            // Rows that already have a date are locked; rows without one remain
                            // editable.
                            if (po.ckDate != null && po.ckDate.length() > 0) {
                                po.is_edit = false;
                            } else {
                                po.is_edit = true;
                            }
                            po.content_first_title = po.getContentTimeTitle(po.ckContent);
                            // For station checkpoints the name comes from content_name, then
                            // contentName, and as a last resort from a search of all stations by
                            // contentCode. The last matching station wins, and no match gives an
                            // empty name. The lookup relies on the station lists filled before
                            // this call.
                            if (po.ckContent.equals("1") || po.ckContent.equals("26")) {
                                if (po.content_name != null && po.content_name.length() > 0) {
                                    content_name = po.content_name;
                                } else if (po.contentName != null && po.contentName.length() > 0) {
                                    content_name = po.contentName;
                                } else {
                                    ArrayList all_stations = new ArrayList<PointStation>();
                                    for (PointStation rs : pointStations_list) {
                                        all_stations.add(rs);
                                    }
                                    for (PointStation os : oilStations_list) {
                                        all_stations.add(os);
                                    }

                                    String _name = "";
                                    if (po.contentCode != null && po.contentCode.length() > 0 && all_stations.size() > 0) {
                                        for (PointStation ps : (ArrayList<PointStation>) all_stations) {
                                            if (po.contentCode.equals(ps.STOP_STATION_ID)) {
                                                _name = ps.STOP_STATION_NAME;
                                            }
                                        }
                                    }
                                    content_name = _name;
                                    po.contentName = _name;
                                    po.content_name = _name;
                                }
                                // "1" is labelled as the departure yard and "26" as the return
                                // yard.
                                if (po.ckContent.equals("1")) {
                                    content_secondTitle = "发车车场";
                                } else {
                                    content_secondTitle = "返场车场";
                                }
                                po.content_second_title = content_secondTitle;
                            } else if (po.ckContent.equals("7") || po.ckContent.equals("8")) {
                                if (po.content_name != null && po.content_name.length() > 0) {
                                    content_name = po.content_name;
                                } else if (po.contentName != null && po.contentName.length() > 0) {
                                    content_name = po.contentName;
                                } else {
                                    String _name = "";
                                    if (po.contentCode != null && po.contentCode.length() > 0 && pointDrivers_list.size() > 0) {
                                        for (PointDriver pd : pointDrivers_list) {
                                            if (po.contentCode.equals(pd.identityNumber)) {
                                                _name = pd.identityNumber;
                                            }
                                        }
                                    }
                                    content_name = _name;
                                    po.contentName = _name;
                                    po.content_name = _name;
                                }
                                // "7" is labelled as the oil-pickup driver and "8" as the
                                // stationed driver.
                                if (po.ckContent.equals("7")) {
                                    content_secondTitle = "提油司机";
                                } else {
                                    content_secondTitle = "驻点司机";
                                }
                                po.content_second_title = content_secondTitle;
                            }
                            _list.add(po);
                        }

                        // The new list replaces the old reference and the adapter is re-set, so
                        // rows from before the reload are not kept.
                        datas_list = _list;
                        adapter.setmDatas(datas_list);
                        recyclerView.setAdapter(adapter);

                        if (datas_list.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }

                    } else {
                        // A non-200 code shows the map field as text, but only if it is present
                        // and non-empty.
                        if (mSsResult.get("map") != null && mSsResult.get("map").toString().length() > 0) {
                            Toast.makeText(DriverApp.instance, mSsResult.get("map").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }//getListDatas


    /**
     * Requests the driver list with auth headers and, on a 200 reply, continues into
     * getStopStationListData.
     */
    public void getDriverListData() {
        showProgressDialog();
        pointDrivers_list.clear();
        String get_url = driverList_url;
        OkHttpUnit.getInitClient().getHasHeader(get_url, TAG, null, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Map<String, Object> mSsResult = new Gson().fromJson(response, Map.class);
                if (mSsResult.get("code") != null) {
                    if (mSsResult.get("code").getClass().getName().equals("java.lang.Double") && ((Double) mSsResult.get("code") == 401)) { //token过期，需要重新登录
                        //跳转至登录页重新登录
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    } else if (Double.valueOf(mSsResult.get("code").toString()) == 200) {
                        if (mSsResult.get("map").getClass().getName().equals("java.util.ArrayList")) {
                            ArrayList<PointDriver> all_points = new Gson().fromJson(response, ArrayList.class);
                        }
                        getStopStationListData();
                    } else {
                        if (mSsResult.get("map") != null && mSsResult.get("map").toString().length() > 0) {
                            Toast.makeText(DriverApp.instance, mSsResult.get("map").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }//getDriverListData

    /**
     * Loads stations, sorts each one into the oil or regular list, then calls getListDatas. The
     * station lists are appended to and not cleared here.
     */
    public void getStopStationListData() {
        showProgressDialog();
        datas_list.clear();
        String get_url = stopStation_url;
        OkHttpUnit.getInitClient().getHasHeader(get_url, TAG, null, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Map<String, Object> mSsResult = new Gson().fromJson(response, Map.class);
                if (mSsResult.get("code") != null) {
                    // Here a 401 counts as expired only when code is the string "401". A numeric
                    // code goes on to the Double.valueOf comparison.
                    if (mSsResult.get("code").getClass().getName().equals("java.lang.String") && mSsResult.get("code").equals("401")) { //token过期，需要重新登录
                        //跳转至登录页重新登录
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    } else if (Double.valueOf(mSsResult.get("code").toString()) == 200) {
                        // Stations are parsed, and the checkpoint load is started, only when map
                        // is a JSON array. Otherwise the chain stops and the list stays hidden.
                        if (mSsResult.get("map").getClass().getName().equals("java.util.ArrayList")) {

                            PointStationRootModel all_points = new Gson().fromJson(response, PointStationRootModel.class);
                            for (PointStation po : all_points.map) {
                                // typeTag "2" marks an oil depot, given CONTENT_TYPE "1"; every
                                // other station is a yard with "0". This value is what the
                                // clock-in request sends.
                                if (po.getTypeTag().equals("2")) {
                                    po.setCONTENT_TYPE("1");
                                    oilStations_list.add(po);
                                } else {
                                    po.setCONTENT_TYPE("0");
                                    pointStations_list.add(po);
                                }
                            }
                            getListDatas();
                        }
                    } else {
                        if (mSsResult.get("map") != null && mSsResult.get("map").toString().length() > 0) {
                            Toast.makeText(DriverApp.instance, mSsResult.get("map").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }//getStopStationListData

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back_button:
                finish();
                break;
            case R.id.right_navi_item:
                // Collects each distinct non-empty content code in row order, both as a selected,
                // enabled RoadMapEditPointStationModel and as a StationDatasMap, then opens the
                // road map screen with them.
                List<StationDatasMap> datas_map = new ArrayList<>();
                List<cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointStationModel> _list = new ArrayList<>();
                for (int i = 0; i < datas_list.size(); i++) {
                    CheckPointList po = datas_list.get(i);
                    Boolean is_exit = false;
                    // A linear scan over the entries already added. Codes A, B, A produce two
                    // entries, and the first row's name is kept for A.
                    for (cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models.RoadMapEditPointStationModel ss : _list) {
                        if (ss.getCode().equals(po.getContentCode())) {
                            is_exit = true;
                        }
                    }
                    if (!is_exit && po.getContentCode() != null && po.getContentCode().length() > 0) {
                        RoadMapEditPointStationModel child = new RoadMapEditPointStationModel();
                        child.setName(po.getContentName());
                        child.setCode(po.getContentCode());
                        child.setIs_en(true);
                        child.setSelected(true);
                        _list.add(child);

                        StationDatasMap datasMap = new StationDatasMap();
                        // The map entry takes its name from content_name, while the selected model
                        // above uses contentName.
                        datasMap.setName(po.getContent_name());
                        datasMap.setCode(po.getContentCode());
                        datas_map.add(datasMap);
                    }
                }

                // The execute date and the plan number are passed through unchanged from this
                // activity's own intent.
                String get_execute = getIntent().getStringExtra("executeDate");
                String get_plan_sn = getIntent().getStringExtra("PARAMS_PLAN_SN");

                Intent intent = new Intent(DriverApp.instance, RoadMapHomeActivity.class);
                intent.putExtra("is_en", true);
                intent.putExtra("executeDate", get_execute);
                intent.putExtra("planSn", get_plan_sn);
                // ArrayList is Serializable, so both lists can go into the intent as extras.
                intent.putExtra("selected_datas", (Serializable) _list);
                intent.putExtra("stations_list", (Serializable) datas_map);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    //日期控件回调
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long date) {
        // Walks the rows above the edited one; if the picked time is not after any earlier row's
        // date (via DateUtil.getTime), the current time replaces it.
        long select_date = date;
        for (int i = 0; i < current_edit_row; i++) {
            CheckPointList lo_point = datas_list.get(i);
            if (lo_point.ckDate != null && lo_point.ckDate.length() > 0) {
                if (select_date <= DateUtil.getTime(lo_point.ckDate)) {
                    select_date = System.currentTimeMillis();
                }
            }
        }

        CheckPointList point = datas_list.get(current_edit_row);
        // Milliseconds become seconds because DateUtil.getTimeString takes seconds, as in the
        // clock-in handler.
        long date2 = select_date / 1000;
        point.ckDate = DateUtil.getTimeString(date2);
        datas_list.set(current_edit_row, point);
        adapter.setmDatas(datas_list);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(current_edit_row);
    }

    //车场列表选择列表
    @Override
    public void onConfirm(int position) {
        // Position 0 from the type dialog shows the regular yards, and any other position shows
        // the oil depots. Both write the choice to current_edit_row in the same way as
        // openDestinationListDialog.
        if (position == 0) {
            ArrayList items = new ArrayList<String>();
            for (PointStation po : pointStations_list) {
                items.add(po.STOP_STATION_NAME);
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("请选择车场")
                    .items(items)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            Log.e("test", "onSelection: id=" + pointStations_list.get(which).STOP_STATION_NAME);
                            CheckPointList point = datas_list.get(current_edit_row);
                            // The index "which" matches pointStations_list because the item names
                            // were built from it in the same order.
                            point.select_stop_station = pointStations_list.get(which);
                            point.content_name = pointStations_list.get(which).STOP_STATION_NAME;
                            datas_list.set(current_edit_row, point);
                            adapter.setmDatas(datas_list);
                            recyclerView.setAdapter(adapter);
                            recyclerView.scrollToPosition(current_edit_row);
                        }
                    }).build();
            dialog.show();
        } else {
            ArrayList items = new ArrayList<String>();
            for (PointStation po : oilStations_list) {
                items.add(po.STOP_STATION_NAME);
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("请选择油库")
                    .items(items)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            Log.e("test", "onSelection: id=" + oilStations_list.get(which).STOP_STATION_NAME);
                            CheckPointList point = datas_list.get(current_edit_row);
                            // The index "which" matches oilStations_list because the item names
                            // were built from it in the same order.
                            point.select_stop_station = oilStations_list.get(which);
                            point.content_name = oilStations_list.get(which).STOP_STATION_NAME;
                            datas_list.set(current_edit_row, point);
                            adapter.setmDatas(datas_list);
                            recyclerView.setAdapter(adapter);
                            recyclerView.scrollToPosition(current_edit_row);
                        }
                    }).build();
            dialog.show();
        }

    }

    //确定开始打卡
    @Override
    public void clockInConfirm() {
        // Only sets the flag; the request is built and sent by the dismiss listener registered in
        // openClockInDialog.
        is_clockIn = true;
    }
}
