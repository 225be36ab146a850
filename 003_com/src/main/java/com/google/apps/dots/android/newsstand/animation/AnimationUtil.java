/*
 * Fades, reveals and runs animations on views, using property animators on API 11 and later and
 * view animations before that. fade does the core work: fadeIn and fadeOut preset alpha before
 * calling it, and cancelFade and resetFade stop what it started. On the animator path the running
 * ObjectAnimator is stored in a view tag, which is how a later fade or cancel finds it, and its
 * end listener clears that tag. A second view tag marks views that handle their own alpha, so fade
 * leaves their layer type alone.
 */
package com.google.apps.dots.android.newsstand.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;

/**
 * Utility methods for doing common view-related animation work, using property animators on
 * Honeycomb and later and view animations on older platforms.
 */
public class AnimationUtil {

  /**
   * fade treats any value other than FADE_IN as a fade out.
   */
  public static final int FADE_IN = 0;
  public static final int FADE_OUT = 1;

  public static final int ACTION_BAR_FADE_TIME = 250;

  @TargetApi(11)
  private static void setAlphaAnimatorTag(View view, ObjectAnimator animator) {
    view.setTag(R.id.tagAlphaAnimator, animator);
  }

  @TargetApi(11)
  private static ObjectAnimator getAlphaAnimatorTag(View view) {
    Object object = view.getTag(R.id.tagAlphaAnimator);
    return object instanceof ObjectAnimator ? (ObjectAnimator) object : null;
  }

