/*
 * Shows a driver's past plans for a date range picked in a dialog. On resume with no rows, it
 * opens a date dialog that cannot be cancelled. The dialog's confirm callback stores the plan type
 * and both dates, then calls the fPlanHistory endpoint for type "1" and the planHistory endpoint
 * for any other type. A 401 reply opens the login screen, a 200 reply replaces datas_list and
 * hands it to HistoryPlanAdapter, and other codes toast the reply's "map" text.
 * chooseTime(Integer) opens a day picker, and onDateSet writes the picked day back to the dialog
 * under the stored tag.
 */
package cn.cynovia.driver.newActivitys.planActivitys.historyPlanListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.historyPlanListActivity.models.HistoryPlanAdapter;
import cn.cynovia.driver.newActivitys.planActivitys.historyPlanListActivity.views.HistoryPlanListChooseDateDialog;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.PlanDetailActivityNew;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListBlock;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListHeader;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListModel;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListRootModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

public class HistoryPlanListActivity extends NewBaseActivity implements View.OnClickListener, HistoryPlanListChooseDateDialog.OnTimeoutDialogClickListener, OnDateSetListener {


    private static String TAG = "PlanListActivity";


    /**
     * Both URL fields below are built from this instance when the activity object is created, so
     * DriverApp.instance must already be set by then.
     */
    DriverApp app = (DriverApp) DriverApp.instance;

    /**
     * Each request appends "/0/", the start date and "/" plus the end date to one of these two
     * bases.
     */
    private String getPlanHistoryList_url = app.getRootUrl() + "v1/planHistory";
    private String getFPlanHistoryList_url = app.getRootUrl() + "v1/fPlanHistory";

    private HistoryPlanAdapter adapter;

    private List<PlanListModel> datas_list;
    private RecyclerView recyclerView;
    private ImageView search_but;
    private HistoryPlanListChooseDateDialog mTimeoutDialog;

    /**
     * Null until onConfirm runs. onResume reads it only once datas_list has rows, and rows only
     * arrive from a fetch that onConfirm started.
     */
    private String m_plan_type;

