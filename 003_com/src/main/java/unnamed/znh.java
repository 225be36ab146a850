package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws a circular indicator's arc: the part of the circle between two fractions of a turn,
 * starting at the top and going clockwise, in the spec's colour and stroke.
 */
public final class znh {
  public final zns spec;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF oval = new RectF();

  public znh(zns spec) {
    this.spec = spec;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
  }

  public void a(Canvas canvas, Rect bounds, float startFraction, float endFraction, int alpha) {
    float size = Math.min(Math.min(bounds.width(), bounds.height()), spec.indicatorSize);
    float inset = spec.trackThickness / 2f;
    float left = bounds.exactCenterX() - size / 2f;
    float top = bounds.exactCenterY() - size / 2f;
    oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
    paint.setStrokeWidth(spec.trackThickness);
    paint.setColor(spec.indicatorColor);
    paint.setAlpha(alpha * Math.max(0, Math.min(255, paint.getAlpha())) / 255);
    canvas.drawArc(oval, -90 + startFraction * 360, (endFraction - startFraction) * 360, false, paint);
  }
}
