// Stand-in for the measurement service's queued work for a conditional user property set for another package: the upload controller takes it.
package com.google.android.gms.measurement.internal;

final class ScionBackend$15 implements Runnable {
  private final ScionBackend backend;
  private final ConditionalUserPropertyParcel property;

  ScionBackend$15(ScionBackend backend, ConditionalUserPropertyParcel property) {
    this.backend = backend;
    this.property = property;
  }

  @Override
  public void run() {
    backend.uploadController.checkStorageAccess();
    backend.uploadController.setConditionalUserProperty(property);
  }
}