    /**
     * Both dates are filled by onConfirm and put into the request path exactly as the dialog
     * supplied them.
     */
    private String selected_start_date;
    private String selected_end_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_plan_history_new);

        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);

        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The list stays hidden until a fetch returns at least one plan.
        recyclerView.setVisibility(View.GONE);

        ImageView back_but = (ImageView) findViewById(R.id.back_button);
        back_but.setOnClickListener(this);

        search_but = (ImageView) findViewById(R.id.screening_but);
        search_but.setOnClickListener(this);

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty list covers the first launch and any fetch that failed or returned no plans. In
        // those cases the user is asked for dates again rather than the list being reloaded. The
        // isShowing check stops a second dialog from being stacked on one that is still open.
        if (datas_list.size() <= 0) {
            if (mTimeoutDialog == null || !mTimeoutDialog.isShowing()) {
                chooseTime();
            }
        } else {
            // When rows are already shown, the last confirmed type and dates are reused so the
            // list is refreshed on every return to this screen, for example after coming back from
            // the detail page.
            if (m_plan_type.equals("1")) {
                getOnePlanListDatas();
            } else {
                getListDatas();
            }

        }


    }

    //筛选时间
    public void chooseTime() {
        mTimeoutDialog = new HistoryPlanListChooseDateDialog(this);
        mTimeoutDialog.setDialogListener(this);
        // With both cancel paths turned off, leaving the dialog depends on the dialog's own
        // buttons.
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
    }

    public void initData() {
        datas_list = new ArrayList<>();
        adapter = new HistoryPlanAdapter();
        // The position comes from the adapter and indexes datas_list. This works because the same
        // list object is passed to the adapter on every successful fetch.
        adapter.setOnItemClickListener(new HistoryPlanAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String action) {
                PlanListModel model = datas_list.get(position);
                Intent intent = new Intent(DriverApp.instance, PlanDetailActivityNew.class);
                intent.putExtra("planSn", model.getPlanSn());
                intent.putExtra("executeDate", model.getExecuteData());
                // Plans from the fPlanHistory endpoint are tagged with type 1 during parsing, so
                // they open the detail screen with distribution_type "1". Every other plan opens
                // it with "2".
                if(model.getPlanType()==1){
                    intent.putExtra("distribution_type","1");
                }else{
                    intent.putExtra("distribution_type","2");
                }
                startActivity(intent);
            }
        });
    }


    /**
     * Fetches the type "1" history and builds three display blocks for each plan before showing
     * the list.
     */
    public void getOnePlanListDatas() {
        showProgressDialog();
        // The list is emptied before the request. If the request fails, onResume will see no rows
        // and ask for dates again.
        datas_list.clear();
        String url_new = getFPlanHistoryList_url + "/0/" + selected_start_date + "/" + selected_end_date;

        OkHttpUnit.getInitClient().getHasHeader(url_new, TAG, null, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                // Gson parses every JSON number in an untyped Map as a Double, so a code of 401
                // arrives as 401.0. The class-name check below relies on this.
                Map map = new Gson().fromJson(response, Map.class);
                if (map.get("code") != null) {
                    if (map.get("code").getClass().getName().equals("java.lang.Double")
                            && ((Double) map.get("code")).doubleValue() == 401.0) {
                        // NEW_TASK is set because the intent is started from the application
                        // context, not from this activity.
                        Intent intent1 = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent1);
                    } else if (Double.valueOf(map.get("code").toString()) == 200.0) {
                        PlanListRootModel rootModel = new Gson().fromJson(response, PlanListRootModel.class);
                        List<PlanListModel> re_list = new ArrayList<>();
                        // Every plan in this reply is tagged with type 1, which selects the
                        // one-time layout in HistoryPlanAdapter and the "1" distribution type on
                        // click. Its route is built as three blocks in order: outbound depot name,
                        // inCk name, inbound depot name. Only the name and plan type are set on
                        // each header.
                        for (PlanListModel model : rootModel.map) {
                            model.setPlanType(1);
                            List<PlanListBlock> blocks = new ArrayList<>();

                            PlanListBlock info1 = new PlanListBlock();
                            PlanListHeader header1 = new PlanListHeader();
                            header1.setName(model.outDepotMap.depotName);
                            header1.setPlan_type(1);
                            info1.setHeader(header1);
                            blocks.add(info1);

                            PlanListBlock info2 = new PlanListBlock();
                            PlanListHeader header2 = new PlanListHeader();
                            header2.setName(model.inCkDepotMap.ckName);
                            header2.setPlan_type(1);
                            info2.setHeader(header2);
                            blocks.add(info2);

                            PlanListBlock info3 = new PlanListBlock();
                            PlanListHeader header3 = new PlanListHeader();
                            header3.setName(model.inDepotMap.depotName);
                            header3.setPlan_type(1);
                            info3.setHeader(header3);
                            blocks.add(info3);



                            model.setBlocks(blocks);

                            re_list.add(model);
                        }
                        // The new list replaces the old one rather than being copied into it. The
                        // adapter is re-attached so it rebinds against this list.
                        datas_list = re_list;
                        adapter.setmDatas(datas_list);
                        recyclerView.setAdapter(adapter);
                        if (datas_list.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        //系统异常报错
                        if (map.get("map") != null && map.get("map").toString().length() > 0) {
                            // The toast appears only when the reply carries a non-empty "map"
                            // value. A missing code produces no feedback at all.
                            Toast.makeText(DriverApp.instance, map.get("map").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the planHistory list and shows the parsed plans as they are, with no type tagging
     * and no blocks built here.
     */
    public void getListDatas() {
        //获取历史计划
        showProgressDialog();
        datas_list.clear();
        String url_new = getPlanHistoryList_url + "/0/" + selected_start_date + "/" + selected_end_date;

        OkHttpUnit.getInitClient().getHasHeader(url_new, TAG, null, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Map map = new Gson().fromJson(response, Map.class);
                if (map.get("code") != null) {
                    if (map.get("code").getClass().getName().equals("java.lang.Double")
                            && ((Double) map.get("code")).doubleValue() == 401.0) {
                        Intent intent1 = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent1);
                    } else if (Double.valueOf(map.get("code").toString()) == 200.0) {
                        PlanListRootModel rootModel = new Gson().fromJson(response, PlanListRootModel.class);
                        // The parsed list becomes datas_list directly, so each plan's type and
                        // blocks are whatever the reply and the model supply.
                        datas_list = rootModel.map;
                        adapter.setmDatas(datas_list);
                        recyclerView.setAdapter(adapter);
                        if (datas_list.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        //系统异常报错
                        if (map.get("map") != null && map.get("map").toString().length() > 0) {
                            Toast.makeText(DriverApp.instance, map.get("map").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.screening_but:
                chooseTime();
                break;
        }
    }

    @Override
    public void onConfirm(String plan_type, String start_date, String end_date) {
        m_plan_type = plan_type;
        selected_start_date = start_date;
        selected_end_date = end_date;
        // Type "1" uses the endpoint whose plans get locally built blocks. Any other value,
        // including an empty string, uses planHistory. A null type would throw here.
        if (m_plan_type.equals("1")) {
            getOnePlanListDatas();
        } else {
            getListDatas();
        }

    }

    /**
     * Remembers which field of the date dialog asked for a date, so that onDateSet can write the
     * result back to that same field.
     */
    private Integer mTag;

    @Override
    public void chooseTime(Integer tag) {
        // The dialog passes a tag naming its field. The picker shows year, month and day only, and
        // reports back to this activity through onDateSet.
        mTag = tag;
        TimePickerDialog mTimerPickerDialog = new TimePickerDialog.Builder()
                .setTitleStringId("日期选择")
                .setType(Type.YEAR_MONTH_DAY)
                .setThemeColor(ContextCompat.getColor(this, R.color.colorYellowTabItem))
                .setCallBack(this).build();
        mTimerPickerDialog.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long selectDate) {
        // The picked millisecond value is formatted as a four-digit year, two-digit month and
        // two-digit day in the device's default locale. That string is what the dialog later
        // returns as start or end date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        mTimeoutDialog.setDate(sdf.format(new Date(selectDate)), mTag);
    }
}
