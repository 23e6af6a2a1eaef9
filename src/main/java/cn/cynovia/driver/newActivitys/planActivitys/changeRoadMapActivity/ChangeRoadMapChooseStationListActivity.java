/*
 * Lets the user pick one station from three titled sections (planned stations, parking lots and
 * oil depots) and returns the pick to the caller as JSON. onCreate sets up the views and binds the
 * adapter to a shared section list. getDatas then makes the planned stations passed in the intent
 * the first section and requests stop stations from the server. The server reply is split by type
 * tag into the parking and oil depot lists, which become the second and third sections. Typing in
 * the search box rebuilds all sections from those three source lists on each change, so the source
 * lists must stay unfiltered.
 */
package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.ChangeRoadMapChooseStationAdapter;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.ChangeRoadMapChooseStationModel;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasMap;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models.PointStation;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.models.PointStationRootModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ChangeRoadMapChooseStationListActivity extends NewBaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    /**
     * Planned stations handed in through the "stations_list" intent extra; getDatas replaces the
     * empty list made in initData with that extra, and searching filters from it.
     */
    private List<StationDatasMap> datas;
    private ChangeRoadMapChooseStationAdapter adapter;
    private TextView navi_tv;
    private EditText search_tv;
    /**
     * Section models shown by the adapter; the same list object is handed to the adapter and is
     * cleared and refilled in place, and each refresh passes it to setmDatas again.
     */
    private List<ChangeRoadMapChooseStationModel> list;
    private static String TAG = "ChangeRoadMapChooseStationListActivity";
    private InputMethodManager mInputMethodManager;
    DriverApp app = (DriverApp) DriverApp.instance;
    /**
     * Stop-station endpoint, built from the application's root URL when the activity object is
     * created.
     */
    private String stopStation_url = app.getRootUrl() + "v1/stopStation/";
    /**
     * Parking lots and oil depots from the stop-station reply; they are filled from the response
     * and kept whole so that searching can filter from them.
     */
    private List<StationDatasMap> station_datas;
    private List<StationDatasMap> oilDepot_datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_road_map_choose_station);
        // Order matters: initView must find the RecyclerView and search box before initData
        // attaches the adapter, and getDatas adds to the list and adapter that initData creates.
        initView();
        initData();
        getDatas();
    }

    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        ImageView back_button = (ImageView) findViewById(R.id.back_button);
        back_button.setOnClickListener(this);
        search_tv = (EditText) findViewById(R.id.search_tv);
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        addViewListener();
    }

    public void initData() {
        datas = new ArrayList<>();
        station_datas = new ArrayList<>();
        oilDepot_datas = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new ChangeRoadMapChooseStationAdapter();
        adapter.setmDatas(list);
        recyclerView.setAdapter(adapter);
        // A tap hands back the chosen station object, not a position; the caller reads it from the
        // "station_model" extra as JSON.
        adapter.setOnItemClickListener(new ChangeRoadMapChooseStationAdapter.OnItemClickListener(){

            @Override
            public void onClick(StationDatasMap datas) {
                Intent intent=new Intent();
                intent.putExtra("station_model",new Gson().toJson(datas));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }

    public void getDatas() {
        // The cast assumes the caller put a List of StationDatasMap under "stations_list"; this
        // list becomes the planned stations section.
        datas = (List<StationDatasMap>) this.getIntent().getSerializableExtra("stations_list");
        ChangeRoadMapChooseStationModel entity = new ChangeRoadMapChooseStationModel();
        entity.setTitle("计划站点");
        entity.setMaps(datas);
        list.add(entity);
        adapter.setmDatas(list);
        recyclerView.setAdapter(adapter);
        // The planned section is shown at once; the parking and oil depot sections are appended
        // only after the request below succeeds.
        getStopStationListData();
    }

    public void getStopStationListData() {
        showProgressDialog();
        String mPostTokenUrl = stopStation_url;
        // No query parameters are sent with this request.
        Map<String,String> map=null;
        OkHttpUnit.getInitClient().getHasHeader(mPostTokenUrl, TAG, map, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                // On a network failure the exception text is shown as a toast and no sections are
                // added, so only the planned stations stay listed.
                Toast.makeText(DriverApp.instance,e.toString(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Map<String, Object> returnmap;
                Gson gson = new Gson();
                // Gson reads the body into an untyped map, so JSON numbers come back as Double and
                // strings as String; the branches below check the runtime type of "code".
                returnmap = gson.fromJson(response, Map.class);
                if (returnmap.get("code")!=null){
                    // A 401 is recognised here only when "code" is the string "401"; the login
                    // screen is started from the application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if(returnmap.get("code").getClass().getName().equals("java.lang.String")&&returnmap.get("code").equals("401")){
                        Intent intent=new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    }else if (Double.valueOf(returnmap.get("code").toString())==200){
                        // The typed parse runs only when "map" is a JSON array; any other shape
                        // adds no sections.
                        if (returnmap.get("map").getClass().getName().equals("java.util.ArrayList")){
                            PointStationRootModel rootModel=gson.fromJson(response,PointStationRootModel.class);
                            for (PointStation item:rootModel.map){
                                StationDatasMap stationModel=new StationDatasMap();
                                stationModel.setName(item.getSTOP_STATION_NAME());
                                stationModel.setCode(item.getSTOP_STATION_ID());
                                // Type tag "2" marks an oil depot; every other tag value puts the
                                // station under parking lots.
                                if (item.getTypeTag().equals("2")){
                                    oilDepot_datas.add(stationModel);
                                }else{
                                    station_datas.add(stationModel);
                                }

                            }
                            // Both sections are appended after what list already holds, each one
                            // even if its list is empty.
                            ChangeRoadMapChooseStationModel entity = new ChangeRoadMapChooseStationModel();
                            entity.setTitle("停车场");
                            entity.setMaps(station_datas);
                            list.add(entity);
                            ChangeRoadMapChooseStationModel oilModel = new ChangeRoadMapChooseStationModel();
                            oilModel.setTitle("油库");
                            oilModel.setMaps(oilDepot_datas);
                            list.add(oilModel);
                            adapter.setmDatas(list);
                            recyclerView.setAdapter(adapter);
                        }
                    }else {
                        // For any other code, the server's "map" value is shown as the message if
                        // it is present and its text is non-empty.
                        if (returnmap.get("map")!=null){
                            if (returnmap.get("map").toString().length()>0){
                                Toast.makeText(DriverApp.instance,returnmap.get("map").toString(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 按搜索内容筛选数据，刷新列表
     */

    private void showListView(){
        // The list is rebuilt from scratch on each call, so the sections always reflect the
        // current query against the full source lists.
        list.clear();
        // Leading and trailing spaces are ignored, so a query of only spaces counts as empty and
        // restores all three unfiltered sections.
        String name = search_tv.getText().toString().trim();
        if (name.length() == 0){
            ChangeRoadMapChooseStationModel target = new ChangeRoadMapChooseStationModel();
            target.setTitle("计划站点");
            target.setMaps(datas);
            list.add(target);
            ChangeRoadMapChooseStationModel station = new ChangeRoadMapChooseStationModel();
            station.setTitle("停车场");
            station.setMaps(station_datas);
            list.add(station);
            ChangeRoadMapChooseStationModel oilStation = new ChangeRoadMapChooseStationModel();
            oilStation.setTitle("油库");
            oilStation.setMaps(oilDepot_datas);
            list.add(oilStation);
            adapter.setmDatas(list);
            recyclerView.setAdapter(adapter);
        }else {
            List<StationDatasMap> target = new ArrayList<>();
            for (StationDatasMap data : datas){
                // Case-sensitive substring match: with the query "A", a station named "BA1" is
                // kept and one named "a1" is dropped.
                if (data.getName().indexOf(name)!=-1){
                    target.add(data);
                }
            }
            // Each section is added even when its filtered list is empty, so the three titles keep
            // a fixed order.
            ChangeRoadMapChooseStationModel target1 = new ChangeRoadMapChooseStationModel();
            target1.setTitle("计划站点");
            target1.setMaps(target);
            list.add(target1);
            List<StationDatasMap> station = new ArrayList<>();
            for (StationDatasMap data : station_datas){
                if (data.getName().indexOf(name)!=-1){
                    station.add(data);
                }
            }
            ChangeRoadMapChooseStationModel station1 = new ChangeRoadMapChooseStationModel();
            station1.setTitle("停车场");
            station1.setMaps(station);
            list.add(station1);
            List<StationDatasMap> oilStation = new ArrayList<>();
            for (StationDatasMap data : oilDepot_datas){
                if (data.getName().indexOf(name)!=-1){
                    oilStation.add(data);
                }
            }
            ChangeRoadMapChooseStationModel oilStation1 = new ChangeRoadMapChooseStationModel();
            oilStation1.setTitle("油库");
            oilStation1.setMaps(oilStation);
            list.add(oilStation1);
            adapter.setmDatas(list);
            recyclerView.setAdapter(adapter);
        }
    }

    public void addViewListener() {
        search_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("charSequence1", charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("charSequence", charSequence.toString());
                // Filtering runs on every text change, including deletions; the before and after
                // callbacks only log.
                showListView();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("editable", editable.toString());
            }
        });
        search_tv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus changes are only logged.
                if (b == true) {
                    Log.d(TAG, "获得焦点");
                } else {
                    Log.d(TAG, "失去焦点");
                }
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

}
