/*
 * Shows a flat, searchable list and returns the chosen item to the caller as JSON. Depending on
 * the "target" extra, the list holds values fetched for that target (drivers, escorts, trucks or
 * oil stations) or stations. For the driver, escort, truck and oil station targets, onCreate sets
 * the title and queries the target-values endpoint, sending the "code" extra as the key. For any
 * other target, or none, it calls getDatas. getDatas uses the "stations_list" extra when it has
 * items and otherwise fetches depots, checks and stations. Results go into datas, the full set,
 * and are copied into list, which the adapter shows and the search box refilters on each change.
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
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.callback.StationDatasCallback;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDataAdapter;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasMap;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasRootMOdel;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.TargetStationDatasRootModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ChooseStationListActivity extends NewBaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    /**
     * Full unfiltered result set that searching filters from; getDatas may replace it with the
     * list passed in the intent.
     */
    private List<StationDatasMap> datas;
    private StationDataAdapter adapter;
    private TextView navi_tv;
    private EditText search_tv;
    /**
     * Items the adapter shows, in display order; a tapped position indexes into this list.
     */
    private List<StationDatasMap> list;
    private static String TAG = "ChooseStationListActivity";
    private InputMethodManager mInputMethodManager;
    DriverApp app = (DriverApp) DriverApp.instance;
    /**
     * Both endpoints are built from the application's root URL when the activity object is
     * created.
     */
    private String getStationList_url = app.getRootUrl() + "v1/stationList";
    private String getTargetValues_url = app.getRootUrl() + "v1/score/targetValues";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_station_new);
        // initView must run first: it finds navi_tv, which the target branches below set, and the
        // RecyclerView that initData binds the adapter to.
        initView();
        initData();
        String target = getIntent().getStringExtra("target");
        String code = getIntent().getStringExtra("code");
        if (target!=null){
            // Carrier and supplier variants share a title and differ only in the target value sent
            // to the server.
            if (target.equals("carrier_driver")||target.equals("supplier_driver")){
                navi_tv.setText("选择司机");
                getTargetValuesDatas(code,target);
            }else if(target.equals("carrier_escort")||target.equals("supplier_escort")){
                navi_tv.setText("选择押运");
                getTargetValuesDatas(code,target);
            }else if (target.equals("carrier_truck")||target.equals("supplier_truck")){
                navi_tv.setText("选择车辆");
                getTargetValuesDatas(code,target);
            }else if (target.equals("oil_station")){
                navi_tv.setText("选择油站");
                getTargetValuesDatas(code,target);
            }else{
                // A target value that matches none of the branches falls back to the station list,
                // the same as a missing target.
                getDatas();
            }

        }else{
            getDatas();
        }

    }

    public void initView(){
        recyclerView=(RecyclerView)findViewById(R.id.two_recyclerView);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        ImageView back_button=(ImageView)findViewById(R.id.back_button);
        back_button.setOnClickListener(this);
        navi_tv=(TextView)findViewById(R.id.but_two_plan);
        search_tv=(EditText)findViewById(R.id.search_tv);
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        addViewListener();
    }

    public void initData(){
        datas=new ArrayList<>();
        list=new ArrayList<>();
        adapter=new StationDataAdapter();
        adapter.setmDatas(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new StationDataAdapter.OnItemClickListener(){

            @Override
            public void onClick(int pos) {
                // The position refers to list, the possibly filtered view, so the item picked
                // matches the row that was tapped even after a search.
                StationDatasMap model=list.get(pos);
                Intent intent=new Intent();
                // The caller reads the pick back from the "station_model" extra as JSON.
                intent.putExtra("station_model",new Gson().toJson(model));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_button:
                finish();
                break;
        }
    }

    /*
    *
    * 获取选择车辆、人员的数据
    * */
    public void getTargetValuesDatas(String code,String target){
        showProgressDialog();
        Map<String,String> map = new LinkedHashMap<String,String>();
        map.put("target", target);
        // A null or empty code is sent as an empty key, so "key" is always present alongside
        // "target".
        if (code!=null&&code.length()>0){
            map.put("key", code);
        }else{
            map.put("key", "");
        }

        OkHttpUnit.getInitClient().getHasHeader(getTargetValues_url, TAG, map, new CollectFaceCallback(){

            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                Toast.makeText(DriverApp.instance,e.toString(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                Map<String, Object> returnmap=null;
                Gson gson=new Gson();
                // Gson parses JSON numbers in an untyped map as Double, which is why the 401 check
                // below tests for a Double.
                returnmap=gson.fromJson(response,Map.class);
                if (returnmap.get("code") != null) {
                    // A 401 starts the login screen from the application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if(returnmap.get("code").getClass().getName().equals("java.lang.Double")&&(double)returnmap.get("code")==401) {
                        Intent intent=new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    }else if (Double.parseDouble(returnmap.get("code").toString())==200){
                        TargetStationDatasRootModel rootModle=gson.fromJson(response,TargetStationDatasRootModel.class);
                        // Items are appended to datas and then copied to list, so the display
                        // starts unfiltered.
                        for (StationDatasMap item:rootModle.map){
                            datas.add(item);
                        }
                        for (StationDatasMap item:datas){
                            list.add(item);
                        }
                        adapter.setmDatas(list);
                        recyclerView.setAdapter(adapter);
                    }else{
                        // For other codes, the server's "map" value is shown as the message when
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

    public void getDatas(){
        // The cast assumes the caller put a List of StationDatasMap under "stations_list".
        List<StationDatasMap> target_datas = (List<StationDatasMap>) this.getIntent().getSerializableExtra("stations_list");
        if(target_datas.size()>0){
            // A non-empty list from the intent becomes the full set directly, and no network
            // request is made.
            datas=target_datas;
            for (StationDatasMap item:target_datas){
                list.add(item);
            }
            adapter.setmDatas(list);
            recyclerView.setAdapter(adapter);
        }else{
            showProgressDialog();
            // StationDatasCallback hands back a typed model, so the code is compared as a number
            // with no type check.
            OkHttpUnit.getInitClient().getHasHeader(getStationList_url, TAG, null, new StationDatasCallback(){

                @Override
                public void onError(Call call, Exception e, int id) {
                    dissmissProgressDialog();
                    Toast.makeText(DriverApp.instance,e.toString(),Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(StationDatasRootMOdel response, int id) {
                    dissmissProgressDialog();
                    if (response.code == 401) {
                        Intent intent=new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    }else if (response.code == 200){
                        // Station groups are concatenated in a fixed order: depots, then checks,
                        // then stations.
                        for (StationDatasMap item:response.map.depots){
                            datas.add(item);
                        }
                        for (StationDatasMap item:response.map.checks){
                            datas.add(item);
                        }
                        for (StationDatasMap item:response.map.stations){
                            datas.add(item);
                        }
                        for (StationDatasMap item:datas){
                            list.add(item);
                        }
                        adapter.setmDatas(list);
                        recyclerView.setAdapter(adapter);
                    }else{
                        // Any code other than 401 or 200 shows the server's message field.
                        Toast.makeText(DriverApp.instance,response.message,Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * 按搜索内容筛选数据，刷新列表
     */

    private void showListView(){
        // The list is rebuilt from datas on every call, so both narrowing and widening the query
        // work.
        list.clear();
        // Surrounding spaces are trimmed, so a query of only spaces shows every item.
        String name = search_tv.getText().toString().trim();
        if (name.length() == 0){
            for (StationDatasMap data : datas){
                list.add(data);
            }
            adapter.setmDatas(list);
            recyclerView.setAdapter(adapter);
        }else {
            for (StationDatasMap data : datas){
                // Case-sensitive substring match: the query "12" keeps "T120" but drops "T1-2".
                if (data.getName().indexOf(name)!=-1){
                    list.add(data);
                }
            }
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
                // Filtering runs on every edit; the before and after callbacks only log.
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
