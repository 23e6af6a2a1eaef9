/*
 * Shows one plan's check-in progress as a list of rows and lets the user pick a station, pick a
 * time and clock in for each row. Start-up runs initData, then getStopStationListData; on success
 * that fills the oil and point station lists and only then calls getListDatas, which needs those
 * lists to resolve station names for rows. Each row action first stores its row index in
 * current_edit_row, then opens a dialog, and the dialog callback edits that row and re-binds the
 * adapter. Clocking in is two-step: clockInConfirm raises is_clockIn, and the dialog's dismiss
 * listener posts the check point and reloads the list.
 */
package cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
 * Acts as its own listener for clicks, the time picker and both custom dialogs, so every dialog
 * result arrives in a method of this class and finds its target row through current_edit_row.
 */
public class CheckPlanProgressActivity extends NewBaseActivity implements View.OnClickListener, OnDateSetListener, DialogClockInReturnDestinationType.OnTimeoutDialogClickListener, DialogClockInForPlanProgress.OnTimeoutDialogClickListener {
    private RecyclerView recyclerView;
    private CheckPlanProgressAdapter adapter;
    /**
     * Endpoint URLs built once in the constructor; checkPointPlanSn_url gets "/" plus the plan SN
     * appended per request, while the others are used as they are.
     */
    private String checkPointPlanSn_url, driverList_url, stopStation_url, checkPoint_url;
    /**
     * Passed as the second argument of every OkHttpUnit call here and used as this class's name in
     * toasts' context.
     */
    private static String TAG = "CheckPlanProgressActivity";

    private TextView fleetTv, car_info_tv, plan_type_tv, right_navi_item;
    /**
     * Rows shown by the adapter; getListDatas replaces this list with a new one, so other code
     * must fetch rows from it by index rather than keep old references.
     */
    private List<CheckPointList> datas_list; // 签到list
    private List<PointDriver> pointDrivers_list; // 司机list
    /**
     * Stations whose typeTag is "2", split off by getStopStationListData; both station lists are
     * appended to and never cleared in this class.
     */
    private List<PointStation> oilStations_list; // 加油站list
    private List<PointStation> pointStations_list; // 点送站list

    /**
     * Field initializers run before the constructor body, so app is already set when the
     * constructor reads its root URL.
     */
    DriverApp app = (DriverApp) DriverApp.instance;

