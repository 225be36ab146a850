/*
 * The animator drives progress from 0 to 1 over the duration and redraws on each step. draw turns
 * progress into circles whose centres are fixed fractions of the bounds, chosen once here, so they
 * follow any change of bounds. Alpha and colour filter go to the one paint shared by every drop.
 */
package com.google.android.play.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * Drops of a colour that land one after another over the bounds and spread until, together, they
 * cover them; then the drawable tells its stopped runnable.
 */
public class RaindropMaskDrawable extends Drawable implements Animatable {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float[] dropX;
  private final float[] dropY;
  private final ValueAnimator animator;
  private float progress;
  private Runnable stoppedRunnable;

  public RaindropMaskDrawable(int color, int dropCount, long durationMs) {
    paint.setColor(color);
    // Seeded with the drop count, so the same count always puts the drops at the same spots; each
    // position is a fraction in [0, 1) of the width or height.
    Random random = new Random(dropCount);
    dropX = new float[dropCount];
    dropY = new float[dropCount];
    for (int i = 0; i < dropCount; i++) {
      dropX[i] = random.nextFloat();
      dropY[i] = random.nextFloat();
    }
    animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMs);
    animator.addUpdateListener(animation -> {
      progress = (Float) animation.getAnimatedValue();
      invalidateSelf();
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (stoppedRunnable != null) {
          stoppedRunnable.run();
        }
      }
    });
  }

  public void setStoppedRunnable(Runnable stoppedRunnable) {
    this.stoppedRunnable = stoppedRunnable;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // A circle as wide as the diagonal covers the bounds from any centre inside them, so each drop
    // that reaches it covers everything.
    float maxRadius = (float) Math.hypot(bounds.width(), bounds.height());
    int count = dropX.length;
    for (int i = 0; i < count; i++) {
      // Drop i lands at i / count of the run and grows to cover the bounds by its end.
      float start = (float) i / count;
      // Drops land in index order, so the first that has not landed ends the loop.
      if (progress < start) {
        break;
      }
      // With 4 drops, drop 2 starts at 0.5; at progress 0.75 its radius is maxRadius * 0.25 / 0.5,
      // half the diagonal, and at 1 it is the full diagonal. start is at most (count - 1) / count,
      // so the divisor is never zero.
      float radius = maxRadius * (progress - start) / (1f - start);
      canvas.drawCircle(bounds.left + dropX[i] * bounds.width(),
          bounds.top + dropY[i] * bounds.height(), radius, paint);
    }
  }

  @Override
  public void start() {
    animator.start();
  }

  @Override
  public void stop() {
    // end() jumps to the final value and fires the end listener, so stop() also runs the stopped
    // runnable.
    animator.end();
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    // Translucent, since only the drops are painted and the rest of the bounds stays clear.
    return PixelFormat.TRANSLUCENT;
  }
}
