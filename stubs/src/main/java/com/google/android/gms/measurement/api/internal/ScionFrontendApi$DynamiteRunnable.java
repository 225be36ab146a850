// Stand-in for the app-side measurement API's queued call to the dynamite service: it notes the
// elapsed time when it is made and runs its call when run.
package com.google.android.gms.measurement.api.internal;

import android.os.SystemClock;

public abstract class ScionFrontendApi$DynamiteRunnable implements Runnable {
  public final long elapsedRealtime = SystemClock.elapsedRealtime();
  final ScionFrontendApi frontendApi;

  public ScionFrontendApi$DynamiteRunnable(ScionFrontendApi frontendApi) {
    this.frontendApi = frontendApi;
  }

  public abstract void runDynamite();

  @Override
  public void run() {
    runDynamite();
  }
}
