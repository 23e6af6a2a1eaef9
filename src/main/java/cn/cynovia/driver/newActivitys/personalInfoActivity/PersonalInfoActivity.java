/*
 * Profile screen that shows the signed-in user's name, phone and company from the locally stored
 * User. onCreate inflates the layout and fills those views before the first onResume. getMyInfo
 * runs on every resume, so it runs each time the screen returns to the foreground.
 */
package cn.cynovia.driver.newActivitys.personalInfoActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.SharedPreferencesData;

public class PersonalInfoActivity extends NewBaseActivity implements View.OnClickListener {



	private static String TAG = "PersonalInfoActivity";
	/**
	 * The application instance is taken when the activity is constructed and is used to build the
	 * request URL.
	 */
	DriverApp app = (DriverApp) DriverApp.instance;
	/**
	 * Built once per activity instance by appending the endpoint path to the app's root URL.
	 */
	private String getMyInfo_url = app.getRootUrl() + "v1/myUserInfo";
	private ImageView back_button;
	private ImageView icon_people;
	private TextView name_tv, sex_tv, phone_tv, carriers_tv, superior_tv;
	@Override
	public void onResume() {
		super.onResume();
		getMyInfo();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_info);
		initView();
		initData();
	}
	public void initView(){
		back_button = (ImageView) findViewById(R.id.back_button);
		back_button.setOnClickListener(this);
		icon_people = (ImageView) findViewById(R.id.icon_people);
		name_tv = (TextView) findViewById(R.id.name_tv);
		sex_tv = (TextView) findViewById(R.id.sex_tv);
		phone_tv = (TextView) findViewById(R.id.phone_tv);
		carriers_tv = (TextView) findViewById(R.id.carriers_tv);
		superior_tv = (TextView) findViewById(R.id.superior_tv);

		// The stored user is read once in onCreate. The sex, superior and icon views are looked up
		// but not filled here.
		User user = SharedPreferencesData.getInstance().readData();
		name_tv.setText(user.name);
		phone_tv.setText(user.phone);
		carriers_tv.setText(user.company);
	}
	public void initData(){

	}
	@Override
	public void onClick(View view){
		// Only the back button is handled and it closes the screen; other clicked views are
		// ignored.
		switch (view.getId()){
			case R.id.back_button:
				finish();
				break;
			default:
				break;
		}

	}
	public void getMyInfo(){

	}
}
