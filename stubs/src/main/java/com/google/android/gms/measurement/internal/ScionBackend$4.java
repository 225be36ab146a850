// Stand-in for the measurement service's queued work for an event: it is handled as a filtered event.
package com.google.android.gms.measurement.internal;

final class ScionBackend$4 implements Runnable {
  private final ScionBackend backend;
  private final EventParcel eventParcel;
  private final AppMetadata appMetadata;

  ScionBackend$4(ScionBackend backend, EventParcel eventParcel, AppMetadata appMetadata) {
    this.backend = backend;
    this.eventParcel = eventParcel;
    this.appMetadata = appMetadata;
  }

  @Override
  public void run() {
    backend.logFilteredEvent(eventParcel, appMetadata);
  }
}
