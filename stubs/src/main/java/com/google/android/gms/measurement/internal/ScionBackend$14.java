// Stand-in for the measurement service's queued work for a conditional user property: the upload controller takes it.
package com.google.android.gms.measurement.internal;

final class ScionBackend$14 implements Runnable {
  private final ScionBackend backend;
  private final ConditionalUserPropertyParcel property;
  private final AppMetadata appMetadata;

  ScionBackend$14(ScionBackend backend, ConditionalUserPropertyParcel property, AppMetadata appMetadata) {
    this.backend = backend;
    this.property = property;
    this.appMetadata = appMetadata;
  }

  @Override
  public void run() {
    backend.uploadController.checkStorageAccess();
    backend.uploadController.setConditionalUserProperty(property);
  }
}
