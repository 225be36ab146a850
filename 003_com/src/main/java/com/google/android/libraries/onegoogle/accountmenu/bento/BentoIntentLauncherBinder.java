package com.google.android.libraries.onegoogle.accountmenu.bento;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public final class BentoIntentLauncherBinder {
  public IntentLauncherContext intentLauncherContext;

  /**
   * Launches an intent.
   *
   * @param intent The intent for the Activity you want to launch
   * @param activityResultContext An object containing the callbacks
   */
  public final void launch(Intent intent, ActivityResultContext activityResultContext) {
    IntentLauncherContext intentLauncherContext =
        this.intentLauncherContext;
    // intentLauncherContext must be set before launch is called, otherwise this throws
    // IllegalArgumentException.
    if (intentLauncherContext == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    // The context must be a BentoFragment; any other implementation fails here with
    // ClassCastException.
    BentoFragment bentoFragment = (BentoFragment) intentLauncherContext;
    // Replaces any earlier result context before the launch.
    bentoFragment.activityResultContext = activityResultContext;
    ActivityResultLauncher activityResultLauncher = bentoFragment.activityResultLauncher;
    // With no result launcher, the host fragment starts the activity and no result comes back.
    if (activityResultLauncher == null) {
      bentoFragment.hostFragment.startActivity(intent);
    } else {
      activityResultLauncher.launch(intent);
    }
  }
}
