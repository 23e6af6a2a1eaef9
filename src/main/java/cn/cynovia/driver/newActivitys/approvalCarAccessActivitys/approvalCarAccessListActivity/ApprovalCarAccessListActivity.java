/*
 * Shows a paged list of vehicle access approvals and opens a detail screen when a row is tapped.
 * getAccessList sends the paging offset start to the accessList endpoint. Its callback checks the
 * response code and sends the user to login on 401. On 200 with an array in "map", it turns each
 * entry into a display model through ApprovalCarAccessListModel.getCellModelWithData and hands the
 * shared list to the adapter. onResume and pull-to-refresh reset start to 0 so the list is
 * replaced, while load-more sets start to the current row count so new rows are appended.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.ApprovalCarAccessDetailActivity;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.models.ApprovalCarAccessListAdapter;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.models.ApprovalCarAccessListMap;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.models.ApprovalCarAccessListModel;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.models.ApprovalCarAccessListRootModel;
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

/**
 * 审批进出罐车权限——列表
 */
public class ApprovalCarAccessListActivity extends NewBaseActivity implements View.OnClickListener {

    private static String TAG = "ApprovalCarAccessListActivity";

    /**
     * Must be declared before getAccessList_url, because that field's initializer reads the root
     * URL from it while the activity is constructed.
     */
    DriverApp app = (DriverApp) DriverApp.instance;

    /**
     * Built once per activity instance from the app's root URL; the paging offset is sent as a
     * parameter, not added to this string.
     */
    private String getAccessList_url = app.getRootUrl() + "v1/vehicle/accessList";

    private RecyclerView recyclerView;

    private SpringView springView;

    //分页起始位置
    private int start = 0;

    /**
     * Rows on screen. The same instance is passed to the adapter, so clearing or appending here
     * changes what the adapter reads. It is null until initData runs, and getAccessList and the
     * click handlers all read it.
     */
    private List<ApprovalCarAccessListModel> list;

