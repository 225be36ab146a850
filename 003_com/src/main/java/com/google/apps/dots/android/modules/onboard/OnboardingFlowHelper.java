package com.google.apps.dots.android.modules.onboard;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import javax.inject.Inject;

/** Encapsulates logic and state for selecting and presenting onboarding flow components. */
public final class OnboardingFlowHelper {
  public final Preferences preferences;
  public final NSConnectivityManager connectivityManager;
  public boolean bottomSheetOnboardingRunning;
  public boolean fastHeadlinesOnboardingRunning;

  @Inject
  public OnboardingFlowHelper(
      Preferences preferences, NSConnectivityManager connectivityManager) {
    this.preferences = preferences;
    this.connectivityManager = connectivityManager;
  }

  /** True if any onboarding is in progress. */
  public boolean getOnboardingRunning() {
    // Both flags are public and are set by callers; setOnboardingCompleted clears them together.
    return bottomSheetOnboardingRunning || fastHeadlinesOnboardingRunning;
  }

  public void setOnboardingCompleted() {
    fastHeadlinesOnboardingRunning = false;
    bottomSheetOnboardingRunning = false;
  }

  /** True if the onboarding bottom sheet should be presented. */
  public boolean showOnboardingBottomSheet() {
    // Shown when the auth activity has never been shown, or on every check while the
    // always-show-static-onboarding preference is on.
    if (!preferences.global().getShowedAuthActivity() ||
        preferences.global().alwaysShowStaticOnboarding()) {
      return true;
    }
    return false;
  }
}
