package com.google.android.play.animation;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** The easing curves of the Play widgets' animations. */
public final class PlayInterpolators {
  private PlayInterpolators() {}

  /** Starts fast and settles slowly: the platform's standard curve. */
  public static Interpolator fastOutSlowIn(Context context) {
    return AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in);
  }

  /** The standard curve run backwards in time: starts slowly and ends fast. */
  public static Interpolator slowOutFastIn(Context context) {
    return new PathInterpolator(0.8f, 0f, 0.6f, 1f);
  }
}
