// Stand-in for androidx's AnimatedVectorDrawableCompat: the platform's AnimatedVectorDrawable
// (inflated from the resource), drawn and animated through this drawable.
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws and animates through the platform animated vector made by create. The delegate's
 * invalidate and schedule requests go out as this drawable's own, and each compat callback is
 * mapped to one platform callback so that it can be unregistered later. Tint is not passed on
 * here, unlike androidx, which forwards it to the delegate.
 */
public class AnimatedVectorDrawableCompat extends Drawable implements Animatable2Compat {
  private final AnimatedVectorDrawable delegate;
  private final Map<AnimationCallback, Animatable2.AnimationCallback> callbacks = new HashMap<>();

  protected AnimatedVectorDrawableCompat(AnimatedVectorDrawable delegate) {
    this.delegate = delegate;
    delegate.setCallback(
        new Callback() {
          @Override
          public void invalidateDrawable(Drawable who) {
            invalidateSelf();
          }

          @Override
          public void scheduleDrawable(Drawable who, Runnable what, long when) {
            scheduleSelf(what, when);
          }

          @Override
          public void unscheduleDrawable(Drawable who, Runnable what) {
            unscheduleSelf(what);
          }
        });
  }

  /** The drawable of an animated-vector resource, or null when the resource is none. */
  public static AnimatedVectorDrawableCompat create(Context context, int resId) {
    Drawable drawable = context.getDrawable(resId);
    return drawable instanceof AnimatedVectorDrawable
        ? new AnimatedVectorDrawableCompat((AnimatedVectorDrawable) drawable.mutate())
        : null;
  }

  @Override
  public void draw(Canvas canvas) {
    delegate.draw(canvas);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    delegate.setBounds(bounds);
  }

  @Override
  public int getIntrinsicWidth() {
    return delegate.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return delegate.getIntrinsicHeight();
  }

  @Override
  public void setAlpha(int alpha) {
    delegate.setAlpha(alpha);
  }

  @Override
  public int getAlpha() {
    return delegate.getAlpha();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    delegate.setColorFilter(colorFilter);
  }

  @Override
  @SuppressWarnings("deprecation")
  public int getOpacity() {
    return delegate.getOpacity();
  }

  @Override
  public void start() {
    delegate.start();
  }

  @Override
  public void stop() {
    delegate.stop();
  }

  @Override
  public boolean isRunning() {
    return delegate.isRunning();
  }

  @Override
  public void registerAnimationCallback(AnimationCallback callback) {
    if (callback == null || callbacks.containsKey(callback)) {
      return;
    }
    Animatable2.AnimationCallback platform =
        new Animatable2.AnimationCallback() {
          @Override
          public void onAnimationStart(Drawable drawable) {
            callback.onAnimationStart(AnimatedVectorDrawableCompat.this);
          }

          @Override
          public void onAnimationEnd(Drawable drawable) {
            callback.onAnimationEnd(AnimatedVectorDrawableCompat.this);
          }
        };
    callbacks.put(callback, platform);
    delegate.registerAnimationCallback(platform);
  }

  @Override
  public boolean unregisterAnimationCallback(AnimationCallback callback) {
    Animatable2.AnimationCallback platform = callbacks.remove(callback);
    return platform != null && delegate.unregisterAnimationCallback(platform);
  }

  @Override
  public void clearAnimationCallbacks() {
    callbacks.clear();
    delegate.clearAnimationCallbacks();
  }
}
