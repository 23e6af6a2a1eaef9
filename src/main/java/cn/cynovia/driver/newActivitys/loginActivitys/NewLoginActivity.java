/*
 * Runs the login screen: each time it resumes it refills the phone and password fields from the
 * "login_data" preferences and marks the saved user as logged out. A press on the login button
 * checks both fields, strips spaces and direction marks from the phone, and posts phone and
 * password to the login endpoint. A 200 reply is saved as the current user, the credentials are
 * written back to "login_data", the phone is registered as a push alias, and MainActivity is
 * started. A 401 reply is silent, and any other reply shows the server message. Pressing back
 * twice within two seconds goes to the home screen and ends the process.
 */
package cn.cynovia.driver.newActivitys.loginActivitys;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newActivitys.loginActivitys.views.UserCallback;
import cn.cynovia.driver.newActivitys.loginActivitys.views.UserRootModel;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.newTools.httpUtil.OkHttpUnit;
import cn.cynovia.driver.views.activities.MainActivity;
import cn.cynovia.jpush.TagAliasOperatorHelper;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public class NewLoginActivity extends NewBaseActivity {

    private static final String TAG = "LoginActivity";

    /**
     * Both fields are set when the activity instance is built, so DriverApp.instance must already
     * exist. The URL is the root URL with "v1/login" appended directly, so the root must already
     * end with a separator.
     */
    DriverApp app = (DriverApp) DriverApp.instance;
    private String url = app.getRootUrl()+"v1/login";

    private EditText phone_tv,password_tv;
    private Button loginBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        //取手机号码
        phone_tv = findViewById(R.id.phoneET);
        password_tv = findViewById(R.id.passwdET);
        loginBtn = findViewById(R.id.newLoginBtn);
        addViewListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, not only on creation. Empty stored values leave
        // the fields as they are.
        SharedPreferences sp = getSharedPreferences("login_data",MODE_PRIVATE);
        String name = sp.getString("name","");
        String password = sp.getString("password","");
        if (null != name && name.length() > 0){
            phone_tv.setText(name);
        }
        if (null != password && password.length() > 0){
            password_tv.setText(password);
        }

        // Overwrites the saved user with a fresh one whose login flag is false, so any earlier
        // session counts as logged out while this screen shows and autoLogin will not forward.
        User user = new User();
        user.setIs_login_success(false);
        SharedPreferencesData.getInstance().saveData(user);
    }

    //自动登录系统
    public void autoLogin(){
        // Forwards only when the saved user's login flag is set. FLAG_ACTIVITY_NEW_TASK is needed
        // because the start goes through the application object rather than this activity.
        if (SharedPreferencesData.getInstance().readData().is_login_success){
            Intent i = new Intent(DriverApp.instance, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DriverApp.instance.startActivity(i);
        }
    }

    public void clickLogIn(final View view){

        // Only the login button sends a request; any other view passed in does nothing.
        if(view.getId() == R.id.newLoginBtn) {

            Map<String, String> stringMap = new LinkedHashMap<>();

            // The phone is checked before the password, so only one toast shows. Nothing is
            // trimmed first, so a phone of only spaces passes this check and is sent empty after
            // the stripping below.
            if (phone_tv.getText().length() <= 0){
                Toast.makeText(this,"帐号错误",Toast.LENGTH_SHORT).show();
                return;
            }else if(password_tv.getText().length() <= 0){
                Toast.makeText(this,"密码错误",Toast.LENGTH_SHORT).show();
                return;
            }

            String phone = phone_tv.getText().toString();
            // Removes plain spaces and the Unicode direction and formatting marks LRE, RLM, LRM,
            // RLO, LRO and PDF. Each pattern is a single character, so replaceAll drops every
            // occurrence of it.
            phone = phone.replaceAll("\u0020","");//半角空格
            phone = phone.replaceAll("\u202A","");//不显示字符
            phone = phone.replaceAll("\u200F","");//不显示字符
            phone = phone.replaceAll("\u200E","");//不显示字符
            phone = phone.replaceAll("\u202E","");//不显示字符
            phone = phone.replaceAll("\u202D","");//不显示字符

            phone = phone.replaceAll("\u202C","");//不显示字符
            phone = phone.replaceAll("\u202A","");//不显示字符
            phone = phone.replaceAll("\u200F","");//不显示字符
            phone = phone.replaceAll("\u200E","");//不显示字符
            phone = phone.replaceAll("\u202E","");//不显示字符
            phone = phone.replaceAll("\u202D","");//不显示字符
            phone = phone.replaceAll("\u202C","");//不显示字符



            // LinkedHashMap keeps phone ahead of password in the request parameters.
            stringMap.put("phone",phone);
            stringMap.put("password",password_tv.getText().toString());


            // Both the error callback and the response callback dismiss this dialog, so every
            // finished request closes it.
            showProgressDialog();
            OkHttpUnit.getInitClient().postNoHasHeader(url, TAG, stringMap,  new UserCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    dissmissProgressDialog();
                    Toast.makeText(NewLoginActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(final UserRootModel model, int id) {

                    dissmissProgressDialog();

                    // A 401 code ends here with no message; the dialog was already closed above.
                    if( 401 == model.code){
                        // 401 不做提示
                    }else if (200 == model.code){
                        // This branch needs map to be non-null. The server's user is completed
                        // with its token, its title as the authorization value and its menus as a
                        // JSON string, so the whole user can be saved in one call.
                        User user = model.map; //拿到对应的用户
                        user.setIs_login_success(true);
                        // The user name, the saved credentials and the push alias below all use
                        // the field text as typed, not the stripped phone that was sent.
                        user.setUser_name(phone_tv.getText().toString());
                        user.setUser_password(password_tv.getText().toString());
                        user.setX_auth_token(model.map.token);
                        user.setX_authorization(model.map.title);
                        String kwadGsonString = new Gson().toJson(model.map.getMenus());
                        user.setMenus_string(kwadGsonString);
                        SharedPreferencesData.getInstance().saveData(user); // 保存用户信息
                        Log.e(TAG,"保存数据");

                        SharedPreferences sp = getSharedPreferences("login_data",MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("name",phone_tv.getText().toString());
                        editor.putString("password",password_tv.getText().toString());
                        // commit() writes before returning, so the values are stored before
                        // MainActivity starts.
                        editor.commit();

                        //将用户的手机号添加为别名
                        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                        tagAliasBean.setAction(2);
                        // The shared counter is incremented before use, so each alias request
                        // carries a new sequence number.
                        TagAliasOperatorHelper.sequence++;
                        tagAliasBean.setAlias(phone_tv.getText().toString());
                        tagAliasBean.setAliasAction(true);
                        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(),TagAliasOperatorHelper.sequence,tagAliasBean);

                        Log.e(TAG,tagAliasBean.toString());



                        Intent i = new Intent(DriverApp.instance, MainActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DriverApp.instance.startActivity(i);
                    }else {
                        // Any code other than 200 or 401 shows the server's message.
                        Toast.makeText(DriverApp.instance, model.message, Toast.LENGTH_SHORT).show();

                    }

                }
            });
        }
    }


    //设置输入框的变更监听
    public void addViewListener(){

        phone_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("charSequence1",charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("charSequence",charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("editable",editable.toString());
            }
        });

        // 密码内容不写入日志
        password_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    /**
     * 监听退出键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled entirely by exit(). Returning false without calling super keeps the
        // activity from finishing on the first press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出功能
     */
    private Boolean isExit = false;
    /**
     * Any message delivered here clears isExit. exit() posts one 2000 ms after the first back
     * press, which sets the window for the second press.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /***
     * 连续点击返回键退出
     */
    public void exit() {
        // Example: back at t=0 sets the flag and schedules the reset for t=2000 ms. Back again at
        // t=1500 takes the else branch; at t=2500 the flag is clear and the prompt shows again.
        if (!isExit) {
            isExit  = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        }
        else {
            // Starting the home screen before System.exit(0) brings the launcher to the front, and
            // then the process ends.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            System.exit(0);
        }
    }

}
