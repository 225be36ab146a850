// Stand-in for the measurement service's queued work for an event logged for another package: the upload controller takes it.
package com.google.android.gms.measurement.internal;

final class ScionBackend$5 implements Runnable {
  private final ScionBackend backend;
  private final EventParcel eventParcel;
  private final String packageName;

  ScionBackend$5(ScionBackend backend, EventParcel eventParcel, String packageName) {
    this.backend = backend;
    this.eventParcel = eventParcel;
    this.packageName = packageName;
  }

  @Override
  public void run() {
    backend.uploadController.checkStorageAccess();
    backend.uploadController.handleEventAs(eventParcel, packageName);
  }
}