  private static boolean useAnimator() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
  }

  /** Starts the animator unless the token is destroyed (its views are gone then). */
  public static void startAnimation(AsyncToken token, Animator animator) {
    if (!token.isDestroyed()) {
      animator.start();
    }
  }

  /**
   * Marks the view as handling alpha itself, so fade will not switch it to a hardware layer while
   * animating.
   */
  public static void tagHandlesAlpha(View view) {
    view.setTag(R.id.tagHandlesAlpha, Boolean.valueOf(true));
  }

  /**
   * True only when the tag holds Boolean true; an absent tag or one of another type reads as
   * false.
   */
  public static boolean handlesAlpha(View view) {
    Object object = view.getTag(R.id.tagHandlesAlpha);
    return object instanceof Boolean && ((Boolean) object).booleanValue();
  }

  @SuppressLint("NewApi")
  public static void fade(final View view, int durationMillis, final int fadeInFadeOut, final Runnable finishedRunnable) {
    boolean canUseAnimator = useAnimator();
    final boolean fadeIn = fadeInFadeOut == FADE_IN;

    final float alphaEnd = fadeIn ? 1.0f : 0.0f;
    float alphaStart;
    // The start alpha is read before cancelFade because cancelling the previous animator runs its
    // end listener, which can change visibility. A hidden view starts from 0. Before API 11 the
    // view cannot report alpha, so the fade starts from the opposite end.
    if (view.getVisibility() != View.VISIBLE) {
      alphaStart = 0.0f;
    } else if (canUseAnimator) {
      alphaStart = view.getAlpha();
    } else {
      alphaStart = 1.0f - alphaEnd;
    }
    cancelFade(view);
    // Under 10 ms the fade is skipped: the end visibility is applied at once and alpha is reset to
    // 1, so a faded-out view is hidden by visibility alone.
    if (durationMillis < 10) {
      view.setVisibility(fadeIn ? View.VISIBLE : View.INVISIBLE);
      if (canUseAnimator) {
        view.setAlpha(1.0f);
      }
      if (finishedRunnable != null) {
        finishedRunnable.run();
      }
    } else {
      view.setVisibility(View.VISIBLE);
      // For example, 300 ms fading in from alpha 0.4 runs for 300 * 0.6 = 180 ms.
      durationMillis = Math.max(0, durationMillis);
      // Scale the duration by the remaining alpha distance.
      final int finalDurationMillis = (int) (durationMillis * Math.abs(alphaStart - alphaEnd));
      if (canUseAnimator) {
        final int oldLayerType = view.getLayerType();
        // Views not tagged by tagHandlesAlpha get a hardware layer for the fade; the end listener
        // restores the layer type read above.
        final boolean hardwareLayer = !handlesAlpha(view);
        if (hardwareLayer) {
          view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        view.setAlpha(alphaStart);
        ObjectAnimator ourAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[] { alphaStart, alphaEnd })
            .setDuration(finalDurationMillis);
        // Fading in decelerates and fading out accelerates.
        ourAnimator.setInterpolator(alphaEnd > alphaStart ? new DecelerateInterpolator(1.25f)
            : new AccelerateInterpolator(1.25f));
        ourAnimator.addListener(new AnimatorListenerAdapter() {
          public void onAnimationEnd(Animator animator) {
            if (hardwareLayer) {
              view.setLayerType(oldLayerType, null);
            }
            // This runs on cancel as well as on a normal end, so a cancelled fade still lands in
            // its end visibility and calls finishedRunnable.
            view.setVisibility(fadeIn ? View.VISIBLE : View.INVISIBLE);
            setAlphaAnimatorTag(view, null);
            if (finishedRunnable != null) {
              finishedRunnable.run();
            }
          }
        });
        // Stored so that cancelFade and the next fade can find and cancel this animator.
        setAlphaAnimatorTag(view, ourAnimator);
        ourAnimator.start();
      } else {
        AlphaAnimation anim = new AlphaAnimation(alphaStart, alphaEnd);
        anim.setDuration(finalDurationMillis);
        // Keeps the view visible while the view animation runs, then applies the end visibility.
        runAnimation(view, anim, View.VISIBLE, fadeIn ? View.VISIBLE : View.INVISIBLE, finishedRunnable);
      }
    }
  }

  /**
   * Stops a running fade. On the animator path the cancel fires the end listener, so the view
   * jumps to that fade's end visibility.
   */
  @TargetApi(11)
  public static void cancelFade(View view) {
    if (useAnimator()) {
      ObjectAnimator existingAnimator = getAlphaAnimatorTag(view);
      if (existingAnimator != null) {
        existingAnimator.cancel();
      }
    } else {
      view.clearAnimation();
    }
  }

  /**
   * Presets alpha to 0 so a visible view fades in from transparent over the full duration, not
   * from its current alpha.
   */
  @SuppressLint("NewApi")
  public static void fadeIn(View view, int durationMillis, Runnable finishedRunnable) {
    if (useAnimator()) {
      view.setAlpha(0.0f);
    }
    fade(view, durationMillis, FADE_IN, finishedRunnable);
  }

  /**
   * Presets alpha to 1 so a visible view fades out over the full duration.
   */
  @SuppressLint("NewApi")
  public static void fadeOut(View view, int durationMillis, Runnable finishedRunnable) {
    if (useAnimator()) {
      view.setAlpha(1.0f);
    }
    fade(view, durationMillis, FADE_OUT, finishedRunnable);
  }

  /**
   * Leaves the view fully opaque and visible, with no fade running.
   */
  @SuppressLint("NewApi")
  public static void resetFade(View view) {
    cancelFade(view);
    if (useAnimator()) {
      view.setAlpha(1.0f);
    }
    view.setVisibility(View.VISIBLE);
  }

  public static void runAnimation(final View view, Animation animation, final int startVisibility, final int endVisibility,
      final Runnable finishedRunnable) {
    // startVisibility is applied when the animation actually starts; endVisibility and
    // finishedRunnable are applied when it ends.
    animation.setAnimationListener(new Animation.AnimationListener() {
      public void onAnimationStart(Animation animation) {
        view.setVisibility(startVisibility);
      }

      public void onAnimationRepeat(Animation animation) {
      }

      public void onAnimationEnd(Animation animation) {
        view.setVisibility(endVisibility);
        if (finishedRunnable != null) {
          finishedRunnable.run();
        }
      }
    });
    view.startAnimation(animation);
  }

  /**
   * A circular reveal of the view centred on the anchor view (such as the menu item that was
   * tapped): it grows from the anchor's centre until it covers the view, or, reversed, shrinks
   * from covering the view to nothing.
   */
  public static Animator getCenteredCircularReveal(Context context, View view, View anchor,
      boolean reverse) {
    int[] viewLocation = new int[2];
    int[] anchorLocation = new int[2];
    view.getLocationInWindow(viewLocation);
    anchor.getLocationInWindow(anchorLocation);
    // The anchor centre in the view's own coordinates is the difference of the two window
    // positions plus half the anchor size.
    int centerX = anchorLocation[0] - viewLocation[0] + anchor.getWidth() / 2;
    int centerY = anchorLocation[1] - viewLocation[1] + anchor.getHeight() / 2;
    // The radius reaches the farthest corner. For example, a 400x300 view with centre (350, 20)
    // gives hypot(350, 280), about 448.
    float radius = (float) Math.hypot(Math.max(centerX, view.getWidth() - centerX),
        Math.max(centerY, view.getHeight() - centerY));
    Animator reveal = ViewAnimationUtils.createCircularReveal(view, centerX, centerY,
        reverse ? radius : 0, reverse ? 0 : radius);
    // The duration comes from the platform's medium animation time.
    reveal.setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
    return reveal;
  }
}
