// Stand-in for the measurement service's queued work for log-and-bundle: the upload controller's bundle of the event.
package com.google.android.gms.measurement.internal;

final class ScionBackend$6 implements java.util.concurrent.Callable {
  private final ScionBackend backend;
  private final EventParcel eventParcel;
  private final String packageName;

  ScionBackend$6(ScionBackend backend, EventParcel eventParcel, String packageName) {
    this.backend = backend;
    this.eventParcel = eventParcel;
    this.packageName = packageName;
  }

  @Override
  public Object call() {
    backend.uploadController.checkStorageAccess();
    return backend.uploadController.logAndBundle(eventParcel, packageName);
  }
}
