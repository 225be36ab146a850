/*
 * Fades views in or out and slides them up, using ObjectAnimator from API 11 and view Animation
 * below that. fadeIn and fadeOut pin the starting alpha and then call fade. fade cancels any fade
 * already running on the view and shortens the duration by how far alpha has to travel. When the
 * animation ends it sets the final visibility and posts the callback. The running animator lives
 * in a view tag so a later fade on the same view can cancel it, and a second tag marks views that
 * handle alpha themselves.
 */
package com.google.apps.dots.android.dotslib.util;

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

import com.google.apps.dots.android.dotslib.R;

/**
 * Utility class to deal with animations.
 */
public class AnimationUtil {

  public static final int ACTION_BAR_FADE_TIME = 250;

  public static final int FADE_IN = 0;
  public static final int FADE_OUT = 1;

  @TargetApi(11)
  private static void setAlphaAnimatorTag(View view, ObjectAnimator alphaAnimator) {
    view.setTag(R.id.tagAlphaAnimator, alphaAnimator);
  }

  @TargetApi(11)
  private static ObjectAnimator getAlphaAnimatorTag(View view) {
    Object alphaAnimator = view.getTag(R.id.tagAlphaAnimator);
    return alphaAnimator instanceof ObjectAnimator ? (ObjectAnimator) alphaAnimator : null;
  }

