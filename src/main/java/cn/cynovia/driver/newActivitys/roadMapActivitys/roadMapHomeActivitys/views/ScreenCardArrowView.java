/*
 * Draws a white, filled speech bubble shape: a rounded rectangle whose top edge has an upward
 * triangular arrow near its right end. All sizes are raw pixels, not dp, so the shape looks the
 * same in pixels on any screen density.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ScreenCardArrowView extends View {

	public ScreenCardArrowView(Context context) {
		super(context);
	}

	public ScreenCardArrowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScreenCardArrowView(Context context, AttributeSet attrs,
							   int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A new Paint is built on every draw; its default FILL style fills the path instead of
		// stroking it.
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(0);
		paint.setColor(Color.rgb(255, 255, 255));

		int h = getHeight();

		int w = getWidth();
		Path path = new Path();
		// The body spans y = 30 to h; the strip from 0 to 30 above it is left for the arrow.
		path.moveTo(w, 50);
		path.lineTo(w, h - 20);
		//绘制内右下弧
		path.arcTo(w-20, h - 20, w, h, 0, 90, false);
		path.lineTo(20, h);
		//绘制内左下弧
		path.arcTo(0, h - 20, 20, h, 90, 90, false);
		path.lineTo(0, 50);
		//绘制内左上弧
		path.arcTo(0, 30, 20, 50, 180, 90, false);
		//绘制顶部箭头
		path.lineTo(w-80,30);
		// Arrow apex at (w-65, 0), centred over the base points w-80 and w-50, so the arrow is 30
		// px wide and 30 px tall; on a view narrower than 80 px these x values turn negative.
		path.lineTo(w-65,0);
		path.lineTo(w-50,30);
		path.lineTo(w-20,30);
		//绘制内右上弧
		path.arcTo(w-20, 30, w, 50, 270, 90, false);
		path.close();
		canvas.drawPath(path, paint);

		super.onDraw(canvas);
	}

}
