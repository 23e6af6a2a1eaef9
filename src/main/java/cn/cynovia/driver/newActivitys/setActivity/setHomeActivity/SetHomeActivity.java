/*
 * Settings screen shown full screen, with a list of setting rows, a back button and a logout
 * button. onCreate sets the layout, hides the system bars, then runs initView, which finds the
 * views, and initData, which fills the list; that order matters because initData attaches the
 * adapter to the RecyclerView found in initView. Back finishes the activity, and logout opens the
 * login screen. Row taps are routed by row title, and in this class only the password row is acted
 * on.
 */
package cn.cynovia.driver.newActivitys.setActivity.setHomeActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.personalFragment.models.PersonalAdapter;
import cn.cynovia.driver.newActivitys.personalFragment.models.PersonalCellModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;
import cn.cynovia.driver.views.activities.ModifyPwdActivity;

import java.util.ArrayList;
import java.util.List;

public class SetHomeActivity extends NewBaseActivity implements View.OnClickListener  {

    private static String TAG = "SetHomeActivity";


    private RecyclerView personal_recyclerView;
    private TextView logout_button;


    private List<PersonalCellModel> list;
    private PersonalAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_home);
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(SetHomeActivity.this);
        initView();
        initData();
    }

    public void initView(){
        ImageView back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(this);

        personal_recyclerView = findViewById(R.id.personal_recyclerView);
        // The layout manager is built with the application context rather than this activity.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DriverApp.instance);
        personal_recyclerView.setLayoutManager(linearLayoutManager);

        logout_button = findViewById(R.id.logout_button);
        logout_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.logout_button:
                // Logout opens the login screen, which clears the stored session; this activity is
                // not finished here.
                Intent intent = new Intent(DriverApp.instance, NewLoginActivity.class);
                // NEW_TASK is required because the start comes from the application context, not
                // from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DriverApp.instance.startActivity(intent);
                break;
        }
    }

    public void initData(){
        list = new ArrayList<>();
        adapter = new PersonalAdapter();
        // The list from getCellDatas(true) replaces the empty one; the click handler indexes this
        // same list, so positions match the adapter's rows.
        list = PersonalCellModel.getCellDatas(true);
        adapter.setmDatas(list);
        personal_recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PersonalAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Rows are matched by their visible title text, so renaming that title in the cell
                // data would make the tap do nothing.
                if(list.get(position).getTitle().equals("修改密码")){
                    // Started from this activity, so no NEW_TASK flag is needed here.
                    Intent intent = new Intent(DriverApp.instance, ModifyPwdActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
 
}