  private static boolean useAnimator() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
  }

  public static void tagHandlesAlpha(View view) {
    view.setTag(R.id.tagHandlesAlpha, true);
  }

  public static boolean handlesAlpha(View view) {
    Object alpha = view.getTag(R.id.tagHandlesAlpha);
    // A missing or non-Boolean tag counts as false.
    return alpha instanceof Boolean ? (boolean) alpha : false;
  }

  /**
   * Fades in or out a view based on its current visibility and the desired duration.
   *
   * @param duration how long the desired transition should take
   * @param fadeMode the desired fade mode: one of {@link #FADE_IN} or {@link #FADE_OUT}
   * @param finishedRunnable callback to be run after fade finishes
   */
  @SuppressLint("NewApi")
  public static void fade(
      View view,
      int duration,
      int fadeMode,
      Runnable finishedRunnable) {
    final boolean useAnimator = useAnimator();
    final boolean fadingIn = fadeMode == AnimationUtil.FADE_IN;
    float alphaEnd = (fadingIn ? 1f : 0f);
    float alphaStart;
    // A view that is not visible starts from transparent; below API 11 alpha cannot be read, so
    // the start is taken as the opposite end of the fade.
    if (view.getVisibility() != View.VISIBLE) {
      alphaStart = 0f;
    } else if (useAnimator) {
      alphaStart = view.getAlpha();
    } else {
      alphaStart = 1f - alphaEnd;
    }

    // Cancelling the old animator runs its onAnimationEnd, which restores its layer type and
    // visibility before this fade applies its own.
    if (useAnimator) {
      ObjectAnimator currentAnimator = getAlphaAnimatorTag(view);
      if (currentAnimator != null) {
        currentAnimator.cancel();
      }
    } else {
      view.clearAnimation();
    }

    // Durations under 10 ms skip animation: visibility jumps to the end state and alpha is reset
    // to 1, so a later plain setVisibility shows the view opaque.
    if (duration < 10) {
      // No need to animate.
      view.setVisibility(fadingIn ? View.VISIBLE : View.INVISIBLE);
      if (useAnimator) {
        view.setAlpha(1f);
      }
      if (finishedRunnable != null) {
        finishedRunnable.run();
      }
      return;
    }

    // Make sure the view is in the appropriate state of visibility.
    view.setVisibility(View.VISIBLE);

    final int targetVisibility = fadingIn ? View.VISIBLE : View.INVISIBLE;

    // The duration is scaled by the distance left, so a fade-out from alpha 0.4 asked for 300 ms
    // runs 300 * |0.4 - 0| = 120 ms.
    duration = (int) (Math.max(0, duration) * Math.abs(alphaStart - alphaEnd));

    if (useAnimator) {
      final int oldLayerType = view.getLayerType();
      // Views tagged with tagHandlesAlpha draw their own alpha, so only other views get a
      // temporary hardware layer, restored to oldLayerType when the fade ends.
      final boolean useHardwareLayer = !handlesAlpha(view);
      if (useHardwareLayer) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      }
      view.setAlpha(alphaStart);

      final ObjectAnimator animator =
          ObjectAnimator.ofFloat(view, "alpha", alphaStart, alphaEnd)
              .setDuration(duration);
      animator.setInterpolator(
          alphaEnd > alphaStart ?
              new DecelerateInterpolator(1.25f) :
              new AccelerateInterpolator(1.25f));
      animator.addListener(new AnimatorListenerAdapter() {
        // Created on the thread that calls fade, so finishedRunnable runs on that thread's Looper
        // after the end callback returns.
        final Handler handler = new Handler();

        @Override
        public void onAnimationEnd(Animator animation) {
          if (useHardwareLayer) {
            view.setLayerType(oldLayerType, null);
          }
          view.setVisibility(targetVisibility);
          setAlphaAnimatorTag(view, null);
          if (finishedRunnable != null) {
            handler.post(finishedRunnable);
          }
        }
      });
      // Stored so the next fade on this view can cancel it; onAnimationEnd clears the tag again.
      setAlphaAnimatorTag(view, animator);
      animator.start();
    } else {
      final AlphaAnimation fadeAnimation = new AlphaAnimation(alphaStart, alphaEnd);
      fadeAnimation.setDuration(duration);
      // The view stays VISIBLE while animating and takes targetVisibility only at the end.
      runAnimation(
          view,
          fadeAnimation,
          View.VISIBLE,
          targetVisibility,
          finishedRunnable);
    }
  }

  /**
   * Setting alpha to 0 first makes fade read a start of 0, so the fade-in always runs the full
   * duration from transparent.
   */
  @SuppressLint("NewApi")
  public static void fadeIn(View view, int duration, Runnable finishedRunnable) {
    if (useAnimator()) {
      view.setAlpha(0f);
    }
    fade(view, duration, FADE_IN, finishedRunnable);
  }

  /**
   * Setting alpha to 1 first makes a visible view fade out over the full duration from opaque.
   */
  @SuppressLint("NewApi")
  public static void fadeOut(View view, int duration, Runnable finishedRunnable) {
    if (useAnimator()) {
      view.setAlpha(1f);
    }
    fade(view, duration, FADE_OUT, finishedRunnable);
  }

  /**
   * Runs an animation on view, setting visibility to startVisibility at start and to
   * endVisibility at end
   */
  public static void runAnimation(final View view, Animation animation,
                                  final int startVisibility, final int endVisibility, final
  Runnable finishedRunnable) {

    animation.setAnimationListener(new Animation.AnimationListener() {

      // Posting through this handler runs finishedRunnable after onAnimationEnd returns, on the
      // thread that called runAnimation.
      final Handler handler = new Handler();

      public void onAnimationStart(Animation animation) {
        view.setVisibility(startVisibility);
      }

      public void onAnimationRepeat(Animation animation) {
        // Ignore.
      }

      public void onAnimationEnd(Animation animation) {
        view.setVisibility(endVisibility);
        if (finishedRunnable != null) {
          handler.post(finishedRunnable);
        }
      }
    });
    view.startAnimation(animation);
  }

  /**
   * Returns true if the canvas is hardware-accelerated, false otherwise.
   */
  @SuppressLint("NewApi")
  public static boolean isHardwareAccelerated(Canvas canvas) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated();
  }
  
  /**
   * Slides a view into the viewport, from the bottom. Does nothing below API level 14.
   * @param offset the distance (in pixels) from the bottom that the view starts at.
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public static void slideInFromBottom(View view, float offset) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      view.setTranslationY(offset);
      // Moves the view back from the offset set just above to its laid-out position over 700 ms.
      view.animate().translationY(0).setDuration(700).start();
    }
  }
  
  
  /**
   * Clipping is turned off on API 14 and later so a child sliding in from below stays drawn
   * outside the group's bounds.
   */
  public static void setClipChildrenForSlideAnimation(ViewGroup viewGroup) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      viewGroup.setClipChildren(false);
    }
  }

}
