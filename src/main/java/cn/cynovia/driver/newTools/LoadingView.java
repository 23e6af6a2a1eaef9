/*
 * Builds its two children in code, a ProgressBar above a centered TextView, so no layout file is
 * needed. The three show methods only switch visibility and set the text, so they can be called in
 * any order.
 */
package cn.cynovia.driver.newTools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * State overlay over a list: a spinner with a text while loading, the error text on failure,
 * and gone on success.
 */
public class LoadingView extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView infoTv;

    public LoadingView(Context context) {
        // Delegates so both constructors share one setup path; XML inflation uses the two-argument
        // form.
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        infoTv = new TextView(context);
        infoTv.setGravity(Gravity.CENTER);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(infoTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void showLoading(String info) {
        setVisibility(VISIBLE);
        // Made visible again because showErrorInfo may have hidden it.
        progressBar.setVisibility(VISIBLE);
        infoTv.setText(info);
    }

    public void showSuccess() {
        // Hides only the whole view. The last text remains until the next show call replaces it.
        setVisibility(GONE);
    }

    public void showErrorInfo(String error) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        infoTv.setText(error);
    }
}
