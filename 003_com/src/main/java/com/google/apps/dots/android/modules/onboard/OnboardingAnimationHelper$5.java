/*
 * Listener for the last animation: when it ends, it runs the helper's current-text callback if one
 * is set, then marks the helper's whole sequence finished.
 */
package com.google.apps.dots.android.modules.onboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class OnboardingAnimationHelper$5 extends AnimatorListenerAdapter {
  final /* synthetic */ OnboardingAnimationHelper onboardingHelper;

  public OnboardingAnimationHelper$5(OnboardingAnimationHelper onboardingHelper) {
    this.onboardingHelper = onboardingHelper;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    OnboardingAnimationHelper onboardingHelper = this.onboardingHelper;
    if (onboardingHelper.onCurrentTextAnimationCompleteRunnable != null) {
      onboardingHelper.onCurrentTextAnimationCompleteRunnable.run();
    }
    // The flag is set after the callback runs, so the callback still sees allAnimationsComplete as
    // false.
    this.onboardingHelper.allAnimationsComplete = true;
  }
}
