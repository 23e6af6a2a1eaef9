/*
 * Finds the on-screen rectangle the ImageView's drawable occupies. It adds the image matrix's
 * translation to the view's global visible position, then scales the drawable's own bounds by the
 * matrix scale factors.
 */
package cn.cynovia.driver.newTools.browseimg.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class JMatrixUtil {

	public static Rect getDrawableBoundsInView(ImageView mImageView) {
		if (null == mImageView || null == mImageView.getDrawable()) {
			return null;
		}

		Drawable drawable = mImageView.getDrawable();

		Rect imageBounds = new Rect();
		mImageView.getGlobalVisibleRect(imageBounds);

		final Rect bounds = drawable.getBounds();
		final Matrix matrix = mImageView.getImageMatrix();
		final float[] values = new float[9];
		// With no matrix the values stay zero, so the offsets are zero and the scale falls back to
		// 1 below.
		if (null != matrix) {
			matrix.getValues(values);
		}

		int offsetLeft = (int) values[Matrix.MTRANS_X];
		int offsetTop = (int) values[Matrix.MTRANS_Y];
		final float sx = values[Matrix.MSCALE_X];// 横向缩放值
		final float sy = values[Matrix.MSCALE_Y];// 纵向缩放值
		// A zero scale is treated as 1; for example, 200-pixel bounds with a scale of 1.5 give a
		// width of 300.
		float width = bounds.width() * (sx == 0 ? 1 : sx);// 根据缩放比例获取当前bitmap宽度
		float height = bounds.height() * (sy == 0 ? 1 : sy);

		int left = imageBounds.left + offsetLeft;
		int top = imageBounds.top + offsetTop;
		int right = (int) (left + width);
		int bottom = (int) (top + height);
		return new Rect(left, top, right, bottom);
	}

}
