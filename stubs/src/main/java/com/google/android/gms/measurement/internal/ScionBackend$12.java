// Stand-in for the measurement service's queued work for an app going to the background: the upload controller takes it.
package com.google.android.gms.measurement.internal;

final class ScionBackend$12 implements Runnable {
  private final ScionBackend backend;
  private final AppMetadata appMetadata;

  ScionBackend$12(ScionBackend backend, AppMetadata appMetadata) {
    this.backend = backend;
    this.appMetadata = appMetadata;
  }

  @Override
  public void run() {
    backend.uploadController.checkStorageAccess();
    backend.uploadController.appBackgrounded(appMetadata);
  }
}