    /**
     * Each URL is the app's root URL plus a fixed path, so a changed root URL after construction
     * is not picked up by this instance.
     */
    public CheckPlanProgressActivity() {
        this.checkPointPlanSn_url = app.getRootUrl() + "v1/checkPointPlanSn";
        this.driverList_url = app.getRootUrl() + "v1/driverList";
        this.stopStation_url = app.getRootUrl() + "v1/stopStation/";
        this.checkPoint_url = app.getRootUrl() + "v1/checkPoint";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_clock_in_progress);
        // 隐藏标题
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);

        fleetTv = findViewById(R.id.fleetTv);
        car_info_tv = findViewById(R.id.car_info_tv);
        plan_type_tv = findViewById(R.id.plan_type_tv);

        // The list stays hidden until getListDatas receives at least one row.
        recyclerView = findViewById(R.id.two_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setVisibility(View.GONE);

        findViewById(R.id.back_button).setOnClickListener((View.OnClickListener) this);
        right_navi_item = findViewById(R.id.right_navi_item);
        right_navi_item.setOnClickListener(this);

        // initData must run first: it creates datas_list, the station lists and the adapter, which
        // getStopStationListData and its callbacks clear and fill.
        initData();
        // Station lists are loaded before the plan rows because getListDatas maps each row's
        // contentCode to a station name using them.
        getStopStationListData();
    }

    /**
     * Nothing is reloaded on resume, so returning from another screen shows the data as last
     * fetched.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Creates empty lists and the adapter, then wires the adapter's three row actions to the
     * dialogs of this class.
     */
    public void initData() {
        pointDrivers_list = new ArrayList<>();
        pointStations_list = new ArrayList<>();
        oilStations_list = new ArrayList<>();
        datas_list = new ArrayList<>();

        adapter = new CheckPlanProgressAdapter();
        // 设置回调
        adapter.setOnItemClickListener(new CheckPlanProgressAdapter.OnItemClickListener() {
            @Override
            public void chooseDate(int position) {
                // Time picking for a row ends in onDateSet.
                openChooseDateDialog(position);
            }

            @Override
            public void chooseStation(int position) {
                // Row 0 gets one picker holding every point station followed by every oil station;
                // any later row first asks for the station kind through
                // DialogClockInReturnDestinationType, whose answer arrives in onConfirm.
                if (position == 0) {
                    List<PointStation> destinationListDatas = new ArrayList<>();
                    for (PointStation pointStation : pointStations_list) {
                        destinationListDatas.add(pointStation);
                    }
                    for (PointStation pointStation : oilStations_list) {
                        destinationListDatas.add(pointStation);
                    }
                    openDestinationListDialog(position, destinationListDatas);
                } else {
                    openClockInReturnDestinationTypeDialog(position);
                }
            }

            @Override
            public void clockIn(int position) {
                // Reset before each dialog so a confirm from an earlier dialog cannot trigger a
                // post when this one is dismissed.
                is_clockIn = false;
                CheckPointList item = datas_list.get(position);
                // 此处需要判断签到时间是否已添加
                if (item.ckDate == null || item.ckDate.length() == 0) {
                    // A row with no time yet is stamped with the current time in seconds, so the
                    // confirm dialog and the later request always carry a CK_DATE.
                    item.ckDate = DateUtil.getTimeString(System.currentTimeMillis() / 1000);
                    datas_list.set(position, item);
                    adapter.setmDatas(datas_list);
                    // Setting the adapter again redraws every row; the scroll keeps the edited row
                    // on screen.
                    recyclerView.setAdapter(adapter);
                    recyclerView.scrollToPosition(position);
                }
                openClockInDialog(position);
            }
        });
    }

    /**
     * Set true only by clockInConfirm; read when the clock-in dialog is dismissed to decide
     * whether to send the request.
     */
    private boolean is_clockIn; // 判断是否打卡了

    /**
     * Asks the user to confirm clocking in for one row; the request itself is built in the dismiss
     * listener, after clockInConfirm has had its chance to set is_clockIn.
     */
    public void openClockInDialog(int position) {
        current_edit_row = position;
        String content = "确认打卡吗？\n打卡类型：" + datas_list.get(position).content;
        DialogClockInForPlanProgress dialogClockInForPlanProgressDialog = new DialogClockInForPlanProgress(this, content);
        dialogClockInForPlanProgressDialog.setDialogListener(this);
        // Outside touches and back presses cannot close the dialog, so dismissal only comes from
        // the dialog's own controls.
        dialogClockInForPlanProgressDialog.setCanceledOnTouchOutside(false);
        dialogClockInForPlanProgressDialog.setCancelable(false);
        dialogClockInForPlanProgressDialog.show();
        // The row is read again through current_edit_row at dismiss time, which still equals
        // position unless another dialog was opened in between.
        dialogClockInForPlanProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (is_clockIn) {
                    CheckPointList checkPointList = datas_list.get(current_edit_row);
                    // 设置打卡特有数据
                    Map<String, String> map = new LinkedHashMap<>();
                    // 先拿到跳转前赋的计划SN
                    String pLanSn = getIntent().getStringExtra("PARAMS_PLAN_SN");
                    // Without a plan SN in the launching intent nothing is sent; the user only
                    // sees a toast.
                    if (pLanSn == null || pLanSn.length() <= 0) {
                        Toast.makeText(DriverApp.instance, "计划数据异常，打卡失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    map.put("PLAN_SN", pLanSn);
                    map.put("CK_CONTENT", checkPointList.ckContent);
                    map.put("CK_DATE", checkPointList.ckDate);
                    // CK_TYPE is always "2" for clock-ins made from this screen.
                    map.put("CK_TYPE", "2");
                    // 用户信息
                    User user = SharedPreferencesData.getInstance().readData();
                    boolean can_use_user_phone = false;
                    // indexOf is a substring test on the user type text, so any type string
                    // containing "6", "7" or "14" lets the user name go out as DRIVER_PHONE.
                    if (user.getUserType().indexOf("6") != -1 || user.getUserType().indexOf("7") != -1 || user.getUserType().indexOf("14") != -1) {
                        can_use_user_phone = true;
                    }
                    if (can_use_user_phone && user.getUser_name() != null && user.getUser_name().length() > 0) {
                        map.put("DRIVER_PHONE", user.getUser_name());
                    }

                    // Rows with ckContent "1" or "26" must carry a station chosen in a picker;
                    // code, type and name are taken from that selection, and without one only a
                    // toast appears and no request is sent.
                    if (checkPointList.ckContent.equals("1") || checkPointList.ckContent.equals("26")) {
                        // select_stop_station is set by the station pickers in this class, not by
                        // getListDatas, so after a reload the station has to be chosen again
                        // before clocking in.
                        if (checkPointList.select_stop_station != null) {
                            if (checkPointList.select_stop_station.STOP_STATION_ID != null && checkPointList.select_stop_station.STOP_STATION_ID.length() > 0) {
                                map.put("CONTENT_CODE", checkPointList.select_stop_station.STOP_STATION_ID);
                                map.put("CONTENT_TYPE", checkPointList.select_stop_station.getCONTENT_TYPE());
                                map.put("CONTENT_NAME", checkPointList.select_stop_station.getSTOP_STATION_NAME());
                                beginClockIn(map);
                            } else {
                                Toast.makeText(CheckPlanProgressActivity.this, "请选择一个车场", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(CheckPlanProgressActivity.this, "请选择一个车场", Toast.LENGTH_LONG).show();
                        }
                    } else if (checkPointList.ckContent.equals("7") || checkPointList.ckContent.equals("8")) {
                        // For "7" and "8" the chosen driver's identityNumber wins when present;
                        // otherwise the row's own contentCode is sent, and no CONTENT_TYPE is
                        // added.
                        if (checkPointList.select_driver != null) {
                            if (checkPointList.select_driver.identityNumber != null && checkPointList.select_driver.identityNumber.length() > 0) {
                                map.put("CONTENT_CODE", checkPointList.select_driver.identityNumber);
                            } else {
                                map.put("CONTENT_CODE", checkPointList.contentCode);
                            }
                        } else {
                            map.put("CONTENT_CODE", checkPointList.contentCode);
                        }
                        map.put("CONTENT_NAME", checkPointList.getContent_name());
                        beginClockIn(map);
                    } else {
                        map.put("CONTENT_NAME", checkPointList.getContent_name());
                        map.put("CONTENT_CODE", checkPointList.contentCode);
                        // For all other rows CONTENT_TYPE comes from ckContent: "4" or "5" give
                        // "2", "2" or "3" give "1", and anything else gives "3".
                        if (checkPointList.ckContent.equals("4") || checkPointList.ckContent.equals("5")) {
                            map.put("CONTENT_TYPE", "2");
                        } else if (checkPointList.ckContent.equals("2") || checkPointList.ckContent.equals("3")) {
                            map.put("CONTENT_TYPE", "1");
                        } else {
                            map.put("CONTENT_TYPE", "3");
                        }
                        beginClockIn(map);
                    }
                }
            }
        });
    }

    /**
     * Posts the clock-in fields with headers; the progress dialog is closed on both error and
     * response.
     */
    public void beginClockIn(Map<String, String> params) {
        showProgressDialog();
        OkHttpUnit.getInitClient().postHasHeader(checkPoint_url, TAG, params, new ConfirmRoadMapCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ConfirmRoadMapRootModel response, int id) {
                dissmissProgressDialog();
                // On 401 the login screen is started from the application context, which Android
                // allows only with FLAG_ACTIVITY_NEW_TASK.
                if (response.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (response.code == 200) {
                    // With code 200 the map field is compared to "SUCCESS" to choose between a
                    // success toast and the server message, and in both cases the plan rows are
                    // fetched again so the saved time shows.
                    if (response.map.equals("SUCCESS")) {
                        Toast.makeText(DriverApp.instance, "打卡成功", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                    }
                    getListDatas();
                } else {
                    // For codes other than 200 and 401 the map field is shown as the error text.
                    Toast.makeText(DriverApp.instance, response.map, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows the names of tips in list order, so the picked index i maps straight back to
     * tips.get(i).
     */
    public void openDestinationListDialog(final int position, final List<PointStation> tips) {
        current_edit_row = position;

        List<String> items = new ArrayList<>();
        for (PointStation item : tips) {
            items.add(item.STOP_STATION_NAME);
        }
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this)
                .title("请选择车场")
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        Log.e("test", "onSelection: id=" + tips.get(i).STOP_STATION_NAME);
                        CheckPointList item = datas_list.get(current_edit_row);
                        // Only the selection and display name change here; the row's contentCode
                        // stays as loaded.
                        item.select_stop_station = tips.get(i);
                        item.content_name = tips.get(i).STOP_STATION_NAME;

                        datas_list.set(current_edit_row, item);
                        adapter.setmDatas(datas_list);
                        recyclerView.setAdapter(adapter);
                        recyclerView.scrollToPosition(current_edit_row);
                    }
                });
        dialogBuilder.build().show();
    }

    /**
     * Row index shared by every dialog callback; each open*Dialog method overwrites it, so only
     * one row edit can be pending at a time.
     */
    private int current_edit_row;

    /**
     * The picked kind comes back through onConfirm, which uses current_edit_row to find the row.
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
     * The lower bound starts at 2019-01-01 and rises to the latest time already set on any earlier
     * row; the upper bound is now. For example, if rows 0 and 1 hold 08:00 and 09:30 on the same
     * day and row 2 is edited, the picker starts at 09:30.
     */
    public void openChooseDateDialog(int position) {
        current_edit_row = position;
        // DateUtils.getTime is treated as giving seconds here, hence the ×1000 to reach the
        // milliseconds the picker expects.
        long min_time = DateUtils.getTime("2019-01-01 00:00:00") * 1000L;
        long max_time = 0;
        for (int i = 0; i < datas_list.size(); i++) {
            // Only rows above the edited one are looked at; later rows do not limit the choice.
            if (i < position) {
                CheckPointList checkPointList = datas_list.get(i);
                // The first non-null time seeds max_time, and each later one replaces it only if
                // it is larger.
                if (checkPointList.ckDate != null) {
                    if (max_time == 0) {
                        max_time = DateUtils.getTime(checkPointList.ckDate) * 1000L;
                    } else {
                        if (DateUtils.getTime(checkPointList.ckDate) * 1000L > max_time) {
                            max_time = DateUtils.getTime(checkPointList.ckDate) * 1000L;
                        }
                    }
                }
            }
        }

        // The 2019 floor stays in force unless an earlier row's time is later than it.
        if (max_time > min_time) {
            min_time = max_time;
        }

        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setTitleStringId("日期选择")
                .setType(Type.ALL)
                .setCyclic(false)
                .setMinMillseconds(min_time)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.colorYellowTabItem))
                .setCallBack(this)
                .build();
        // The picked time arrives in onDateSet.
        dialog.show(getSupportFragmentManager(), "year_month");
    }

    /********* 页面获取数据 ************/

    // 获取 计划进度详情数据
    public void getListDatas() {

        // 先拿到跳转前赋的计划SN
        String pLanSn = getIntent().getStringExtra("PARAMS_PLAN_SN");

        // The row list is emptied before the request; if the response says there is no data, the
        // adapter is not re-bound.
        showProgressDialog();
        datas_list.clear();
        // A missing plan SN is concatenated as text, so the request still goes out.
        String url = checkPointPlanSn_url + "/" + pLanSn;
        OkHttpUnit.getInitClient().getHasHeader(url, TAG, null, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Log.e("TAG response === ", response);
                Gson gson = new Gson();
                // Gson reads the body into a raw Map first so code and map can be checked before
                // the typed parse; JSON numbers arrive as Double in such a Map.
                Map tipsMap = gson.fromJson(response, Map.class);
                if (tipsMap.get("code") != null) {
                    boolean is_login_out = false;
                    if (tipsMap.get("code").getClass().getName().equals("java.lang.Double")) {
                        if ((Double) tipsMap.get("code") == 401) {
                            is_login_out = true;
                        }
                    }
                    if (is_login_out) {
                        //跳转到登录页面
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    } else {
                        // Any code other than 401 is parsed from its text as a double and compared
                        // to 200.
                        if (Double.valueOf(tipsMap.get("code").toString()) == 200) {
                            // 有数据的话 data类型为 map
                            if (tipsMap.get("map").getClass().getName().equals("java.lang.String")) {
                                // 无数据
                            } else {
                                // 有数据
                                CheckPlanProgressRootModel response_model = gson.fromJson(response, CheckPlanProgressRootModel.class);
                                // Everything below reads response_model.map.plan, so a 200 body
                                // with a non-string map is expected to hold a plan.
                                Log.e("TAG === ", response_model.map.plan.getPlan_type());
                                // The fleet line is shown only when a plant number is present;
                                // otherwise it is blanked.
                                if (response_model.map.plan.getPlant_number() != null && response_model.map.plan.getPlant_number().length() > 0) {
                                    fleetTv.setText("二配计划 " + response_model.map.plan.getTimes() + " " + response_model.map.plan.getPlant_number());
                                } else {
                                    fleetTv.setText("");
                                }
                                // Plan types "1" to "4" get a label; any other value leaves the
                                // label text as it was.
                                if (response_model.map.plan.getPlan_type().equals("1")) {
                                    plan_type_tv.setText("供应商包运");
                                } else if (response_model.map.plan.getPlan_type().equals("2")) {
                                    plan_type_tv.setText("JV-自提");
                                } else if (response_model.map.plan.getPlan_type().equals("3")) {
                                    plan_type_tv.setText("JV-包运");
                                } else if (response_model.map.plan.getPlan_type().equals("4")) {
                                    plan_type_tv.setText("客户自提");
                                }

                                // Driver and escort names are joined when both are present; with
                                // neither, both labels are shown with empty names.
                                if (response_model.map.plan.getDiver_name() != null && response_model.map.plan.getDiver_name().length() > 0) {
                                    if (response_model.map.plan.getEscort_name() != null && response_model.map.plan.getEscort_name().length() > 0) {
                                        car_info_tv.setText("司机：" + response_model.map.plan.getDiver_name() + "    押运员：" + response_model.map.plan.getEscort_name());
                                    } else {
                                        car_info_tv.setText("司机：" + response_model.map.plan.getDiver_name());
                                    }
                                } else {
                                    if (response_model.map.plan.getEscort_name() != null && response_model.map.plan.getEscort_name().length() > 0) {
                                        car_info_tv.setText("押运员：" + response_model.map.plan.getEscort_name());
                                    } else {
                                        car_info_tv.setText("司机：    押运员：");
                                    }
                                }

                                // Each row is enriched in place before display: is_edit, first and
                                // second titles, and a display name for station and driver rows.
                                List<CheckPointList> arr_list = new ArrayList<CheckPointList>();
                                for (int i = 0; i < response_model.map.checkPointList.size(); i++) {
                                    CheckPointList checkPointList = response_model.map.checkPointList.get(i);
                                    // A row already holding a time is marked not editable; a row
                                    // without one stays editable.
                                    if (checkPointList.ckDate != null && checkPointList.ckDate.length() > 0) {
                                        checkPointList.is_edit = false;
                                    } else {
                                        checkPointList.is_edit = true;
                                    }
                                    checkPointList.content_first_title = CheckPointList.getContentTimeTitle(checkPointList.ckContent);
                                    // For "1" and "26" a name already sent by the server is kept;
                                    // otherwise contentCode is looked up by STOP_STATION_ID across
                                    // point then oil stations, the last match wins, and no match
                                    // yields "".
                                    if (checkPointList.ckContent.equals("1") || checkPointList.ckContent.equals("26")) {
                                        // 点送 获取点送名称
                                        if (checkPointList.content_name != null && checkPointList.content_name.length() > 0) {
                                            checkPointList.content_name = checkPointList.content_name;
                                        } else {
                                            // 发放列表 和 加油列表 合计
                                            List<PointStation> destinationListDatas = new ArrayList<>();
                                            for (PointStation pointStation : pointStations_list) {
                                                destinationListDatas.add(pointStation);
                                            }
                                            for (PointStation pointStation : oilStations_list) {
                                                destinationListDatas.add(pointStation);
                                            }

                                            String contentName = "";
                                            if (checkPointList.contentCode != null && checkPointList.contentCode.length() > 0 && destinationListDatas.size() > 0) {
                                                for (PointStation item : destinationListDatas) {
                                                    if (checkPointList.contentCode.equals(item.STOP_STATION_ID)) {
                                                        contentName = item.STOP_STATION_NAME;
                                                    }
                                                }
                                            }
                                            checkPointList.content_name = contentName;
                                        }

                                        // "1" gets the departure yard title and "26" the return
                                        // yard title.
                                        if (checkPointList.ckContent.equals("1")) {
                                            checkPointList.content_second_title = "发车车场";
                                        } else {
                                            checkPointList.content_second_title = "返场车场";
                                        }
                                    } else if (checkPointList.ckContent.equals("7") || checkPointList.ckContent.equals("8")) {
                                        // 提货司机 或者 驻点司机
                                        // 获取司机名称
                                        if (checkPointList.content_name != null && checkPointList.content_name.length() > 0) {
                                            checkPointList.content_name = checkPointList.content_name;
                                        } else {
                                            String contentName = "";
                                            // Driver rows without a name are matched by comparing
                                            // contentCode with each identityNumber in
                                            // pointDrivers_list; no match or an empty list yields
                                            // "".
                                            if (checkPointList.contentCode != null && checkPointList.contentCode.length() > 0 && pointDrivers_list.size() > 0) {
                                                for (PointDriver item : pointDrivers_list) {
                                                    if (checkPointList.contentCode.equals(item.identityNumber)) {
                                                        contentName = item.identityNumber;
                                                    }
                                                }
                                            }
                                            checkPointList.content_name = contentName;
                                        }
                                        if (checkPointList.ckContent.equals("7")) {
                                            checkPointList.content_second_title = "提油司机";
                                        } else {
                                            checkPointList.content_second_title = "驻点司机";
                                        }
                                    }
                                    // Rows of every ckContent are kept; only the enrichment
                                    // differs by type.
                                    arr_list.add(checkPointList);
                                }

                                // The adapter is given the new list and re-bound, and the list is
                                // shown only when it has rows.
                                datas_list = arr_list;
                                adapter.setmDatas(datas_list);
                                recyclerView.setAdapter(adapter);
                                if (datas_list.size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                }
                            }
                        } else if (tipsMap.get("map") != null && tipsMap.get("map").toString().length() > 0) {
                            Toast.makeText(DriverApp.instance, tipsMap.get("map").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    // 获取司机列表
    public void getDriverListData() {
        // Clears the driver list, then on a 200 response moves on to the station list, which in
        // turn reloads the plan rows.
        showProgressDialog();
        pointDrivers_list.clear();
        String url = driverList_url;
        OkHttpUnit.getInitClient().getHasHeader(url, TAG, null, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Gson gson = new Gson();
                Map tipsMap = gson.fromJson(response, Map.class);
                if (tipsMap.get("code") != null) {
                    boolean is_login_out = false;
                    // As in getListDatas, 401 is recognised only when code arrives as a JSON
                    // number.
                    if (tipsMap.get("code").getClass().getName().equals("java.lang.Double")) {
                        if ((Double) tipsMap.get("code") == 401) {
                            is_login_out = true;
                        }
                    }
                    if (is_login_out) {
                        //跳转到登录页面
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    } else {
                        if (Double.valueOf(tipsMap.get("code").toString()) == 200) {
                            if (tipsMap.get("map").getClass().getName().equals("java.util.ArrayList")) {
                                ArrayList arr = gson.fromJson(response, ArrayList.class);
                            }
                            getStopStationListData();
                        } else if (tipsMap.get("map") != null && tipsMap.get("map").toString().length() > 0) {
                            Toast.makeText(DriverApp.instance, tipsMap.get("map").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    // 获取车场列表
    public void getStopStationListData() {
        // Loads the stop stations, sorts them into oil and point lists, then loads the plan rows;
        // datas_list is cleared before the request.
        showProgressDialog();
        datas_list.clear();
        String url = stopStation_url;
        OkHttpUnit.getInitClient().getHasHeader(url, TAG, null, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Gson gson = new Gson();
                Map tipsMap = gson.fromJson(response, Map.class);
                if (tipsMap.get("code") != null) {
                    boolean is_login_out = false;
                    // Here 401 is recognised only when code arrives as a JSON string "401"; a
                    // numeric code goes on to the 200 test instead.
                    if (tipsMap.get("code").getClass().getName().equals("java.lang.String")) {
                        if (tipsMap.get("code").equals("401")) {
                            is_login_out = true;
                        }
                    }
                    if (is_login_out) {
                        //跳转到登录页面
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    } else {
                        if (Double.valueOf(tipsMap.get("code").toString()) == 200) {
                            // Stations are parsed and the plan rows loaded only when map is a JSON
                            // array; any other shape of map ends the chain without loading rows.
                            if (tipsMap.get("map").getClass().getName().equals("java.util.ArrayList")) {
                                PointStationRootModel pointStationRootModel = gson.fromJson(response, PointStationRootModel.class);
                                for (PointStation item : pointStationRootModel.map) {
                                    // CONTENT_TYPE  0非加油站 1加油站
                                    if (item.getTypeTag().equals("2")) {
                                        item.setCONTENT_TYPE("1");
                                        oilStations_list.add(item);
                                    } else {
                                        item.setCONTENT_TYPE("0");
                                        pointStations_list.add(item);
                                    }
                                }
                                // Called after both station lists are filled so getListDatas can
                                // resolve station names.
                                getListDatas();
                            }
                        } else if (tipsMap.get("map") != null && tipsMap.get("map").toString().length() > 0) {
                            Toast.makeText(DriverApp.instance, tipsMap.get("map").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Back finishes this screen; the right navigation item opens RoadMapHomeActivity with the
     * plan's stations.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button: {
                finish();
                break;
            }
            case R.id.right_navi_item: {
                // 路单详情
                // 打卡 任务数据，
                List<RoadMapEditPointStationModel> stations_model_datas = new ArrayList();
                List<StationDatasMap> stations_datas = new ArrayList();
                for (int i = 0; i < datas_list.size(); i++) {
                    CheckPointList item = datas_list.get(i);
                    // can_add becomes true when the code is already present, so a true value means
                    // skip; for example codes A, B, A give two entries, A and B.
                    Boolean can_add = false;
                    for (RoadMapEditPointStationModel station_model : stations_model_datas) {
                        if (station_model.getCode().equals(item.getContentCode())) {
                            can_add = true;
                        }
                    }
                    // Rows with a null or empty contentCode add nothing.
                    if (!can_add && (item.getContentCode() != null && item.getContentCode().length() > 0)) {
                        RoadMapEditPointStationModel stations_model = new RoadMapEditPointStationModel();
                        stations_model.setName(item.getContent_name());
                        stations_model.setCode(item.getContentCode());
                        // Every station passed on starts enabled and selected.
                        stations_model.setIs_en(true);
                        stations_model.setSelected(true);
                        stations_model_datas.add(stations_model);

                        StationDatasMap stations_data = new StationDatasMap();
                        stations_data.setName(item.getContent_name());
                        stations_data.setCode(item.getContentCode());
                        stations_datas.add(stations_data);
                    }
                }
                // executeDate and the plan SN are taken from this screen's launching intent and
                // passed on under the keys executeDate and planSn.
                String execute_data = getIntent().getStringExtra("executeDate");
                String planSn_data = getIntent().getStringExtra("PARAMS_PLAN_SN");
                Intent intent = new Intent(DriverApp.instance, RoadMapHomeActivity.class);
                intent.putExtra("is_en", true);
                intent.putExtra("executeDate", execute_data);
                intent.putExtra("planSn", planSn_data);
                // Both lists are ArrayList, which is Serializable, so the casts hold for the
                // intent extras.
                intent.putExtra("selected_datas", (Serializable) stations_model_datas);
                intent.putExtra("stations_list", (Serializable) stations_datas);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Stores the picked time on the edited row; l is the picker's value in milliseconds.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long l) {
        // Each earlier row with a time is compared to the pick; if the pick is not later than any
        // of them, the current time is used instead.
        for (int i = 0; i < current_edit_row; i++) {
            CheckPointList checkPointList = datas_list.get(i);
            if (checkPointList.ckDate != null && checkPointList.ckDate.length() > 0) {
                // DateUtil.getTime is a different helper from DateUtils.getTime used in
                // openChooseDateDialog, and its result is compared to l directly without scaling.
                if (l <= DateUtil.getTime(checkPointList.ckDate)) {
                    l = System.currentTimeMillis();
                }
            }
        }

        CheckPointList item = datas_list.get(current_edit_row);
        // Dividing by 1000 turns milliseconds into the seconds that DateUtil.getTimeString takes,
        // as in the clockIn callback.
        item.ckDate = DateUtil.getTimeString(l / 1000);

        // The row object was changed in place; set and the adapter re-bind make the list redraw
        // it.
        datas_list.set(current_edit_row, item);
        adapter.setmDatas(datas_list);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(current_edit_row);
    }

    /**
     * Receives the kind chosen in DialogClockInReturnDestinationType: 0 opens the point station
     * list, and any other value opens the oil station list.
     */
    @Override
    public void onConfirm(int muliu) {
        if (muliu == 0) {
            // 点送
            List<String> items = new ArrayList<>();
            // Names are listed in list order so index i in the selection callback points back to
            // pointStations_list.get(i).
            for (PointStation item : pointStations_list) {
                items.add(item.STOP_STATION_NAME);
            }
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this)
                    .title("请选择车场")
                    .items(items)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                            Log.e("test", "onSelection: id=" + pointStations_list.get(i).STOP_STATION_NAME);
                            CheckPointList item = datas_list.get(current_edit_row);
                            // The chosen station goes into the row at current_edit_row, set when
                            // the kind dialog was opened.
                            item.select_stop_station = pointStations_list.get(i);
                            item.content_name = pointStations_list.get(i).STOP_STATION_NAME;

                            datas_list.set(current_edit_row, item);
                            adapter.setmDatas(datas_list);
                            recyclerView.setAdapter(adapter);
                            recyclerView.scrollToPosition(current_edit_row);
                        }
                    });
            dialogBuilder.build().show();
        } else {
            // 加油站
            List<String> items = new ArrayList<>();
            // Same as the point branch but over oilStations_list, with its own title; each entry's
            // CONTENT_TYPE was set during loading and is sent with the clock-in.
            for (PointStation item : oilStations_list) {
                items.add(item.STOP_STATION_NAME);
            }
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this)
                    .title("请选择油库")
                    .items(items)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                            Log.e("test", "onSelection: id=" + oilStations_list.get(i).STOP_STATION_NAME);
                            CheckPointList item = datas_list.get(current_edit_row);
                            item.select_stop_station = oilStations_list.get(i);
                            item.content_name = oilStations_list.get(i).STOP_STATION_NAME;

                            datas_list.set(current_edit_row, item);
                            adapter.setmDatas(datas_list);
                            recyclerView.setAdapter(adapter);
                            recyclerView.scrollToPosition(current_edit_row);
                        }
                    });
            dialogBuilder.build().show();
        }

    }

    /**
     * Only raises is_clockIn; the request is sent by the dismiss listener set in
     * openClockInDialog, which does nothing when this was not called.
     */
    @Override
    public void clockInConfirm() {
        is_clockIn = true;
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
