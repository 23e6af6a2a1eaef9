/*
 * Detail screen for a system message, shown full screen. onCreate inflates the layout, hides the
 * title, status and navigation bars, keeps a reference to the message text view and wires the back
 * button. Tapping back finishes the activity.
 */
package cn.cynovia.driver.newActivitys.systomMessageActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.R;
import cn.cynovia.driver.newTools.NewBaseActivity;
import cn.cynovia.driver.newTools.ShowHideSystemBarTool;

public class SystomMessageDetailActivity extends NewBaseActivity implements View.OnClickListener   {

    private static String TAG = "SystomMessageDetailActivity";

    private TextView message_tv;

    DriverApp app = (DriverApp) DriverApp.instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systom_message_detail);
        ShowHideSystemBarTool.hideTitleStatusNavigationBar(SystomMessageDetailActivity.this);
        message_tv = findViewById(R.id.message_tv);


        ImageView back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(this);

    }



    @Override
    public void onClick(View v) {
        // Only the back button is handled, since it is the only view given this listener.
        if(v.getId()==R.id.back_button){
            finish();
        }
    }
}
