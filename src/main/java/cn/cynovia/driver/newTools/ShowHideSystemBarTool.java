/*
 * Hides whichever action bar the activity has (the support one for an AppCompatActivity, the
 * framework one otherwise), then sets the fullscreen window flag and decor-view flags that hide
 * the status and navigation bars, with sticky immersive mode so bars swiped in hide again by
 * themselves.
 */
package cn.cynovia.driver.newTools;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

/**
 * Full screen: hides the title bar and the status bar and makes the navigation bar immersive.
 */
public class ShowHideSystemBarTool {

    public static void hideTitleStatusNavigationBar(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        } else if (activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_FULLSCREEN alone leaves the navigation bar visible, so the system UI flags are set
        // as well to hide it.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
