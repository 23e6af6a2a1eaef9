/*
 * Reads the display metrics on each call, so all values are in pixels.
 */
package cn.cynovia.driver.newTools.browseimg.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class JWindowUtil {

	public static int getWindowWidth(Context context) {
		return metrics(context).widthPixels;
	}

	public static int getWindowHeight(Context context) {
		return metrics(context).heightPixels;
	}

	/**
	 * Width divided by height of the window.
	 */
	public static float getWindowScale(Context context) {
		// Multiplying by 1.0f first avoids integer division, e.g. 1080/1920 gives 0.5625, not 0.
		return getWindowWidth(context) * 1.0f / getWindowHeight(context);
	}

	private static DisplayMetrics metrics(Context context) {
		return context.getResources().getDisplayMetrics();
	}
}
