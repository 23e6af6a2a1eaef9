/*
 * Lets the user pick an appraisal template from a paged, searchable list, fill in the target
 * through a dialog and then open the detail screen. getTemplateList fetches pages using the shared
 * start offset and titleName filter. Refresh, search and onResume reset start to 0 so a response
 * replaces the list, while load-more appends. Tapping a row opens ChooseAppraisalDialog. The
 * dialog's choose callbacks launch ChooseStationListActivity with request code 100, and
 * onActivityResult routes the picked station back into the dialog. onConfirm forwards everything
 * to AppraisalDetailActivity.
 */
package cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.AppraisalDetailActivity;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.models.ScreeningRootModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models.ChooseAppraisalListAdapter;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models.ChooseAppraisalListMap;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models.ChooseAppraisalListModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.models.ChooseAppraisalListRootModel;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.views.ChooseAppraisalDialog;
import cn.cynovia.driver.newActivitys.faceActivity.models.CollectFaceCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.ChooseStationListActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasMap;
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

public class ChooseAppraisalActivity extends NewBaseActivity implements View.OnClickListener, ChooseAppraisalDialog.OnTimeoutDialogClickListener {

    DriverApp app = (DriverApp) DriverApp.instance;
    private static String TAG = "ChooseAppraisalActivity";

    private List<ChooseAppraisalListModel> list;
    /**
     * Built when the field is initialised, from app.getRootUrl(), so a root URL changed later is
     * not seen by this instance.
     */
    private String getTemplateList_url = app.getRootUrl() + "v1/score/templateList";

    private ChooseAppraisalListAdapter adapter;
    private RecyclerView recyclerView;
    private SpringView springView;
    private EditText search_tv;
    private TextView but_search;
    private ChooseAppraisalListModel selete_model;
    private ChooseAppraisalDialog mChooseAppraisalDialog;

    private String titleName = "";


    /**
     * Set by each choose callback before the picker opens. onActivityResult reads it to choose
     * which dialog upload method receives the result.
     */
    private String mChooseTarget;//在选择身份之前记住点击了的身份

