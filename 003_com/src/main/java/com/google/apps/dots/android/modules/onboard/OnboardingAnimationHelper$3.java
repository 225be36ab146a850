package com.google.apps.dots.android.modules.onboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** End of one message's pause: its text has been shown, so the pending callback runs. */
final class OnboardingAnimationHelper$3 extends AnimatorListenerAdapter {
  final /* synthetic */ OnboardingAnimationHelper onboardingHelper;

  public OnboardingAnimationHelper$3(OnboardingAnimationHelper onboardingHelper) {
    this.onboardingHelper = onboardingHelper;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    if (onboardingHelper.onCurrentTextAnimationCompleteRunnable != null) {
      onboardingHelper.onCurrentTextAnimationCompleteRunnable.run();
    }
  }
}
