/*
 * Edits a plan's route as a start, a list of vias and an end. The route is seeded from the
 * stations_list extra and changed through ChangeRoadMapChooseStationListActivity, whose result is
 * routed by request code. commit sends start, vias and end in that order, each as a name and code
 * map, to v1/roadmap/updateRoadMap. It adds PLAN_SN and EXECUTE_DATE from the planSn and
 * executeDate extras. A 200 reply closes the screen, 401 opens login, and any other code shows the
 * server message.
 */
package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.callback.UpdateRoadMapChangeDataCallback;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDataAdapter;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasMap;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.UpdateRoadMapChangeDataRootModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;
import okhttp3.Call;

/**
 * 修改路书: the driver picks the start, via and end stations of a plan (through
 * ChangeRoadMapChooseStationListActivity) and submits them in order as the plan's new road map.
 * Started with the extras planSn, executeDate and stations_list (the plan's stations, in order).
 */
public class ChangeRoadMapActivity extends NewBaseActivity implements View.OnClickListener {

    private static String TAG = "ChangeRoadMapActivity";
    /**
     * Request codes for the picker. onActivityResult treats any code other than start or end as a
     * via, so a new code would be added as a via.
     */
    private static final int CHOOSE_START = 1, CHOOSE_WAY = 2, CHOOSE_END = 3;

    DriverApp app = (DriverApp) DriverApp.instance;
    /**
     * The URL is built when the activity is created, from the root URL the app holds at that
     * moment.
     */
    private String updateRoadMap_url = app.getRootUrl() + "v1/roadmap/updateRoadMap";

    private TextView start_tv, end_tv;
    private RecyclerView recyclerView;
    private StationDataAdapter adapter;
    private StationDatasMap start_station, end_station;
    /**
     * Via stations in route order. This list is also the adapter's data, so edits here show once
     * the adapter is set again.
     */
    private List<StationDatasMap> way_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_road_map);
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(this);

        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.add_tv).setOnClickListener(this);
        findViewById(R.id.commit_tv).setOnClickListener(this);
        start_tv = (TextView) findViewById(R.id.start_tv);
        start_tv.setOnClickListener(this);
        end_tv = (TextView) findViewById(R.id.end_tv);
        end_tv.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //当前路书：第一个站点为起点，最后一个为终点，中间为途经点
        List<StationDatasMap> stations = (List<StationDatasMap>) getIntent().getSerializableExtra("stations_list");
        // With fewer than two stations both ends stay null, and commit refuses until they are
        // picked. For stations A to E, A is the start, E is the end and B, C, D are the vias.
        if (stations != null && stations.size() > 1) {
            start_station = stations.get(0);
            end_station = stations.get(stations.size() - 1);
            way_list.addAll(stations.subList(1, stations.size() - 1));
        }

        adapter = new StationDataAdapter();
        adapter.setmDatas(way_list);
        //点击途经点即删除
        adapter.setOnItemClickListener(new StationDataAdapter.OnItemClickListener() {
            @Override
            public void onClick(int p) {
                way_list.remove(p);
                // Setting the adapter again redraws the list from way_list without the removed
                // item. Removing index 1 from B, C, D leaves B, D.
                recyclerView.setAdapter(adapter);
            }
        });
        recyclerView.setAdapter(adapter);
        showStations();
    }

    private void showStations() {
        start_tv.setText(start_station == null ? "" : start_station.getName());
        end_tv.setText(end_station == null ? "" : end_station.getName());
    }

    private void chooseStation(int requestCode) {
        Intent intent = new Intent(this, ChangeRoadMapChooseStationListActivity.class);
        // The picker always gets the original stations_list extra, not the edited route.
        intent.putExtra("stations_list", getIntent().getSerializableExtra("stations_list"));
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The picker returns the station as JSON in station_model, which is decoded here into the
        // same model.
        StationDatasMap station = new Gson().fromJson(data.getStringExtra("station_model"), StationDatasMap.class);
        if (requestCode == CHOOSE_START) {
            start_station = station;
        } else if (requestCode == CHOOSE_END) {
            end_station = station;
        } else {
            // A new via goes to the end of the list, so it sits just before the end station in the
            // submitted route.
            way_list.add(station);
            recyclerView.setAdapter(adapter);
        }
        showStations();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.start_tv:
                chooseStation(CHOOSE_START);
                break;
            case R.id.add_tv:
                chooseStation(CHOOSE_WAY);
                break;
            case R.id.end_tv:
                chooseStation(CHOOSE_END);
                break;
            case R.id.commit_tv:
                commit();
                break;
        }
    }

    public void commit() {
        // Vias are optional; only the two ends are required.
        if (start_station == null || end_station == null) {
            Toast.makeText(DriverApp.instance, "请选择起点和终点", Toast.LENGTH_SHORT).show();
            return;
        }
        // The order defines the route: start, then vias in list order, then end. For start A, vias
        // C and B, and end E, the server gets A, C, B, E.
        List<StationDatasMap> route = new ArrayList<>();
        route.add(start_station);
        route.addAll(way_list);
        route.add(end_station);
        List<Map<String, String>> stations = new ArrayList<>();
        for (StationDatasMap station : route) {
            // LinkedHashMap keeps name before code when the map is serialized.
            Map<String, String> one_map = new LinkedHashMap<>();
            one_map.put("name", station.getName());
            one_map.put("code", station.getCode());
            stations.add(one_map);
        }
        Map<String, Object> params_map = new LinkedHashMap<>();
        params_map.put("PLAN_SN", getIntent().getStringExtra("planSn"));
        params_map.put("EXECUTE_DATE", getIntent().getStringExtra("executeDate"));
        params_map.put("params", stations);

        // The dialog is dismissed in both callbacks, so it stays up for the whole request.
        showProgressDialog();
        OkHttpUnit.getInitClient().postHasHeaderWithObject(updateRoadMap_url, TAG, params_map, new UpdateRoadMapChangeDataCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                // On a transport failure the exception text itself is shown.
                Toast.makeText(DriverApp.instance, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(UpdateRoadMapChangeDataRootModel response, int id) {
                dissmissProgressDialog();
                // 401 starts the login screen as a new task from the application context, and this
                // screen is not finished.
                if (response.code == 401) {
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                } else if (response.code == 200) {
                    Toast.makeText(DriverApp.instance, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(DriverApp.instance, response.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
