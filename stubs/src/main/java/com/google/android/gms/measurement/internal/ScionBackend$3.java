// Stand-in for the measurement service's queued work for the consent look-up: the upload controller's consent for the package.
package com.google.android.gms.measurement.internal;

final class ScionBackend$3 implements java.util.concurrent.Callable {
  private final ScionBackend backend;
  private final AppMetadata appMetadata;

  ScionBackend$3(ScionBackend backend, AppMetadata appMetadata) {
    this.backend = backend;
    this.appMetadata = appMetadata;
  }

  @Override
  public Object call() {
    backend.uploadController.checkStorageAccess();
    return new ConsentParcel(backend.uploadController.getConsent(appMetadata.packageName));
  }
}
