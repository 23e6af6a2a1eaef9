/*
 * Paged list screen of temporary route requests. onCreate builds the views and an empty list bound
 * to the adapter. onResume, pull-to-refresh and load-more all call getTmpRoadmapList, which sends
 * the current start offset and merges the reply into that shared list. start is the only paging
 * state: it is reset to 0 for a fresh load and set to the list size to load more. A 401 reply
 * opens the login screen, and tapping a row opens the detail screen with that row's id.
 */
package cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalDetailActivity.TemporaryRoadMapApprovalDetailActivity;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.callback.TemporaryRoadMapApprovalListCallback;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models.TemporaryRoadMapApprovalAdapter;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models.TemporaryRoadMapApprovalCellModel;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models.TemporaryRoadMapApprovalListMap;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models.TemporaryRoadMapApprovalListRootModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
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
 * 临时路线审批——列表
 */
public class TemporaryRoadMapApprovalListActivity extends NewBaseActivity implements View.OnClickListener {

    private static String TAG = "TemporaryRoadMapApprovalListActivity";

    /**
     * Field initializers run top to bottom, so this must stay above the URL field that is built
     * from it once per instance.
     */
    DriverApp app = (DriverApp) DriverApp.instance;

    //临时路线申请列表的地址
    private String getTmpRoadmapList_url = app.getRootUrl() + "v1/roadmap/tmpRoadmapList";

    private RecyclerView recyclerView;

    private SpringView springView;

    //分页起始位置
    private int start = 0;

    /**
     * Created in initData and handed to the adapter. getTmpRoadmapList clears and appends to this
     * same instance, and onLoadmore uses its size as the next offset.
     */
    private List<TemporaryRoadMapApprovalCellModel> list;

    private TemporaryRoadMapApprovalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_road_map_approval_list);

        initView();

        // Must run before any load, because getTmpRoadmapList reads list.size(). onCreate always
        // precedes onResume, which starts the first load.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从详情返回时刷新列表
        start = 0;
        // Also runs on the first show, so the initial load comes from here rather than from
        // onCreate. Reloading from offset 0 replaces the rows, so changes made on the detail
        // screen appear on return.
        getTmpRoadmapList(false);
    }

    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        springView = (SpringView) findViewById(R.id.springView);
        springView.setHeader(new DefaultHeader(DriverApp.instance));
        springView.setFooter(new DefaultFooter(DriverApp.instance));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                start = 0;
                getTmpRoadmapList(false);
            }

            @Override
            public void onLoadmore() {
                //上拉加载
                start = list.size();
                // The offset equals the number of rows already held. For example, with 20 rows
                // loaded the request sends start=20, and the true flag scrolls to the end after
                // appending.
                getTmpRoadmapList(true);
            }
        });

        ImageView back_button = (ImageView) findViewById(R.id.back_button);
        back_button.setOnClickListener(this);
    }

    public void initData() {
        list = new ArrayList<>();

        adapter = new TemporaryRoadMapApprovalAdapter();
        adapter.setmDatas(list);
        adapter.setOnItemClickListener(new TemporaryRoadMapApprovalAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                //列表点击,进入详情
                Intent intent = new Intent(DriverApp.instance, TemporaryRoadMapApprovalDetailActivity.class);
                // Reads the id from the shared list at click time, so the position must match the
                // rows the adapter is showing.
                intent.putExtra("tmpId", list.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            finish();
        }
    }

    //获取临时路线审批列表
    public void getTmpRoadmapList(final boolean getMore) {
        // Shows the spinner only when nothing is listed yet, such as on the first load. Later
        // refreshes of a filled list rely on the SpringView header or footer.
        if (list.size() == 0) {
            showProgressDialog();
        }

        Map<String, String> params = new LinkedHashMap<>();
        // The only paging parameter; no page size is sent.
        params.put("start", String.valueOf(start));

        OkHttpUnit.getInitClient().getHasHeader(getTmpRoadmapList_url, TAG, params, new TemporaryRoadMapApprovalListCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                // Stops the pull header or footer on failure too, so a failed refresh does not
                // leave it spinning.
                springView.onFinishFreshAndLoad();
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(TemporaryRoadMapApprovalListRootModel response, int id) {
                dissmissProgressDialog();
                springView.onFinishFreshAndLoad();

                // On 401 the list is left as it was. The login screen needs FLAG_ACTIVITY_NEW_TASK
                // because it is started from the application context, not from this activity.
                if (response.code == 401) {
                    //登录失效,跳转登录
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (response.code == 200) {
                    // start is read when the reply arrives. At 0 the old rows are dropped, so a
                    // refresh replaces the rows instead of duplicating them.
                    if (start == 0) {
                        list.clear();
                    }
                    // A 200 reply with a null map adds nothing, so an empty refresh ends with an
                    // empty list and a hidden view.
                    if (response.map != null) {
                        for (TemporaryRoadMapApprovalListMap m : response.map) {
                            list.add(TemporaryRoadMapApprovalCellModel.getCellModelWithData(m));
                        }
                    }
                    // Setting the adapter again after each success redraws the rows; no notify
                    // call is made.
                    recyclerView.setAdapter(adapter);
                    if (getMore) {
                        // After appending, for example, 10 rows to 20, this moves to position 29.
                        recyclerView.scrollToPosition(list.size() - 1);
                    }
                    recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    // Any code other than 401 or 200 keeps the current rows and only shows a
                    // toast.
                    Toast.makeText(DriverApp.instance, "获取数据失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