    /**
     * Page offset sent as "start". A value of 0 means the first page and makes a successful
     * response replace list.
     */
    private int start = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraisal_choose);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen comes back, including right after
        // onCreate, so the list is fresh after the detail screen closes.
        start = 0;
        getTemplateList(false);
    }

    public void initView(){
        ImageView imageView_back = (ImageView) findViewById(R.id.back_button);
        imageView_back.setOnClickListener(this);
        search_tv = (EditText) findViewById(R.id.search_tv);
        but_search = (TextView) findViewById(R.id.but_search);
        but_search.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        springView = (SpringView) findViewById(R.id.springView);
        springView.setHeader(new DefaultHeader(DriverApp.instance));
        springView.setFooter(new DefaultFooter(DriverApp.instance));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                start = 0;
                getTemplateList(false);
            }

            @Override
            public void onLoadmore() {
                // The next page starts after the rows already held; for example, with 20 rows held
                // the request sends start=20 and the new rows are appended.
                start = list.size();
                getTemplateList(true);
            }
        });

    }

    public void initData(){
        // list must exist before onResume's first fetch and before any pull on the SpringView,
        // because both read list.size().
        list = new ArrayList<>();
        adapter = new ChooseAppraisalListAdapter();
        adapter.setOnItemClickListener(new ChooseAppraisalListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // pos indexes list, the same list handed to the adapter through setmDatas, so
                // tapped positions match the rows.
                ChooseAppraisalListModel mModel = list.get(pos);
                selete_model = mModel;
                showDialog(mModel);
            }
        });
    }

    public void showDialog(ChooseAppraisalListModel model){
        // The "targetData" extra is parsed again on each tap. The dialog receives both the
        // template's target and this parsed screening data.
        String str_data = getIntent().getStringExtra("targetData");
        Gson gson = new Gson();
        ScreeningRootModel mModel = gson.fromJson(str_data,ScreeningRootModel.class);
        mChooseAppraisalDialog = new ChooseAppraisalDialog(this);
        mChooseAppraisalDialog.setDialogListener(this);
        // Outside touches and back presses do not close the dialog, so it closes only through its
        // own controls.
        mChooseAppraisalDialog.setCanceledOnTouchOutside(false);
        mChooseAppraisalDialog.setCancelable(false);
        mChooseAppraisalDialog.show();
        mChooseAppraisalDialog.initData(model.getTarget(),mModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_button:
                finish();
                break;
            case R.id.but_search://搜索

                // The search text becomes the titleName filter and stays in effect for later
                // refresh and load-more requests.
                titleName = search_tv.getText().toString();

                start = 0;
                getTemplateList(false);


                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onConfirm(String target, String target_name, String target_code, String driver_name, String driver_code, String escort_name, String escort_code, String truck_name, String truck_code) {
        // The same "targetData" string is passed unchanged to the detail screen.
        String str_data = getIntent().getStringExtra("targetData");
        Log.e(TAG,target_name + "，"+ target_code + "，"+ driver_name + "，"+ driver_code + "，"+
                escort_name + "，"+ escort_code + "，"+ truck_name + "，"+
                truck_code + "，"+ selete_model.getCreate_by() + "，"+ str_data);

        // selete_model is set in the item click handler before showDialog creates the dialog that
        // calls onConfirm, so it is filled by the time this runs.
        Intent intent = new Intent(DriverApp.instance, AppraisalDetailActivity.class);
        intent.putExtra("target",target);
        intent.putExtra("target_name", target_name);
        intent.putExtra("target_code", target_code);
        intent.putExtra("driver_name", driver_name);
        intent.putExtra("driver_code", driver_code);
        intent.putExtra("escort_name", escort_name);
        intent.putExtra("escort_code", escort_code);
        intent.putExtra("truck_name", truck_name);
        // The truck code goes out under the key "truck_id", while the other codes use keys ending
        // in "_code".
        intent.putExtra("truck_id", truck_code);
        intent.putExtra("id",selete_model.getId());
        intent.putExtra("create_by",selete_model.getCreate_by());
        intent.putExtra("targetData",str_data);
        startActivity(intent);
    }

    @Override
    public void chooseDriver(String mTarget,String id) {
        mChooseTarget = mTarget;
        Intent intent = new Intent(DriverApp.instance,ChooseStationListActivity.class);
        intent.putExtra("target",mTarget);
        intent.putExtra("code",id);
        // All four choose callbacks use request code 100; onActivityResult can tell them apart
        // only through mChooseTarget.
        startActivityForResult(intent,100);
    }

    @Override
    public void chooseEscort(String mTarget,String id) {
        mChooseTarget = mTarget;
        Intent intent = new Intent(DriverApp.instance,ChooseStationListActivity.class);
        intent.putExtra("target",mTarget);
        intent.putExtra("code",id);
        startActivityForResult(intent,100);
    }

    @Override
    public void chooseCar(String mTarget,String id) {
        mChooseTarget = mTarget;
        Intent intent = new Intent(DriverApp.instance,ChooseStationListActivity.class);
        intent.putExtra("target",mTarget);
        intent.putExtra("code",id);
        startActivityForResult(intent,100);
    }

    @Override
    public void chooseOilStation(String mTarget) {
        mChooseTarget = mTarget;
        Intent intent = new Intent(DriverApp.instance,ChooseStationListActivity.class);
        intent.putExtra("target",mTarget);
        // No "code" extra is sent for oil stations, unlike the driver, escort and truck pickers.
        startActivityForResult(intent,100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100)
        {
            if (resultCode == RESULT_OK){
                String stringExtra = data.getStringExtra("station_model");
                Gson gson =new Gson();
                // The station is parsed before the guard below. If the extra is missing, Gson
                // returns null for the null string, and that null is passed on to the dialog.
                StationDatasMap mModel = gson.fromJson(stringExtra,StationDatasMap.class);
                // Both fields are null when no choose callback or dialog has run in this instance,
                // for example after the activity is recreated while the picker is open; the result
                // is then dropped.
                if (mChooseTarget == null || mChooseAppraisalDialog == null){
                    return;
                }
                // The carrier and supplier versions of a role go to the same dialog method. A
                // target that matches none of these is ignored.
                if (mChooseTarget.equals("carrier_driver") || mChooseTarget.equals("supplier_driver")){//选择司机返回信息
                    mChooseAppraisalDialog.uploadDriverData(mModel);
                }else if (mChooseTarget.equals("carrier_escort") || mChooseTarget.equals("supplier_escort")){//选择押运员返回信息
                    mChooseAppraisalDialog.uploadEscortData(mModel);
                }else if (mChooseTarget.equals("carrier_truck") || mChooseTarget.equals("supplier_truck")){//选择车辆
                    mChooseAppraisalDialog.uploadCarData(mModel);

                }else if (mChooseTarget.equals("oil_station")){//选择油站
                    mChooseAppraisalDialog.uploadOilStationData(mModel);
                }

            }else {
                Log.e(TAG,"数据返回失败");
            }
        }
    }


    public void getTemplateList(boolean getMore){
        // The blocking progress dialog shows only when the list is empty, so refresh and load-more
        // on a filled list show only the SpringView indicator.
        if (list.size()==0)
        {
            showProgressDialog();
        }
        Map<String,String> maps = new LinkedHashMap<>();
        maps.put("start",String.valueOf(start));
        // titleName is always sent, as an empty string when there is no search.
        if (titleName.length() > 0){
            maps.put("titleName",titleName);
        }else {
            maps.put("titleName","");
        }
        // Both callbacks first close the progress dialog and end the SpringView animation, so
        // neither keeps running after success or failure.
        OkHttpUnit.getInitClient().getHasHeader(getTemplateList_url, TAG, maps, new CollectFaceCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dissmissProgressDialog();
                springView.onFinishFreshAndLoad();
                Toast.makeText(DriverApp.instance,e.toString(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                dissmissProgressDialog();
                springView.onFinishFreshAndLoad();
                Gson gson = new Gson();
                // Parsed into a raw Map, Gson turns JSON numbers into Double, so a status of 401
                // arrives as 401.0; the class check below depends on this.
                Map map = gson.fromJson(response, Map.class);
                if (map.get("code")!=null){
                    if (map.get("code").getClass().getName().equals("java.lang.Double")
                            && (Double)map.get("code") == 401){
                        // A 401 sends the user to NewLoginActivity. FLAG_ACTIVITY_NEW_TASK is
                        // needed because the start goes through the application context, not this
                        // activity. The list is left as it is.
                        Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(intent);
                    }else {
                        // Goes through the string form, parsed as a double so that a Double code
                        // such as 200.0 reads as 200.
                        int code = (int) Double.parseDouble(map.get("code").toString());
                        if (code == 200 ){
                            // The list is cleared only after a 200 on a first-page request, so a
                            // failed refresh keeps the old rows.
                            if (start == 0){
                                list.clear();
                            }
                            // Rows are rebuilt only when "map" is a JSON array, which Gson's raw
                            // Map holds as an ArrayList. For any other shape the adapter is not
                            // refreshed.
                            if (map.get("map").getClass().getName().equals("java.util.ArrayList")){
                                // The response is parsed a second time, this time into the typed
                                // root model, to get ChooseAppraisalListMap items.
                                ChooseAppraisalListRootModel mModel = gson.fromJson(response,ChooseAppraisalListRootModel.class);
                                if (mModel.map!= null && mModel.map.size() > 0){
                                    List<ChooseAppraisalListMap> ap_models = mModel.map;
                                    for (ChooseAppraisalListMap mMap : ap_models){
                                        ChooseAppraisalListModel cellModel = ChooseAppraisalListModel.getCellModelWithData(mMap);
                                        list.add(cellModel);
                                    }
                                }


                                adapter.setmDatas(list);
                                recyclerView.setAdapter(adapter);
                                if (getMore)
                                    recyclerView.scrollToPosition(list.size()-1);

                                // An empty result hides the RecyclerView entirely.
                                if (list.size() > 0){
                                    recyclerView.setVisibility(View.VISIBLE);
                                }else {
                                    recyclerView.setVisibility(View.GONE);
                                }
                                Log.e(TAG,"" + list.size());
                            }
                        }else {
                            // For codes other than 200 and 401, the "map" value is shown as a
                            // toast, treated as the error text.
                            if (map.get("map")!= null && map.get("map").toString().length() > 0 ){
                                Toast.makeText(DriverApp.instance,map.get("map").toString(),Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }

            }
        });


    }
}
