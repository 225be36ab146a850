// Stand-in for the support library's package-private RoundRectDrawable (card view internals): a
// drawable that fills its bounds with one colour in a rectangle of the given corner radius.
package android.support.v7.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class RoundRectDrawable extends Drawable {
  final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
  final RectF rect = new RectF();
  final float radius;

  RoundRectDrawable(int backgroundColor, float radius) {
    this.radius = radius;
    paint.setColor(backgroundColor);
  }

  @Override
  public void draw(Canvas canvas) {
    rect.set(getBounds());
    canvas.drawRoundRect(rect, radius, radius, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
