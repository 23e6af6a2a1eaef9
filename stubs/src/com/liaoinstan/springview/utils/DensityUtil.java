// Stand-in for SpringView's DensityUtil (com.liaoinstan.springview.utils), which no registry serves.
package com.liaoinstan.springview.utils;

import android.content.res.Resources;

public class DensityUtil {
    /** dp to pixels with the display's density, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
