/*
 * Runnable that the callback transport posts to its executor, carrying one availability update.
 * The transport's volatile callback is read when the runnable runs, not when it is posted. An
 * unregister that happens between posting and running therefore drops the update.
 */
package com.google.android.gms.location.util;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

/** Forwards an availability change to the transport's callback unless it was unregistered. */
public final class FlpHelper$LocationCallbackTransport$$ExternalSyntheticLambda0 implements Runnable {
  public FlpHelper$LocationCallbackTransport transport;
  public LocationAvailability availability;

  @Override
  public final void run() {
    FlpHelper$LocationCallbackTransport transport = this.transport;
    LocationAvailability availability = this.availability;
    // Read once into a local so the null check and the call see the same reference even if
    // unregister clears the field concurrently.
    LocationCallback callback = transport.callback;
    if (callback == null) {
      return;
    }
    callback.onLocationAvailability(availability);
  }

  public FlpHelper$LocationCallbackTransport$$ExternalSyntheticLambda0(
      FlpHelper$LocationCallbackTransport transport, LocationAvailability availability) {
    this.transport = transport;
    this.availability = availability;
  }
}
