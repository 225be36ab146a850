/*
 * Button-like view made of a FrameLayout holding a centred TextView over a custom background drawn
 * by the nested BorderDrawable. BorderDrawable paints one path twice, first with a filling paint
 * at alpha 140 and then with a translucent white 1 px stroke, and it rebuilds that path on every
 * resize. Padding comes from the config in dp and is converted to pixels with the screen density.
 */
package com.google.ads.interactivemedia.v3.impl.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TabButton extends FrameLayout {
	/**
	 * Field initializers run after super(context) and before the constructor body, so getResources
	 * is already usable and density is set before px is first called.
	 */
	private final float density = getResources().getDisplayMetrics().density;
	private final TextView textView;

	public TabButton(Context context, VideoAdUiConfig uiConfig) {
		super(context);
		setBackgroundDrawable(new BorderDrawable());
		int skipPaddingPx = px(uiConfig.skipButtonPadding, density);
		setPadding(skipPaddingPx, skipPaddingPx, skipPaddingPx, skipPaddingPx);
		textView = new TextView(context);
		textView.setTextColor(-3355444);
		textView.setIncludeFontPadding(false);
		textView.setGravity(Gravity.CENTER);
		addView(textView);
	}

	/**
	 * Rounds to the nearest pixel with the same formula as Utils.convertDpToPx; for example, 5 dp
	 * at density 1.5 gives 7.5 + 0.5 = 8 px.
	 */
	private int px(int dp, float density) {
		return (int) (dp * density + 0.5F);
	}

	public void setText(String text) {
		textView.setText(text);
	}

	private static class BorderDrawable extends ShapeDrawable {
		private static final int WIDTH = 1;
		/**
		 * The radius is in raw pixels and is not scaled by density.
		 */
		private static final int CORNER_RADIUS = 6;
		private Paint strokepaint = new Paint();
		private Paint fillPaint;

		public BorderDrawable() {
			// Outline with rounded left corners, open on the right side
			super(new Shape() {
				private Path path;

				// The path starts at bottom-right, runs left to the lower arc, goes up the left
				// side and around the upper arc, then runs right along the top; the right edge is
				// never drawn, so the outline is open there.
				public void onResize(float width, float height) {
					int radius = CORNER_RADIUS;
					int diameter = radius * 2;
					path = new Path();
					path.moveTo(getWidth(), getHeight());
					path.lineTo(radius, getHeight());
					path.arcTo(new RectF(0.0F, getHeight() - diameter,
							diameter, getHeight()), 90.0F, 90.0F);
					path.lineTo(0.0F, radius);
					path.arcTo(new RectF(0.0F, 0.0F, diameter, diameter),
							180.0F, 90.0F);
					path.lineTo(getWidth(), 0.0F);
				}

				public void draw(Canvas canvas, Paint paint) {
					canvas.drawPath(path, paint);
				}
			});
			strokepaint.setAntiAlias(true);
			strokepaint.setStyle(Paint.Style.STROKE);
			strokepaint.setStrokeWidth(1.0F);
			strokepaint.setARGB(150, 255, 255, 255);
			fillPaint = new Paint();
			fillPaint.setStyle(Paint.Style.FILL);
			fillPaint.setColor(-16777216);
			fillPaint.setAlpha(140);
		}

		/**
		 * Fill comes before stroke so the outline stays on top; the paint ShapeDrawable passes in
		 * is ignored in favour of the two own paints.
		 */
		protected void onDraw(Shape shape, Canvas canvas,
				Paint paint) {
			shape.draw(canvas, fillPaint);
			shape.draw(canvas, strokepaint);
		}
	}
}
