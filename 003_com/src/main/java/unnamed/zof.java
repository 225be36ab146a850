package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * An indeterminate circular indicator: a three-quarter arc turned by the drawable's level, which
 * the progress bar cycles while it spins.
 */
public final class zof extends Drawable {
  private final zns spec;
  private final znh delegate;
  private int alpha = 255;

  private zof(zns spec, znh delegate) {
    this.spec = spec;
    this.delegate = delegate;
  }

  /** The circular indeterminate drawable of the spec, drawn by the delegate. */
  public static zof a(Context context, zns spec, znh delegate) {
    return new zof(spec, delegate);
  }

  @Override
  public void draw(Canvas canvas) {
    float turn = getLevel() / 10000f;
    delegate.a(canvas, getBounds(), turn, turn + 0.75f, alpha);
  }

  @Override
  protected boolean onLevelChange(int level) {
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
