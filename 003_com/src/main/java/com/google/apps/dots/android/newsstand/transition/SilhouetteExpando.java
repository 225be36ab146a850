/*
 * Builds the enter transition for one shared element: a Scale transition targeted only at that
 * view, whose movement follows an arc and eases fast-out-slow-in.
 */
package com.google.apps.dots.android.newsstand.transition;

import android.annotation.TargetApi;
import android.transition.ArcMotion;
import android.transition.Transition;
import android.view.View;

import com.google.android.play.animation.PlayInterpolators;
import com.google.android.play.transition.Scale;

/**
 * Builds a silhouette expando shared element transition.
 */
@TargetApi(21)
public class SilhouetteExpando {

  public static Transition sharedElementEnterTransition(View sharedElement,
      int originatingViewInset, boolean scaleExpando) {
    Transition expandoTransition = new Scale(scaleExpando)
        .setOriginatingViewInset(originatingViewInset)
        .addTarget(sharedElement);
    // ArcMotion sends position changes along a curved path instead of a straight line.
    expandoTransition.setPathMotion(new ArcMotion());
    expandoTransition.setInterpolator(PlayInterpolators.fastOutSlowIn(sharedElement.getContext()));
    return expandoTransition;
  }
}
