package com.google.apps.dots.android.molecule.internal.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;

/**
 * Class responsible for animating View objects with a slow pan and zoom, commonly known as a
 * "Ken Burns" effect.
 */
public final class KenBurnsAnimation {
  private final Random random = new Random();

  // Time spent scaling up at start.
  public long startDurationMs = 1000;
  // Time spent scrolling and scaling.
  public long durationMs = 6000;
  // Optional start scale.
  public Float startScale;
  // Optional end scale.
  public Float endScale;
  // The pan direction the rendering proto gives (1 when it gives none) and its loop count; the
  // animator does not read them yet.
  public int panDirection$ar$edu = 1;
  public int numLoops;
  // Range the random scales are picked from.
  private float minScaleFactor = 1.2f;
  private float maxScaleFactor = 1.5f;

  public final KenBurnsAnimation setStartScale(float startScale) {
    this.startScale = startScale;
    return this;
  }

  public final KenBurnsAnimation setDuration(long durationMs) {
    this.durationMs = durationMs;
    return this;
  }

  public final KenBurnsAnimation setMinScaleFactor(float minScaleFactor) {
    this.minScaleFactor = minScaleFactor;
    return this;
  }

  public final KenBurnsAnimation setMaxScaleFactor(float maxScaleFactor) {
    this.maxScaleFactor = maxScaleFactor;
    return this;
  }

  /**
   * nextFloat is in [0,1), so the result is in [min,max): [1.2,1.5) unless set otherwise.
   */
  private float pickScale() {
    // Return a scale that's between the minimum and the maximum scale factor.
    return minScaleFactor + (maxScaleFactor - minScaleFactor) * random.nextFloat();
  }

  /**
   * The default pivot is the center, so the scaled view overhangs each side by
   * dimension*(scale-1)/2. For example, 1000 px at scale 1.4 gives a translation in [-200,200),
   * and the view's edges never show.
   */
  private float pickTranslation(int dimension, float scale) {
    // Return a random translation within the overhang of the scaled View along the given
    // dimension.
    return dimension * (scale - 1f) * (random.nextFloat() - 0.5f);
  }

  public AnimatorSet createAnimator(View view) {
    // Callers must handle null. On M and below in power-save mode, no animation is created.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M
        && NSInject.get(NSConnectivityManager.class).isPowerSaveMode) {
      return null;
    }
    // A non-null startScale field overrides the random start scale.
    float startScale = this.startScale != null ? this.startScale : pickScale();
    // A non-null endScale field overrides the random end scale.
    float endScale = this.endScale != null ? this.endScale : pickScale();
    // Collections for the two kinds of animations we need to run.
    Collection<Animator> singleAnimations = new ArrayList<Animator>();
    Collection<Animator> loopingAnimations = new ArrayList<Animator>();

    // Pick start and end scroll positions and translations.
    float startTranslationX = pickTranslation(view.getWidth(), startScale);
    float endTranslationX = pickTranslation(view.getWidth(), endScale);
    // A single-value ObjectAnimator animates from the property's current value to this target.
    singleAnimations.add(ObjectAnimator.ofFloat(view, "translationX", startTranslationX)); // Sets the start postion
    loopingAnimations.add(ObjectAnimator.ofFloat(view, "translationX", startTranslationX, endTranslationX));
    float startTranslationY = pickTranslation(view.getHeight(), startScale);
    float endTranslationY = pickTranslation(view.getHeight(), endScale);
    singleAnimations.add(ObjectAnimator.ofFloat(view, "translationY", startTranslationY));
    loopingAnimations.add(ObjectAnimator.ofFloat(view, "translationY", startTranslationY, endTranslationY));

    singleAnimations.add(ObjectAnimator.ofFloat(view, "scaleX", startScale));  // Sets the start scale.
    singleAnimations.add(ObjectAnimator.ofFloat(view, "scaleY", startScale));
    loopingAnimations.add(ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale));
    loopingAnimations.add(ObjectAnimator.ofFloat(view, "scaleY", startScale, endScale));

    // First, configure and build the looping animator.
    AnimatorSet loopingAnimator = new AnimatorSet();
    loopingAnimator.playTogether(loopingAnimations);
    // An AnimatorSet has no repeat of its own, so each child repeats. REVERSE ping-pongs back to
    // the start values without a jump.
    for (Animator animator : loopingAnimator.getChildAnimations()) {
      ((ObjectAnimator) animator).setRepeatCount(ValueAnimator.INFINITE);
      ((ObjectAnimator) animator).setRepeatMode(ValueAnimator.REVERSE);
    }
    // An AnimatorSet duration overrides each child's duration.
    loopingAnimator.setDuration(durationMs);

    // Don't bother adding a single animator if no single animation will be played.
    if (startDurationMs > 0) {
      // Build and nest our single animator in our full animator.
      AnimatorSet singleAnimator = new AnimatorSet();
      singleAnimator.playTogether(singleAnimations);
      singleAnimator.setDuration(startDurationMs);

      // Set up the full animator with the single & looping animations played in sequence.
      AnimatorSet fullAnimator = new AnimatorSet();
      fullAnimator.playSequentially(singleAnimator, loopingAnimator);
      return fullAnimator;
    }
    // Set our starting values and skip the initialization animation.
    view.setTranslationX(startTranslationX);
    view.setTranslationY(startTranslationY);
    return loopingAnimator;
  }
}
