// Stand-in for the support library's package-private RoundRectDrawableWithShadow (card view
// internals before Android 5.0): the rounded card inset by its shadow size, over a translucent
// shadow of the same shape shifted down by half the shadow size.
package android.support.v7.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

class RoundRectDrawableWithShadow extends RoundRectDrawable {
  private static final int SHADOW_COLOR = 0x33000000;
  private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
  private final float shadowSize;

  RoundRectDrawableWithShadow(Resources resources, int backgroundColor, float radius,
      float shadowSize, float maxShadowSize) {
    super(backgroundColor, radius);
    this.shadowSize = Math.min(shadowSize, maxShadowSize);
    shadowPaint.setColor(SHADOW_COLOR);
  }

  @Override
  public void draw(Canvas canvas) {
    rect.set(getBounds());
    rect.inset(shadowSize, shadowSize);
    rect.offset(0, shadowSize / 2);
    canvas.drawRoundRect(rect, radius, radius, shadowPaint);
    rect.offset(0, -shadowSize / 2);
    canvas.drawRoundRect(rect, radius, radius, paint);
  }
}
