/*
 * Static helpers that read Resources.getSystem() display metrics on every call. Their values
 * describe the whole screen, not a particular activity's configuration.
 */
package cn.cynovia.driver.newTools;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen size and dp/px conversion from the device's display metrics.
 */
public class DisplayUtil {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int diptopx(float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.0, 10.3dp gives
        // 20.6 + 0.5 = 21.1, so 21px.
        return (int) (dip * metrics().density + 0.5f);
    }

    public static int pxtodip(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    /** Screen width in px. */
    public static int width() {
        return metrics().widthPixels;
    }

    /** Screen height in px. */
    public static int height() {
        return metrics().heightPixels;
    }

    /**
     * The view must already have layout params, for example after it has been inflated or added to
     * a parent.
     */
    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }
}
