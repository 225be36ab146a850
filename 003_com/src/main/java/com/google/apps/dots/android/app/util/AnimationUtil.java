/*
 * Fades, slides and runs view animations, choosing property animators on Honeycomb and later and
 * view Animations on older platforms. The fade paths keep the running ObjectAnimator in a view
 * tag, so a new fade on the same view can cancel the one in progress. A fade's length is scaled by
 * how much alpha actually has to change. When it ends, the final visibility is applied and any
 * finish callback is posted through a Handler instead of being called inline.
 */
package com.google.apps.dots.android.app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.currents.R;

/**
 * General purpose utility methods for running animations in a version-compatible way.
 */
public class AnimationUtil {

  /**
   * In milliseconds, as the other durations passed to these methods are.
   */
  public static final int ACTION_BAR_FADE_TIME = 100;

  /**
   * Values for fade's fadeMode; any value other than FADE_IN is treated as a fade out.
   */
  public static final int FADE_IN = 0;
  public static final int FADE_OUT = 1;

  /**
   * Stores the view's current alpha animator under a fixed tag id; passing null clears it.
   */
  @TargetApi(11)
  private static void setAlphaAnimatorTag(View view, ObjectAnimator animator) {
    view.setTag(R.id.tagAlphaAnimator, animator);
  }

  @TargetApi(11)
  private static ObjectAnimator getAlphaAnimatorTag(View view) {
    // The tag is returned only if it really is an ObjectAnimator, so an unrelated value under the
    // same id reads as null.
    Object tag = view.getTag(R.id.tagAlphaAnimator);
    return ((tag instanceof ObjectAnimator) ? (ObjectAnimator) tag : null);
  }

  private static boolean useAnimator() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
  }

  /**
   * Runs an animation in a manner that is appropriate for the platform version.
   * @param finishedRunnable a runnable that will be executed after the animation completes
   */
  @SuppressLint("NewApi")
  public static void fade(final View view, int duration, int fadeMode, final Runnable finishedRunnable) {
    boolean useAnimator = useAnimator();
    final boolean fadeIn = (fadeMode == FADE_IN);
    if (useAnimator) {
      ObjectAnimator oldAnimator = getAlphaAnimatorTag(view);
      if (oldAnimator != null) {
        // Animator.cancel also invokes the old listener's onAnimationEnd, so the previous fade's
        // final visibility is applied and its callback posted before this fade takes over.
        oldAnimator.cancel();
        setAlphaAnimatorTag(view, null);
      }
    } else {
      // Before Honeycomb there is no stored animator, so any running view Animation is cleared
      // instead.
      view.clearAnimation();
    }
    // Durations under 10 ms skip the animation: the end state is applied at once and the callback
    // runs synchronously, not posted.
    if (duration < 10) {
      view.setVisibility(fadeIn ? View.VISIBLE : View.INVISIBLE);
      if (useAnimator) {
        // Alpha is reset to 1, so the view is not left partly transparent after a skipped fade.
        view.setAlpha(1f);
      }
      if (finishedRunnable != null) {
        finishedRunnable.run();
      }
    } else {
      final float alphaEnd = (fadeIn ? 1.0f : 0.0f);
      // A visible view starts from its current alpha (from full opacity or transparency before
      // Honeycomb), and a hidden view starts from 0. For example, fading out a visible view at
      // alpha 0.4 gives start 0.4 and end 0.
      final float alphaStart = ((view.getVisibility() == View.VISIBLE)
          ? (useAnimator ? view.getAlpha() : 1.0f - alphaEnd) : 0.0f);
      view.setVisibility(View.VISIBLE);
      // Speed the animation up or down based on the visibility and the duration
      int scaledDuration = (int) (Math.max(0, duration) * Math.abs(alphaStart - alphaEnd));
      if (useAnimator) {
        // A hardware layer is used only while alpha changes and is dropped again in
        // onAnimationEnd.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        view.setAlpha(alphaStart);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alphaStart, alphaEnd).setDuration(scaledDuration);
        // Fade-ins decelerate toward full opacity; fade-outs accelerate away from it.
        animator.setInterpolator((alphaEnd > alphaStart) ? new DecelerateInterpolator(1.25f) : new AccelerateInterpolator(1.25f));
        animator.addListener(new AnimatorListenerAdapter() {
          // Created when the listener is built, so it posts the callback to the looper of the
          // thread that called fade.
          Handler handler = new Handler();

          @Override
          public void onAnimationEnd(Animator animation) {
            view.setVisibility(fadeIn ? View.VISIBLE : View.INVISIBLE);
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            setAlphaAnimatorTag(view, null);
            if (finishedRunnable != null) {
              handler.post(finishedRunnable);
            }
          }
        });
        // Recorded so that the next fade on this view can find and cancel it.
        setAlphaAnimatorTag(view, animator);
        animator.start();
      } else {
        AlphaAnimation fadeAnimation = new AlphaAnimation(alphaStart, alphaEnd);
        fadeAnimation.setDuration(scaledDuration);
        runAnimation(view, fadeAnimation, /*startVisibility*/ View.VISIBLE, fadeIn ? View.VISIBLE : View.INVISIBLE, finishedRunnable);
      }
    }
  }

  public static void fadeIn(final View view, int duration, final Runnable finishedRunnable) {
    if (useAnimator()) {
      // Starting from alpha 0 means a visible view still gets a full-length fade in rather than a
      // shortened or empty one.
      view.setAlpha(0f);
    }
    fade(view, duration, FADE_IN, finishedRunnable);
  }

  public static void fadeOut(final View view, int duration, final Runnable finishedRunnable) {
    // Starting from alpha 1 makes a visible view fade out over the whole duration.
    if (useAnimator()) {
      view.setAlpha(1f);
    }
    fade(view, duration, FADE_OUT, finishedRunnable);
  }

  /**
   * Sets startVisibility when the animation starts and endVisibility when it ends, then posts
   * finishedRunnable on the calling thread's looper.
   */
  public static void runAnimation(final View view, Animation animation, final int startVisibility,
      final int endVisibility, final Runnable finishedRunnable) {
    animation.setAnimationListener(new Animation.AnimationListener() {
      final Handler handler = new Handler();

      @Override
      public void onAnimationStart(Animation animation) {
        view.setVisibility(startVisibility);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        view.setVisibility(endVisibility);
        if (finishedRunnable != null) {
          handler.post(finishedRunnable);
        }
      }
    });
    view.startAnimation(animation);
  }

  @SuppressLint("NewApi")
  public static boolean isHardwareAccelerated(Canvas canvas) {
    // The version check comes first, so canvas.isHardwareAccelerated is never called where it is
    // unavailable.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated();
  }

  /**
   * Slides the view up into place from below its current position.
   * @param slideOffset : distance below its final position at which the view starts.
   */
  @TargetApi(14)
  public static void slideInFromBottom(View view, float slideOffset) {
    // Below Ice Cream Sandwich the view is left in place without animating. With an offset of 200
    // it starts 200 px lower and moves up to 0 over 700 ms.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      view.setTranslationY(slideOffset);
      view.animate().translationY(0).setDuration(700L).start();
    }
  }

  /**
   * Turning off child clipping keeps a child that slides in from below visible outside the group's
   * bounds; older versions are left unchanged.
   */
  public static void setClipChildrenForSlideAnimation(ViewGroup viewGroup) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      viewGroup.setClipChildren(false);
    }
  }
}
