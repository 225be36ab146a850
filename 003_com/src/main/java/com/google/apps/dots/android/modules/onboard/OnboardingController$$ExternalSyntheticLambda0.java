package com.google.apps.dots.android.modules.onboard;

/** Starts the onboarding animation once the title is laid out (its height sets the slides). */
public final /* synthetic */ class OnboardingController$$ExternalSyntheticLambda0 implements Runnable {
  public final /* synthetic */ OnboardingAnimationHelper f$0;

  public /* synthetic */ OnboardingController$$ExternalSyntheticLambda0(
      OnboardingAnimationHelper animationHelper) {
    this.f$0 = animationHelper;
  }

  @Override
  public final void run() {
    new OnboardingAnimationRunnable(f$0).run();
  }
}
