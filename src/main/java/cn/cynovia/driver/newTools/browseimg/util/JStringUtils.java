/*
 * Builds an ARGB color string for black, with the alpha taken from a fraction between 0 and 1.
 */
package cn.cynovia.driver.newTools.browseimg.util;

public class JStringUtils {

	/**
	 * 获取黑色半透明背景颜色
	 */
	public static String getBlackAlphaBg(float mBackgroundAlpha) {
		String blackAlphaBg = "";

		if (mBackgroundAlpha >= 1f) {
			mBackgroundAlpha = 1f;
		}

		if (mBackgroundAlpha <= 0) {
			mBackgroundAlpha = 0;
		}

		// Truncates after clamping, e.g. 0.5 gives 127, hex 7f, padded to two digits, producing
		// #7f000000.
		int alpha = (int) (mBackgroundAlpha * 255);

		blackAlphaBg = Integer.toHexString(alpha);

		if (blackAlphaBg.length() == 1) {
			blackAlphaBg = "0" + blackAlphaBg;
		}

		if (blackAlphaBg.length() == 0) {
			blackAlphaBg = "00";
		}

		blackAlphaBg = "#" + blackAlphaBg + "000000";
		return blackAlphaBg;
	}
}
