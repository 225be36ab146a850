/*
 * Draws determinate progress as an arc from the top of the circle to the fraction that the
 * drawable's level gives. The znh delegate does the geometry and the paint; this class keeps only
 * the alpha and passes it on each draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A determinate circular indicator: the arc of the progress, from the drawable's level. */
public final class znw extends Drawable {
  private final zns spec;
  private final znh delegate;
  private int alpha = 255;

  public znw(Context context, zns spec, znh delegate) {
    this.spec = spec;
    this.delegate = delegate;
  }

  @Override
  public void draw(Canvas canvas) {
    // Drawable levels run from 0 to 10000, so level 2500 draws from fraction 0 to 0.25, a quarter
    // turn clockwise from the top.
    delegate.a(canvas, getBounds(), 0f, getLevel() / 10000f, alpha);
  }

  @Override
  protected boolean onLevelChange(int level) {
    // Returning true reports that the look changed with the level, after the redraw has been asked
    // for.
    invalidateSelf();
    return true;
  }

  @Override
  public int getIntrinsicWidth() {
    return spec.indicatorSize;
  }

  @Override
  public int getIntrinsicHeight() {
    return spec.indicatorSize;
  }

  @Override
  public void setAlpha(int alpha) {
    this.alpha = alpha;
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
