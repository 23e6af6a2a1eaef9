/*
 * Shows a driver's messages in one RecyclerView under three tabs (plan changes, warnings and
 * other), loading each page from the server and swapping adapters as the tab changes. The field
 * statue holds the active tab code ("1", "5" or "3"). The tab buttons, the refresh icon and the
 * pull-to-refresh/load-more listener read it to pick a loader, and each loader adds it and its own
 * page counter to the message URL. All three tabs share the one list field, so a page-0 load
 * clears it and rebinds that tab's adapter before the request. Each response handler drops its
 * result unless statue still matches its tab. Warning queries can carry filters chosen in a
 * screening activity, which come back through onActivityResult, and a 401 reply from any loader
 * opens the login screen.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.PlanDetailActivityNew;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.callback.AlarmListCallback;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.callback.NotificationCallBack;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.AlarmMap;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.AlarmRootModel;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.NotificationMap;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.NotificationRootModel;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.OtherListAdapter;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.PlanChangeListAdapter;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.WarningListAdapter;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.warningDetailActivity.AlarmDetailActivity;
import cn.cynovia.driver.newTools.DisplayUtil;
import cn.cynovia.driver.newTools.LoadingView;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Also the click listener for the three tab labels, the refresh icon and the filter icon; onClick
 * dispatches on the clicked view's id.
 */
public class ViewMessageFragment extends Fragment implements View.OnClickListener{
    /**
     * Read when the fragment is constructed, and getMessage_url is built from it at the same
     * moment, so the application instance must already exist when this fragment is created.
     */
    DriverApp app= (DriverApp) DriverApp.instance;
    private LoadingView loadingView;
    private TextView but_change_plan,but_warning,but_other;
    private View line_view;
    private SpringView springView;
    private ImageView update_but,screening_but;
    private RecyclerView recyclerView;

    /**
     * Backing list of whichever tab is shown. The item click listeners cast its entries to the
     * current tab's model type, so it holds one tab's rows at a time.
     */
    private List list;//定义集合
    private List other_list;
    private List plan_change_list;
    private OtherListAdapter other_list_adapter;
    private WarningListAdapter warning_list_adapter;
    private PlanChangeListAdapter plan_change_adapter;
    /**
     * Filters sent with warning requests. It is null until a filter result or a refresh sets it,
     * an empty map after a refresh, or the fields picked in the screening activity. Load-more
     * reuses it, so later pages keep the same filter.
     */
    private Map<String, String> params;
    /**
     * Active tab code and also a path segment of the request URL: "1" plan changes, "5" warnings,
     * "3" other. initData sets it to "1" before the first load, and the listeners call equals() on
     * it, so it must be set before any of them fire.
     */
    private String statue;
    private static String TAG = "ViewMessageFragment";
    //消息集合接口
    private String getMessage_url=app.getRootUrl()+"v1/viewMessage";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData must run before getPlanChange because it creates list and the adapters that the
        // loader clears and binds. initView must run first too, since it supplies recyclerView,
        // loadingView and springView, which the loader touches.
        View view = inflater.inflate(R.layout.fragment_view_message_new, container, false);
        initView(view);
        initData();
        getPlanChange();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化布局
     */
    public void initView(View view){
        recyclerView=(RecyclerView)view.findViewById(R.id.two_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DriverApp.instance);
        recyclerView.setLayoutManager(layoutManager);
        // Stays hidden until a response brings at least one row.
        recyclerView.setVisibility(View.GONE);

        springView = (SpringView) view.findViewById(R.id.springView);
        springView.setHeader(new DefaultHeader(DriverApp.instance));
        springView.setFooter(new DefaultFooter(DriverApp.instance));
        // Pulling down restarts the current tab at page 0. Pulling up bumps only that tab's
        // counter and fetches the next page, which the response handler appends.
        springView.setListener(new SpringView.OnFreshListener(){
            @Override
            public void onRefresh() {
                //加载页面数据
                if (statue.equals("1")){
                    plan_change_limit = 0;
                    getPlanChange();
                }else if (statue.equals("5")){
                    warning_limit = 0;
                    // A pull-to-refresh on the warning tab drops any screening filter by sending
                    // an empty map.
                    params = new LinkedHashMap<>();
                    getAlarm(params);
                }else if (statue.equals("3")){
                    other_limit = 0;
                    getOther();
                }
            }
            @Override
            public void onLoadmore() {
                //加载更多数据
                if (statue.equals("1")){
                    plan_change_limit++;
                    getPlanChange();
                }else if (statue.equals("5")){
                    warning_limit++;
                    // Keeps the current params so the next warning page matches the filter that
                    // produced the earlier pages.
                    getAlarm(params);
                }else if (statue.equals("3")){
                    other_limit++;
                    getOther();
                }
            }
        });
        update_but = (ImageView) view.findViewById(R.id.update_but);
        update_but.setOnClickListener(this);

        screening_but = (ImageView) view.findViewById(R.id.screening_but);
        screening_but.setOnClickListener(this);
        // Only the warning tab shows the filter icon; the tab cases below turn it on and off.
        screening_but.setVisibility(View.GONE);

        but_change_plan = (TextView) view.findViewById(R.id.but_change_plan);
        but_change_plan.setOnClickListener(this);
        but_warning = (TextView) view.findViewById(R.id.but_warning);
        but_warning.setOnClickListener(this);
        but_other = (TextView) view.findViewById(R.id.but_other);
        but_other.setOnClickListener(this);
        loadingView=(LoadingView)view.findViewById(R.id.loadingView);
        line_view = view.findViewById(R.id.line_view);
    }

