// Stand-in for the measurement service's queued work for a user attribute: the upload controller takes it.
package com.google.android.gms.measurement.internal;

final class ScionBackend$7 implements Runnable {
  private final ScionBackend backend;
  private final UserAttributeParcel attribute;
  private final AppMetadata appMetadata;

  ScionBackend$7(ScionBackend backend, UserAttributeParcel attribute, AppMetadata appMetadata) {
    this.backend = backend;
    this.attribute = attribute;
    this.appMetadata = appMetadata;
  }

  @Override
  public void run() {
    backend.uploadController.checkStorageAccess();
    backend.uploadController.setUserAttribute(attribute, appMetadata);
  }
}
