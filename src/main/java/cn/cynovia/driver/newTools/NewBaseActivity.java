package cn.cynovia.driver.newTools;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the Java screens: a modal "loading" spinner shown around each OkHttpUnit call.
 */
public abstract class NewBaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    public void showProgressDialog() {
        // Showing a dialog on a finishing activity can throw a window error.
        if (isFinishing()) {
            return;
        }
        // One dialog per activity, reused across calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /** Safe when the spinner is not showing. */
    public void dissmissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismiss before the activity goes so the dialog window doesn't outlive it.
        dissmissProgressDialog();
        super.onDestroy();
    }
}
