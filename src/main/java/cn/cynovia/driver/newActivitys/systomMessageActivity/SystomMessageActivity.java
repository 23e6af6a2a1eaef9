/*
 * Full-screen list of system message types loaded from the server. onCreate sets up the
 * RecyclerView and back button, then initData creates the empty list and the adapter, and
 * getListDatas sends the request; initData must come first because getListDatas clears and fills
 * datas_list and hands it to that adapter. The request shows a progress dialog that either
 * callback dismisses. A 401 code sends the user to the login screen, 200 appends the returned
 * entries and attaches the adapter, and any other code shows the server message. Tapping a row
 * opens the detail screen.
 */
package cn.cynovia.driver.newActivitys.systomMessageActivity;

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
import cn.cynovia.driver.newActivitys.systomMessageActivity.callback.SystomMessageCallBack;
import cn.cynovia.driver.newActivitys.systomMessageActivity.models.SystomMessageAdapter;
import cn.cynovia.driver.newActivitys.systomMessageActivity.models.SystomMessageMap;
import cn.cynovia.driver.newActivitys.systomMessageActivity.models.SystomMessageRootModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

public class SystomMessageActivity extends NewBaseActivity  implements View.OnClickListener   {

    private static String TAG = "SystomMessageActivity";

    private RecyclerView recyclerView;

    DriverApp app = (DriverApp) DriverApp.instance;
    /**
     * Built during field initialization from the app's root URL, so it is fixed for the life of
     * this activity.
     */
    private String getAlarmType_url = app.getRootUrl()+"v1/user/alarmType";



    private List<SystomMessageMap> datas_list;
    private SystomMessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systom_message);
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(SystomMessageActivity.this);

        recyclerView = findViewById(R.id.two_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        ImageView back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(this);
        initData();
        getListDatas();
    }

    public void initData(){
        datas_list = new ArrayList<>();
        adapter = new SystomMessageAdapter();
        adapter.setOnItemClickListener(new SystomMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, SystomMessageMap map) {
                Intent intent =new Intent(DriverApp.instance, SystomMessageDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.back_button){
            finish();
        }
    }

    public void getListDatas(){
        showProgressDialog();
        // Clearing first keeps a repeated call from stacking duplicate rows.
        datas_list.clear();
        // No request parameters are added.
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        OkHttpUnit.getInitClient().getHasHeader(getAlarmType_url, TAG, map, new SystomMessageCallBack() {

            @Override
            public void onError(Call call, Exception e,int requestCode) {
                // Both callbacks dismiss the progress dialog before doing anything else, so it
                // closes on every outcome.
                dissmissProgressDialog();
                // The toast shows the exception's toString, which includes its class name and
                // message.
                Toast.makeText(DriverApp.instance,e.toString(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(SystomMessageRootModel response,int requestCode) {
                dissmissProgressDialog();
                // A 401 is handled only by opening the login screen; this list is left as it was
                // and the activity is not finished.
                if(response.code==401){
                    //重新登录
                    Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DriverApp.instance.startActivity(intent);
                }else if(response.code==200){
                    datas_list.addAll(response.map);
                    adapter.setmDatas(datas_list);
                    // The adapter is attached only after a 200 response, so until then the
                    // RecyclerView has no adapter and shows nothing.
                    recyclerView.setAdapter(adapter);
                }else{
                    // For any code other than 401 or 200, for example 500, the server's message
                    // text is shown instead.
                    Toast.makeText(DriverApp.instance,response.message,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