    /**
     * Created once in initData and attached to the RecyclerView only after a successful response
     * has given it data.
     */
    private ApprovalCarAccessListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_car_access_list);

        initView();

        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back to the front, the first page is fetched again; with
        // start at 0 the response replaces the list instead of appending to it.
        start = 0;
        getAccessList(false);
    }

    public void initView() {


        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        springView = (SpringView) findViewById(R.id.springView);
        springView.setHeader(new DefaultHeader(DriverApp.instance));
        springView.setFooter(new DefaultFooter(DriverApp.instance));
        // Both callbacks end in getAccessList, whose response or error calls onFinishFreshAndLoad,
        // so the header or footer indicator always stops.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

                //下拉刷新
                start = 0;
                // With start at 0 the response clears the list first; false means the view does
                // not jump to the last row.
                getAccessList(false);

            }

            @Override
            public void onLoadmore() {
                //上拉加载
                //分页起始位置
                start = list.size();
                // start equals the rows already held, e.g. 20 rows gives start=20, so the returned
                // rows are appended after them; true makes the response scroll to the new last
                // row.
                getAccessList(true);
            }
        });

        ImageView back_button = (ImageView) findViewById(R.id.back_button);
        // Handled by this activity's onClick, which closes the screen.
        back_button.setOnClickListener(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public void initData() {

        //审批列表
        list = new ArrayList<>();

        adapter = new ApprovalCarAccessListAdapter();
        // The position indexes list, which is the adapter's data too, so it selects the row that
        // was tapped.
        adapter.setOnItemClickListener(new ApprovalCarAccessListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                //列表点击,进入详情

                ApprovalCarAccessListModel approvalCarAccessListModel = list.get(position);

                Intent intent = new Intent(DriverApp.instance, ApprovalCarAccessDetailActivity.class);
                // Only the plate number travels to the detail screen, under the extra key
                // "plantNum".
                intent.putExtra("plantNum", approvalCarAccessListModel.getCarNumber());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View view) {

        // back_button is the only view registered with this listener.
        switch (view.getId()) {
            case R.id.back_button:
                //点击返回
                finish();
                break;

        }

    }


    //获取进出罐车权限审批列表
    public void getAccessList(final boolean getMore) {

        // The blocking progress dialog appears only while nothing is shown, e.g. the first load; a
        // refresh or load-more with rows on screen relies on the SpringView indicator instead.
        if (list.size() == 0) {
            //列表为空时,加载进度提示
            showProgressDialog();
        }

        Map<String, String> params = new LinkedHashMap<>();
        params.put("start", String.valueOf(start));

        // The result comes back through onError or onResponse. Both dismiss the dialog and stop
        // the refresh/load indicator so the screen does not stay in a loading state.
        OkHttpUnit.getInitClient().getHasHeader(getAccessList_url, TAG, params, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                //隐藏进度提示
                dissmissProgressDialog();
                //结束下拉刷新和上拉加载
                springView.onFinishFreshAndLoad();

                // The exception's own text is the only feedback on a failed request; the list
                // keeps its earlier rows.
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                //隐藏进度提示
                dissmissProgressDialog();

                //结束下拉刷新和上拉加载
                springView.onFinishFreshAndLoad();

                // Parsed first into an untyped Map, where Gson gives JSON numbers as Double and
                // JSON arrays as ArrayList; the class-name checks below depend on that.
                Map map = new Gson().fromJson(response, Map.class);

                // A response with no "code" changes nothing on screen beyond the stopped
                // indicators.
                if (map.get("code") != null) {

                    //401:登录失效,跳转登录
                    if (map.get("code").getClass().getName().equals("java.lang.Double") && (Double) map.get("code") == 401) {
                        // A 401 code opens the login screen. FLAG_ACTIVITY_NEW_TASK is set because
                        // the app instance, not this activity, starts it.
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    } else {
                        // The code's text is parsed as a Double, so both "200" and "200.0", the
                        // text of a Double code, are accepted.
                        if (Double.valueOf(map.get("code").toString()).intValue() == 200) {
                            Log.e(TAG, map.get("map").getClass().getName());

                            // Only when "map" is a JSON array is the body parsed a second time
                            // into the typed root model; a 200 with any other "map" type leaves
                            // the list as it was.
                            if (map.get("map").getClass().getName().equals("java.util.ArrayList")) {
                                ApprovalCarAccessListRootModel rootModel = new Gson().fromJson(response, ApprovalCarAccessListRootModel.class);

                                //分页起始位置为0,清空数据
                                if (start == 0) {
                                    list.clear();
                                }


                                // An empty array after a clear leaves the list empty, which the
                                // visibility check below turns into a hidden RecyclerView.
                                if (rootModel.map != null && rootModel.map.size() > 0) {

                                    for (ApprovalCarAccessListMap m : rootModel.map) {
                                        //将Model转换map,转换成本地化的Model,本地化Model的含义,就是把内容加工好再显示在界面上
                                        ApprovalCarAccessListModel m_ = ApprovalCarAccessListModel.getCellModelWithData(m);
                                        list.add(m_);
                                    }

                                }

                                // The adapter is attached only after setmDatas, because its
                                // getItemCount reads mDatas; setting it again on each response
                                // rebinds every row.
                                adapter.setmDatas(list);
                                recyclerView.setAdapter(adapter);

                                // For load-more the view jumps to index size-1, e.g. 40 rows
                                // scroll to position 39.
                                if (getMore) {
                                    //跳到最后一行
                                    recyclerView.scrollToPosition(list.size() - 1);
                                }

                                if (list.size() > 0) {
                                    //设置有数据时显示列表
                                    recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    //设置无数据时不显示列表
                                    recyclerView.setVisibility(View.GONE);
                                }

                            }


                        } else {
                            // For a code other than 200 or 401, the text of "map" is shown as the
                            // message when it is not empty.
                            if (map.get("map") != null && map.get("map").toString().length() > 0) {
                                Toast.makeText(DriverApp.instance, map.get("map").toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }


            }
        });

    }


}
