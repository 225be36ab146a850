// Stand-in for the measurement service's queued work for a measurement-enabled change: it runs the first commit's AppMetadataUpdater.
package com.google.android.gms.measurement.internal;

final class ScionBackend$1 implements Runnable {
  private final ScionBackend backend;
  private final AppMetadata appMetadata;

  ScionBackend$1(ScionBackend backend, AppMetadata appMetadata) {
    this.backend = backend;
    this.appMetadata = appMetadata;
  }

  @Override
  public void run() {
    new AppMetadataUpdater(backend, appMetadata).run();
  }
}
