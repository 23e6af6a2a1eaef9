package cn.cynovia.driver.newTools.browseimg.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class JImageShowUtil {

	/**
	 * Loads the image at the url into the view.
	 */
	public static void displayImage(String url, ImageView imageView) {
		// Glide ties the request to the view's context. A new load into the same view replaces the
		// previous one.
		Glide.with(imageView.getContext()).load(url).into(imageView);
	}
}