    @Override
    public void onClick(View v) {
        // Shared by the three tab cases to move the underline.
        ConstraintLayout.LayoutParams layoutParams;
        switch (v.getId()){
            case R.id.screening_but:
                Intent intent = new Intent(DriverApp.instance, ViewMessageScreeningActivity.class);
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(intent, 100);
                break;
            case R.id.update_but:

                if (statue.equals("1")){
                    plan_change_limit = 0;
                    getPlanChange();
                }else if (statue.equals("5")){
                    // The refresh button sends the warning query with no filters. It resets
                    // the page counter, so it reloads from the first page.
                    warning_limit = 0;
                    params = new LinkedHashMap<>();
                    getAlarm(params);
                }else if (statue.equals("3")){
                    other_limit = 0;
                    getOther();
                }

                break;
            case R.id.but_change_plan:
                screening_but.setVisibility(View.GONE);
                statue = "1";
                // The chosen tab's text turns dark and the other two grey. The underline's left
                // margin then slides it under that tab: 0, 110 or 220 dp.
                but_change_plan.setTextColor(Color.parseColor("#0C0C0C"));
                but_warning.setTextColor(Color.parseColor("#AAAAAA"));
                but_other.setTextColor(Color.parseColor("#AAAAAA"));
                layoutParams = (ConstraintLayout.LayoutParams)line_view.getLayoutParams();
                layoutParams.leftMargin = 0;
                line_view.setLayoutParams(layoutParams);
                plan_change_limit = 0;
                getPlanChange();
                break;
            case R.id.but_warning:
                screening_but.setVisibility(View.VISIBLE);
                statue = "5";
                but_change_plan.setTextColor(Color.parseColor("#AAAAAA"));
                but_warning.setTextColor(Color.parseColor("#0C0C0C"));
                but_other.setTextColor(Color.parseColor("#AAAAAA"));
                layoutParams = (ConstraintLayout.LayoutParams)line_view.getLayoutParams();
                layoutParams.leftMargin = DisplayUtil.diptopx(110);
                line_view.setLayoutParams(layoutParams);
                warning_limit = 0;
                // Passes whatever params holds. A filter set earlier still applies when coming
                // back to this tab, and before any filter or refresh the value is null.
                getAlarm(params);
                break;
            case R.id.but_other:
                screening_but.setVisibility(View.GONE);
                statue = "3";
                but_change_plan.setTextColor(Color.parseColor("#AAAAAA"));
                but_warning.setTextColor(Color.parseColor("#AAAAAA"));
                but_other.setTextColor(Color.parseColor("#0C0C0C"));
                layoutParams = (ConstraintLayout.LayoutParams)line_view.getLayoutParams();
                layoutParams.leftMargin = DisplayUtil.diptopx(220);
                line_view.setLayoutParams(layoutParams);
                other_limit = 0;
                getOther();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100){
            if(resultCode==Activity.RESULT_OK){//判定返回数据
                // Missing or empty extras are left out of the query. For example, if only a car
                // number comes back, the map holds just plantNumber.
                String carNumber = data.getStringExtra("car_number");
                String startDate = data.getStringExtra("start_date");
                String endDate = data.getStringExtra("end_date");
                String alarmType = data.getStringExtra("type");
                // Setting statue here makes getAlarm build the warning URL and lets its response
                // handler accept the result.
                statue = "5";
                //加载页面数据
                params = new LinkedHashMap<>();
                if (carNumber != null && carNumber.length() > 0){
                    params.put("plantNumber",carNumber);
                }
                if (startDate != null && startDate.length() > 0){
                    params.put("startDate",startDate);
                }
                if (endDate != null && endDate.length() > 0){
                    params.put("endDate",endDate);
                }
                if (alarmType != null && alarmType.length() > 0){
                    params.put("alarmType",alarmType);
                }
                warning_limit = 0;
                getAlarm(params);
            }else{//数据返回失败
                Log.e(TAG,"数据返回失败");
            }
        }

    }
    //各列表的分页页码
    private int plan_change_limit = 0;
    /**
     * Each counter is a zero-based page index placed last in the request URL. A value of 0 means a
     * fresh load that clears the list and rebinds the adapter.
     */
    private int warning_limit = 0;
    private int other_limit = 0;

