package com.google.apps.dots.android.newsstand.activity;

import androidx.activity.OnBackPressedCallback;

/**
 * On a first launch, back presses are held while the auth flow runs; StartActivity$5 disables
 * this callback once the flow succeeds, so back works as usual again.
 */
final class StartActivity$2 extends OnBackPressedCallback {
  public StartActivity$2(boolean enabled) {
    super(enabled);
  }

  @Override
  public final void handleOnBackPressed() {}
}
