/*
 * Shows a paged, filterable list of appraisal records fetched from the server, and lets the user
 * open a filter dialog or start a new appraisal. Each resume resets paging and issues two
 * requests: getCurList for the records, and getTagets_url for the filter options. The filter
 * options are kept in mRootModel and handed to both the filter dialog and the new-appraisal
 * screen. Paging state lives in start, which is zero for a fresh load and the current list size
 * for a load-more; the shared list is the same object the adapter renders. initData must run
 * before any getCurList call because getCurList reads list.size().
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.AppraisalListAdapter;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.AppraisalListMap;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.AppraisalListModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.AppraisalListRootModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.ScreeningRootModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.views.AppraisalScreeningDialog;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.ChooseAppraisalActivity;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AppraisalListActivity extends NewBaseActivity implements View.OnClickListener, AppraisalScreeningDialog.OnTimeoutDialogClickListener {

    /**
     * Passed with each request as its tag.
     */
    private static String TAG = "AppraisalListActivity";
    private List<AppraisalListModel> list;
    private RecyclerView recyclerView;
    private AppraisalListAdapter adapter;
    private ImageView but_add, but_screening;
    private SpringView springView;

    /**
     * Both endpoint URLs below are built once from the application's root URL, when the activity
     * object is created.
     */
    DriverApp app = (DriverApp) DriverApp.instance;
    private String getCurList_url = app.getRootUrl() + "v1/score/curList";
    private String getTagets_url = app.getRootUrl() + "v1/score/tagets";
    /**
     * Filter values chosen in the screening dialog; empty means no filter, and they persist across
     * refreshes until onConfirm replaces them.
     */
    private String target = "";
    private String titleName = "";
    private String targetName = "";
    /**
     * Offset sent as the "start" parameter: 0 makes the response replace the list, any other value
     * makes it append.
     */
    private int start = 0;

    /**
     * Filter options from the tagets request; null until that request succeeds, so the dialog and
     * the add screen receive null if opened before then.
     */
    private ScreeningRootModel mRootModel;
    private AppraisalScreeningDialog mScreeningDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraisal_list);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets to the first page so that returning to this screen reloads the list from scratch
        // rather than appending to it.
        start = 0;
        getCurList(false);
        getTagets_url();
    }

    public void initView() {
        ImageView back_btn = (ImageView) findViewById(R.id.back_button);
        back_btn.setOnClickListener(this);
        but_add = (ImageView) findViewById(R.id.but_add);
        but_add.setOnClickListener(this);
        but_screening = (ImageView) findViewById(R.id.but_screening);
        but_screening.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        //刷新
        springView = (SpringView) findViewById(R.id.springView);
        // The header and footer give the pull-to-refresh and pull-up load-more gestures handled by
        // the listener below.
        springView.setHeader(new DefaultHeader(DriverApp.instance));
        springView.setFooter(new DefaultFooter(DriverApp.instance));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                start = 0;
                getCurList(false);
            }

            @Override
            public void onLoadmore() {
                // The offset equals the number of rows already held; for example, with 10 rows
                // shown the request asks from start=10 and the response is appended.
                start = list.size();
                getCurList(true);
            }
        });
    }

    public void initData() {
        list = new ArrayList<>();
        adapter = new AppraisalListAdapter();
        // Item clicks are delivered here but take no action.
        adapter.setOnItemClickListener(new AppraisalListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.but_add:
                Intent intent = new Intent(DriverApp.instance, ChooseAppraisalActivity.class);
                // Filter options travel to the next screen as a JSON string under "targetData".
                intent.putExtra("targetData", new Gson().toJson(mRootModel));
                startActivity(intent);
                break;
            case R.id.but_screening:
                mScreeningDialog = new AppraisalScreeningDialog(AppraisalListActivity.this);
                mScreeningDialog.setDialogListener(this);
                // The dialog can be closed only through its own buttons; its confirm callback
                // arrives in onConfirm.
                mScreeningDialog.setCanceledOnTouchOutside(false);
                mScreeningDialog.setCancelable(false);
                mScreeningDialog.show();
                // Called after show() so the dialog's views exist when the options are filled in.
                mScreeningDialog.uploadData(mRootModel);
                break;
        }
    }

    @Override
    public void onConfirm(String title, String target, String targetName) {
        this.titleName = title;
        this.target = target;
        this.targetName = targetName;
        // New filters mean a new result set, so paging restarts and the list is replaced.
        start = 0;
        getCurList(false);
    }

    public void getCurList(boolean getMore) {
        // The blocking progress dialog appears only when nothing is on screen yet; refreshes and
        // load-more rely on the spring view's own indicator.
        if (list.size() == 0) {
            showProgressDialog();
        }

        // LinkedHashMap keeps the parameters in insertion order, and every filter key is sent,
        // with an empty string when unset.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("start", String.valueOf(start));
        if (target.length() > 0) {
            map.put("target", target);
        } else {
            map.put("target", "");
        }
        if (titleName.length() > 0) {
            map.put("titleName", titleName);
        } else {
            map.put("titleName", "");
        }
        if (targetName.length() > 0) {
            map.put("targetName", targetName);
        } else {
            map.put("targetName", "");
        }
        OkHttpUnit.getInitClient().getHasHeader(getCurList_url, TAG, map, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                // Both callbacks stop the spring view's header and footer animation, whether the
                // request succeeded or not.
                springView.onFinishFreshAndLoad();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result, int id) {
                dissmissProgressDialog();
                springView.onFinishFreshAndLoad();
                // Gson parses an untyped JSON object into a Map whose numbers are Doubles, which
                // is why code is checked by class and compared as a double.
                Map backMap = new Gson().fromJson(result, Map.class);
                if (backMap.get("code") != null) {
                    if (backMap.get("code").getClass().getName().equals("java.lang.Double")
                            && ((Double) backMap.get("code")).doubleValue() == 401) {
                        Intent willIntent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        willIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(willIntent);
                    } else if (Double.valueOf((backMap.get("code")).toString()) == 200) {
                        if (start == 0) {
                            // Clearing only at offset 0 is what turns a refresh into a replace and
                            // a load-more into an append.
                            list.clear();
                        }
                        // Rows are parsed only when "map" is a JSON array; any other shape leaves
                        // the list as it was.
                        if (backMap.get("map").getClass().getName().equals("java.util.ArrayList")) {
                            AppraisalListRootModel rootmodel = new Gson().fromJson(result, AppraisalListRootModel.class);
                            if (rootmodel.map != null && rootmodel.map.size() > 0) {
                                for (AppraisalListMap map : rootmodel.map) {
                                    AppraisalListModel model = AppraisalListModel.getCellModelWithData(map);
                                    list.add(model);
                                }
                            }
                            // The adapter gets the same list object, and setting the adapter again
                            // makes the RecyclerView rebind every row.
                            adapter.setmDatas(list);
                            recyclerView.setAdapter(adapter);
                            if (getMore)
                                recyclerView.scrollToPosition(list.size() - 1);
                            if (list.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    } else if (backMap.get("map") != null && backMap.get("map").toString().length() > 0) {
                        Toast.makeText(DriverApp.instance, backMap.get("map").toString(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public void getTagets_url() {
        // Called on every resume, so the filter options are fetched again each time the screen
        // comes back.
        showProgressDialog();
        OkHttpUnit.getInitClient().getHasHeader(getTagets_url, TAG, null, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result, int id) {
                dissmissProgressDialog();
                Map backMap = new Gson().fromJson(result, Map.class);
                if (backMap.get("code") != null) {
                    if (backMap.get("code").getClass().getName().equals("java.lang.Double")
                            && ((Double) backMap.get("code")).doubleValue() == 401) {
                        Intent willIntent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        willIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(willIntent);
                    } else if (Double.valueOf((backMap.get("code")).toString()) == 200) {
                        // The full response is parsed again into the typed model that the dialog
                        // and the add screen consume.
                        mRootModel = new Gson().fromJson(result, ScreeningRootModel.class);
                    } else if (backMap.get("map") != null && backMap.get("map").toString().length() > 0) {
                        Toast.makeText(DriverApp.instance, backMap.get("map").toString(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Left empty; this screen does nothing on pointer capture changes.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