    /**
     * 初始化数据
     */
    public void initData(){
        /**初始化数据开始**/
        /**计划变更列表**/
        statue = "1";
        // A single list instance is shared by all tabs; a page-0 response later replaces it with
        // the response's own list.
        list=new ArrayList();
        plan_change_adapter=new PlanChangeListAdapter();
        plan_change_adapter.setOnItemClickListener(new PlanChangeListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Valid only while the plan adapter is bound, because list then holds
                // NotificationMap entries. A row with no planSn shows a data-error toast instead
                // of opening the plan details.
                NotificationMap notificationMap = (NotificationMap)list.get(position);
                if (notificationMap.getPlanSn() != null && notificationMap.getPlanSn().length() > 0){
                    Intent intent = new Intent(DriverApp.instance, PlanDetailActivityNew.class);
                    intent.putExtra("planSn", notificationMap.getPlanSn());
                    intent.putExtra("distribution_type", "2");
                    startActivity(intent);
                }else {
                    Toast.makeText(DriverApp.instance, "数据异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
        /**告警列表**/
        warning_list_adapter=new WarningListAdapter();
        warning_list_adapter.setOnItemClickListener(new WarningListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the alarm detail screen by id. An empty id gets the same data-error toast.
                AlarmMap alarmMap = (AlarmMap)list.get(position);
                if (alarmMap.getId() != null && alarmMap.getId().length() > 0){
                    Intent intent = new Intent(DriverApp.instance, AlarmDetailActivity.class);
                    intent.putExtra("alarm_id", alarmMap.getId());
                    startActivity(intent);
                }else {
                    Toast.makeText(DriverApp.instance, "数据异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

        /**其他列表**/
        other_list_adapter=new OtherListAdapter();
    }

    /**
     * 计划变更信息
     */
    public void getPlanChange(){
        // Clearing and rebinding before the request removes the previous tab's rows at once, so
        // the item listeners never cast another tab's entries.
        if(plan_change_limit==0){
            showLoading("加载中");
            list.clear();
            plan_change_adapter.setmDatas(list);
            recyclerView.setAdapter(plan_change_adapter);
        }
        // For example, with statue "1" and page 2 this requests rootUrl + "v1/viewMessage/1/2".
        String url = getMessage_url + "/" + statue + "/" + plan_change_limit;
        OkHttpUnit.getInitClient().getHasHeader(url, TAG, null, new NotificationCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure it hides the spinner, ends the spring animation and shows
                // the exception text.
                dissLoadingView();
                springView.onFinishFreshAndLoad();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(NotificationRootModel response, int id) {
                dissLoadingView();
                if (response.code == 401){
                    // The activity is started from the application context, and Android requires
                    // the NEW_TASK flag for that.
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                }else if (response.code == 200){
                    // A reply for a tab the user has since left is dropped, so it cannot overwrite
                    // the list now on screen.
                    if (statue.equals("1")){
                        springView.onFinishFreshAndLoad();
                        if (plan_change_limit == 0){
                            list.clear();
                            // Page 0 takes the response list as the new backing list, and later
                            // pages append to it. For example, 10 rows followed by 10 more give
                            // 20.
                            list = response.map;
                        }else {
                            for (NotificationMap notification: response.map) {
                                list.add(notification);
                            }
                        }
                        if (list.size() > 0){
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            recyclerView.setVisibility(View.GONE);
                        }
                        plan_change_adapter.setmDatas(list);
                        // Setting the adapter again on page 0 resets the scroll position. Later
                        // pages only notify the adapter, so the position is kept.
                        if (plan_change_limit == 0){
                            recyclerView.setAdapter(plan_change_adapter);
                        }else {
                            plan_change_adapter.notifyDataSetChanged();
                        }
                    }
                }else {
                    // Any other code shows the server's message text.
                    springView.onFinishFreshAndLoad();
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 告警信息
     */
    public void getAlarm(Map<String, String> params){
        // Same reset as the plan tab. It happens only while warning_limit is 0, which switching
        // to this tab also sets.
        if(warning_limit==0){
            showLoading("加载中");
            list.clear();
            warning_list_adapter.setmDatas(list);
            recyclerView.setAdapter(warning_list_adapter);
        }
        // The warning code "5" and the page index form the path, and params is handed to the HTTP
        // helper along with it.
        String url = getMessage_url + "/" + statue + "/" + warning_limit;
        OkHttpUnit.getInitClient().getHasHeader(url, TAG, params, new AlarmListCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                dissLoadingView();
                springView.onFinishFreshAndLoad();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(AlarmRootModel response, int id) {
                dissLoadingView();
                if (response.code == 401){
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                }else if (response.code == 200){
                    // Same stale-reply guard as the plan tab, keyed on "5".
                    if (statue.equals("5")){
                        springView.onFinishFreshAndLoad();
                        if (warning_limit == 0){
                            list.clear();
                            list = response.map;
                        }else {
                            for (AlarmMap alarmMap: response.map) {
                                list.add(alarmMap);
                            }
                        }
                        if (list.size() > 0){
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            recyclerView.setVisibility(View.GONE);
                        }
                        warning_list_adapter.setmDatas(list);
                        if (warning_limit == 0){
                            recyclerView.setAdapter(warning_list_adapter);
                        }else {
                            warning_list_adapter.notifyDataSetChanged();
                        }
                    }
                }else {
                    springView.onFinishFreshAndLoad();
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 其他信息
     */
    public void getOther(){
        if(other_limit==0){
            showLoading("加载中");
            list.clear();
            other_list_adapter.setmDatas(list);
            recyclerView.setAdapter(other_list_adapter);
        }
        String url = getMessage_url + "/" + statue + "/" + other_limit;
        // Other messages are parsed with the alarm callback and model and are sent with no params.
        OkHttpUnit.getInitClient().getHasHeader(url, TAG, null, new AlarmListCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                dissLoadingView();
                springView.onFinishFreshAndLoad();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(AlarmRootModel response, int id) {
                dissLoadingView();
                if (response.code == 401){
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                }else if (response.code == 200){
                    if (statue.equals("3")){
                        springView.onFinishFreshAndLoad();
                        // Always appends. On page 0 the list was already cleared before the
                        // request, so addAll fills it fresh; later pages add to the end.
                        list.addAll(response.map);
                        recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                        other_list_adapter.setmDatas(list);
                        if (other_limit == 0){
                            recyclerView.setAdapter(other_list_adapter);
                        }else {
                            other_list_adapter.notifyDataSetChanged();
                        }
                    }
                }else {
                    springView.onFinishFreshAndLoad();
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows the overlay with the given text, for example while a page-0 load runs.
     */
    public void showLoading(String info){
        loadingView.showLoading(info);
    }

    public void showSuccess() {
        loadingView.showSuccess();
    }

    /**
     * Hides the overlay by setting it GONE; every response and error handler calls this first.
     */
    public void dissLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Passes the text to the overlay's error display.
     */
    public void showError(String error) {
        loadingView.showErrorInfo(error);
    }

}
