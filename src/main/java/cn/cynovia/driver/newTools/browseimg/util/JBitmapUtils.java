/*
 * Gives the ratio of an image's pixel size to the window, dividing by the window's width or height
 * depending on how the image's shape compares with the window's.
 */
package cn.cynovia.driver.newTools.browseimg.util;

import android.content.Context;

import cn.cynovia.driver.newTools.browseimg.beans.JPhotosInfos;

public class JBitmapUtils {

	/**
	 * 获取原图显示比例
	 */
	public static float getCurrentPicOriginalScale(Context context, JPhotosInfos mPhotosInfos) {
		int original_width = mPhotosInfos.getWidth();
		int original_height = mPhotosInfos.getHeight();

		float originalScale = 1.0f;
		// Width branch example: a 2000-pixel-wide image in a 1000-pixel-wide window returns 2.0.
		if (getImgScale(original_width, original_height) >= JWindowUtil.getWindowScale(context)) {
			// 宽图
			originalScale = original_width * 1.0f / JWindowUtil.getWindowWidth(context);
		} else {
			// 长图
			originalScale = original_height * 1.0f / JWindowUtil.getWindowHeight(context);
		}

		return originalScale;
	}

	/**
	 * Float division, so a zero height yields infinity rather than throwing.
	 */
	public static float getImgScale(float width, float height) {
		return width * 1.0f / height;
	}
}
