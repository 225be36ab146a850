// Stand-in for the measurement service's queued work for a consent change: the upload controller takes it.
package com.google.android.gms.measurement.internal;

final class ScionBackend$2 implements Runnable {
  private final ScionBackend backend;
  private final AppMetadata appMetadata;

  ScionBackend$2(ScionBackend backend, AppMetadata appMetadata) {
    this.backend = backend;
    this.appMetadata = appMetadata;
  }

  @Override
  public void run() {
    backend.uploadController.checkStorageAccess();
    backend.uploadController.setConsentOnWorker(appMetadata);
  }
}
