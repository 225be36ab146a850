/*
 * Builds the shared-element transition for a card that expands to fill the screen. It pairs a
 * scale of the container with a background and alpha crossfade from CrossfadeDummy. The forward
 * flag selects the entering or returning direction for both parts. The ArcMotion path and the
 * fast-out-slow-in interpolator are set on the combined transition.
 */
package com.google.apps.dots.android.newsstand.transition;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Build;
import android.transition.ArcMotion;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.play.animation.PlayInterpolators;
import com.google.android.play.transition.PlayTransitionUtil;
import com.google.android.play.transition.Scale;

/**
 * A collection of methods and implementation detail classes used to help animate a click on a card that
 * expands to fill the screen.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CrossFadeExpandoHelper {
  public static Transition sharedElementEnterTransition(View container, int inset,
      int fadeToColor, View animationTarget, boolean forward) {
    // When returning, the scale starts 100 ms late. The crossfade targets both views, but
    // CrossfadeDummy skips the animation target when it is the end view.
    Transition transition = PlayTransitionUtil.aggregate(
        new ExpandoScale(forward)
            .setOriginatingViewInset(inset)
            .setStartDelay(forward ? 0 : 100)
            .addTarget(container),
        new CrossfadeDummy(forward)
            .setFadeToColor(fadeToColor)
            .setInset(inset)
            .setFadeOutView(animationTarget)
            .addTarget(container)
            .addTarget(animationTarget));
    transition.setPathMotion(new ArcMotion());
    transition.setInterpolator(PlayInterpolators.fastOutSlowIn(container.getContext()));
    transition.addTarget(container).addTarget(animationTarget);
    return transition;
  }

  private static class ExpandoScale extends Scale {

    private boolean isEntering;

    public ExpandoScale(boolean isEntering) {
      super(isEntering);
      this.isEntering = isEntering;
    }

    @Override
    protected Animator getHeroAnimator(ViewGroup sceneRoot, TransitionValues startValues,
        TransitionValues endValues) {
      Animator anim = super.getHeroAnimator(sceneRoot, startValues, endValues);
      if (anim != null) {
        // The 350 ms entering and 300 ms returning durations match the ones CrossfadeDummy gives
        // its drawable crossfade.
        anim.setDuration(isEntering ? 350 : 300);
      }
      return anim;
    }
  }
}
