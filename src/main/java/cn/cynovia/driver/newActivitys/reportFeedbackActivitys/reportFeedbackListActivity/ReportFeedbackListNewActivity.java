/*
 * Shows the user's feedback report history in a RecyclerView. onCreate wires the back and report
 * buttons, initData builds the list and adapter, and getListDatas then fetches the history with a
 * GET request. The response is first read as an untyped map to branch on its code: 401 opens the
 * login screen, 200 with an array map fills the adapter, and other codes toast the map text.
 * Tapping an image in a row opens the image browser.
 */
package cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity;

import android.content.Intent;
import android.graphics.Rect;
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
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.postReportFeedbackActivity.PostReportFeedbackActivity;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.models.ReportFeedbackListAdapter;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.models.ReportFeedbackListMap;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.models.ReportFeedbackListRootModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.browseimg.JBrowseImgActivity;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ReportFeedbackListNewActivity extends NewBaseActivity implements View.OnClickListener {
    /**
     * Also passed as the request tag to the HTTP helper.
     */
    private static String TAG = "ReportFeedbackListNewActivity";

    private RecyclerView recyclerView;
    private List<ReportFeedbackListMap> datas_list;

    private ReportFeedbackListAdapter adapter;

    DriverApp app = ((DriverApp) DriverApp.instance);
    /**
     * Built from the app's root URL when the activity instance is created; startCode is appended
     * to it as a path segment.
     */
    private String getFeedbackReportHistory_url = app.getRootUrl() + "v1/feedbackReportHistory";

    /**
     * Offset sent in the URL, starting at 0 on the first request. After a successful load it
     * becomes the number of items returned, e.g. 12 items makes the next URL end in /12.
     */
    private int startCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_feedback_list_new);
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);
        recyclerView = findViewById(R.id.two_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        ImageView back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(this);

        ImageView but_report = findViewById(R.id.but_report);
        but_report.setOnClickListener(this);
        // initData must run before getListDatas, which calls clear on datas_list and would
        // otherwise hit a null list.
        initData();

        getListDatas();
    }

    public void initData() {
        datas_list = new ArrayList<>();
        adapter = new ReportFeedbackListAdapter();
        adapter.setOnItemClickListener(new ReportFeedbackListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i, ReportFeedbackListMap datasList) {
            }

            @Override
            public void onImageClick(String[] paths, int index, List<Rect> rect) {
                // Forwards the tapped row's image paths, the start index and the on-screen bounds
                // to the browser.
                startBrowse(paths, index, rect);
            }
        });
    }

    private void startBrowse(String[] paths, int index, List<Rect> rect) {
        // Wraps the paths array in an ArrayList for the browser's start method.
        JBrowseImgActivity.start(this, new ArrayList<String>(Arrays.asList(paths)), index, rect);
    }


    public void getListDatas() {
        String url = getFeedbackReportHistory_url + "/" + startCode;
        // The progress dialog is closed in both the error callback and the response callback.
        showProgressDialog();
        datas_list.clear();
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        OkHttpUnit.getInitClient().getHasHeader(url, TAG, params, new CollectFaceCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                //关闭加载框
                dissmissProgressDialog();
                //显示错误信息
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                //关闭加载框
                dissmissProgressDialog();

                // Gson reads an untyped Map with JSON numbers as Double, so code 401 arrives as
                // 401.0 and is checked by class name and by double value.
                Map res = new Gson().fromJson(response, Map.class);
                if (res.get("code") != null) {
                    if (res.get("code").getClass().getName().equals("java.lang.Double")
                            && ((Double) res.get("code")).doubleValue() == 401) {
                        final Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        // NEW_TASK is needed because the login screen is started from the
                        // application context, not from this activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    } else if (Double.valueOf(res.get("code").toString()).intValue() == 200) {
                        //对返回的map类型数据进行处理
                        if (res.get("map").getClass().getName().equals("java.util.ArrayList")) {
                            //解析获取的数据
                            ReportFeedbackListRootModel feedbackListRootModel = new Gson().fromJson(response, ReportFeedbackListRootModel.class);
                            datas_list = feedbackListRootModel.map;
                            adapter.setmDatas(datas_list);
                            // The adapter is attached to the RecyclerView again on every
                            // successful load.
                            recyclerView.setAdapter(adapter);
                            startCode = datas_list.size();
                        }
                    } else if (res.get("map") != null) {
                        //显示错误信息
                        if (res.get("map").toString().length() > 0) {
                            Toast.makeText(DriverApp.instance, res.get("map").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Back closes this screen, and the report button opens the feedback posting screen without
        // finishing this one.
        switch (v.getId()) {
            case R.id.back_button: {
                finish();
                break;
            }
            case R.id.but_report: {
                startActivity(new Intent(DriverApp.instance, PostReportFeedbackActivity.class));
                break;
            }
        }
    }

}
