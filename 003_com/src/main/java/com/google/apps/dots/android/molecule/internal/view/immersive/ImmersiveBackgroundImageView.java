/*
 * Shows a background image for one image id, timing each load so that a bitmap arriving slowly
 * fades in instead of appearing at once. onLoadStarted must run before onBitmapReady; otherwise
 * the start time stays 0 and the elapsed check nearly always passes. Load failures are only
 * logged, and the content width and offset members serve tilt handling.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.internal.widget.Interpolators;
import com.google.apps.dots.android.modules.animation.tilt.TiltResponsiveManager$Tiltable;
import com.google.apps.dots.android.molecule.media.ArticleImageView;

public final class ImmersiveBackgroundImageView extends ImmersiveImageView implements
    ArticleImageView, TiltResponsiveManager$Tiltable {
  private static final Logd LOGD = Logd.get(ImmersiveBackgroundImageView.class);
  private final String imageId;
  /**
   * Monotonic elapsedRealtime timestamp, in milliseconds, of the latest load start.
   */
  private long loadStartTimeMs;

  public ImmersiveBackgroundImageView(Context context, String imageId, String accountName) {
    super(context, accountName);
    this.imageId = imageId;
  }

  @Override
  public final void onLoadStarted() {
    this.loadStartTimeMs = SystemClock.elapsedRealtime();
  }

  @Override
  public final void onBitmapReady(Object key, Bitmap bitmap) {
    Object[] logArgs = new Object[1];
    logArgs[0] = this.imageId;
    setImageBitmap(bitmap);
    // Fade in only when the load took long enough to be noticed.
    if (SystemClock.elapsedRealtime() - this.loadStartTimeMs > 50) {
      Drawable drawable = getDrawable();
      // Drives the drawable's int alpha from fully transparent to opaque; for example a load of
      // 200 ms exceeds 50, so the image fades in over 350 ms.
      ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
          drawable, PropertyValuesHolder.ofInt("alpha", new int[]{0, 255}));
      animator.setTarget(drawable);
      animator.setDuration(350L);
      animator.setInterpolator(Interpolators.EASE_INTERPOLATOR);
      animator.start();
    }
  }

  @Override
  public final void onLoadError$ar$ds$908f4f06_0() {
    LOGD.w("Immersive background image fail to load: %s", this.imageId);
  }

  @Override
  public final int getContentWidth() {
    // Visible width after horizontal scaling, rounded: 400 px at scaleX 1.25 gives 500.
    return Math.round(((float) getWidth()) * getScaleX());
  }

  @Override
  public final void setOffset$ar$ds(float f) {
    // The offset is applied as horizontal translation only.
    setTranslationX(f);
  }
}
