/*
 * Gives a view a slow random pan and zoom. animate picks a start and end scale between the min and
 * max factors and a translation for each, sets the start state at once, and animates to the end
 * state over the configured duration. Settings are chained through the setters and read by each
 * later animate call. On platforms before API 14, animate does nothing.
 */
package com.google.apps.dots.android.newsstand.animation;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.Random;

/**
 * Performs a Ken Burns effect on an arbitrary view.
 */
public class KenBurnsAnimation {

  /**
   * Shared by every animate call, so each call picks new values.
   */
  private final Random random = new Random();
  private float minScaleFactor = 1.2f;
  private float maxScaleFactor = 1.5f;
  private long durationMs = 6000;

  public KenBurnsAnimation setMinScaleFactor(float minScaleFactor) {
    this.minScaleFactor = minScaleFactor;
    return this;
  }

  public float minScaleFactor() {
    return minScaleFactor;
  }

  public float maxScaleFactor() {
    return maxScaleFactor;
  }

  public long duration() {
    return durationMs;
  }

  public KenBurnsAnimation setMaxScaleFactor(float maxScaleFactor) {
    this.maxScaleFactor = maxScaleFactor;
    return this;
  }

  public KenBurnsAnimation setDuration(long durationMs) {
    this.durationMs = durationMs;
    return this;
  }

  /**
   * Moves and scales the view.
   */
  public void animate(View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      // Pick a scale factor.
      float startScale = pickScale();
      float endScale = pickScale();

      // Calculate the desired max translation given the chosen scales.
      // Pick a value for each dimension between the max negative and max positive translation.
      float startTranslationX = pickTranslation(view.getWidth(), startScale);
      float startTranslationY = pickTranslation(view.getHeight(), startScale);

      float endTranslationX = pickTranslation(view.getWidth(), endScale);
      float endTranslationY = pickTranslation(view.getHeight(), endScale);

      start(view, durationMs, startScale, endScale, startTranslationX, startTranslationY,
          endTranslationX, endTranslationY);
    }
  }

  private float pickScale() {
    // Uniform in [min, max); if max is below min, the range runs downward.
    return minScaleFactor + random.nextFloat() * (maxScaleFactor - minScaleFactor);
  }

  private float pickTranslation(int value, float scale) {
    // The offset lies within half the extra size in either direction, so when the pivot is the
    // view's centre the scaled view still covers its original bounds. For example, width 1000 at
    // scale 1.4 gives extra 400 and an offset in [-200, 200).
    return value * (scale - 1.0f) * (random.nextFloat() - 0.5f);
  }

  /**
   * Jumps the view to the start scale and translation, then animates all four properties together
   * to the end values.
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  private static void start(View view, long durationMs, float startScale, float endScale,
      float startTranslationX, float startTranslationY, float endTranslationX,
      float endTranslationY) {
    // Configure and kick off the animation
    view.setScaleX(startScale);
    view.setScaleY(startScale);

    view.setTranslationX(startTranslationX);
    view.setTranslationY(startTranslationY);

    ViewPropertyAnimator animation = view.animate()
        .translationX(endTranslationX)
        .translationY(endTranslationY)
        .scaleX(endScale)
        .scaleY(endScale)
        .setDuration(durationMs);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      animation.start();
    }
  }
}
