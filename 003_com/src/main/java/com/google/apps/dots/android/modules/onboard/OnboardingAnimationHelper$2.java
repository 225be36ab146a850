package com.google.apps.dots.android.modules.onboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Entry of one message: shows that message's subtitle and image as it slides in. */
final class OnboardingAnimationHelper$2 extends AnimatorListenerAdapter {
  final /* synthetic */ OnboardingAnimationHelper onboardingHelper;
  final /* synthetic */ int position;

  public OnboardingAnimationHelper$2(OnboardingAnimationHelper onboardingHelper, int position) {
    this.onboardingHelper = onboardingHelper;
    this.position = position;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    // The first message is put in place before the intro fade.
    if (position > 0) {
      onboardingHelper.updateSubtitleAndImageForPosition(position);
    }
  }
}
