package com.google.apps.dots.android.modules.onboard;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the whole onboarding sequence. The steps' own listeners update the views and run
 * the pending callbacks, so the sequence's start and end need nothing more.
 */
final class OnboardingAnimationHelper$1 extends AnimatorListenerAdapter {
  public OnboardingAnimationHelper$1() {
  }
}
