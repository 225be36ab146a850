// Stand-in for the launcher's fallback step (a lambda in Play services): without a usable help
// service, the fallback intent (the support page) is started from the launcher's activity.
package com.google.android.gms.googlehelp;

import android.content.Intent;

public final class GoogleHelpLauncher$$ExternalSyntheticLambda2 implements Runnable {
  private final GoogleHelpLauncher launcher;
  private final Intent fallbackIntent;

  public GoogleHelpLauncher$$ExternalSyntheticLambda2(GoogleHelpLauncher launcher, Intent fallbackIntent) {
    this.launcher = launcher;
    this.fallbackIntent = fallbackIntent;
  }

  @Override
  public void run() {
    launcher.activity.startActivity(fallbackIntent);
  }
}
