// Stand-in for the measurement service's queued work for an app launch: it runs the first commit's AppLaunchRecorder.
package com.google.android.gms.measurement.internal;

final class ScionBackend$11 implements Runnable {
  private final ScionBackend backend;
  private final AppMetadata appMetadata;

  ScionBackend$11(ScionBackend backend, AppMetadata appMetadata) {
    this.backend = backend;
    this.appMetadata = appMetadata;
  }

  @Override
  public void run() {
    new AppLaunchRecorder(backend, appMetadata).run();
  }
}
