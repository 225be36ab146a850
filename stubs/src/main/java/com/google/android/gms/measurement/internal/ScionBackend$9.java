// Stand-in for the measurement service's queued work for the trigger-URIs look-up: the upload controller's URIs.
package com.google.android.gms.measurement.internal;

final class ScionBackend$9 implements java.util.concurrent.Callable {
  private final ScionBackend backend;
  private final AppMetadata appMetadata;
  private final android.os.Bundle bundle;

  ScionBackend$9(ScionBackend backend, AppMetadata appMetadata, android.os.Bundle bundle) {
    this.backend = backend;
    this.appMetadata = appMetadata;
    this.bundle = bundle;
  }

  @Override
  public Object call() {
    backend.uploadController.checkStorageAccess();
    return backend.uploadController.getTriggerUris(appMetadata, bundle);
  }
}
