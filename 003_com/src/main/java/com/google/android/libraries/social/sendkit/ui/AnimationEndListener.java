package com.google.android.libraries.social.sendkit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs its callback when the animation ends (also when it is cancelled, which ends it). */
public final class AnimationEndListener extends AnimatorListenerAdapter {
  private final AnimationEndListener$Callback callback;

  public AnimationEndListener(AnimationEndListener$Callback callback) {
    this.callback = callback;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    callback.onAnimationEnd();
  }
}
