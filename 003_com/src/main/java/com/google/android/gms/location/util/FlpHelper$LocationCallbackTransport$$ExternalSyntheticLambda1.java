/*
 * Runnable that the callback transport posts to its executor, carrying one location result. The
 * callback is looked up at run time, so a result that is still queued when unregister runs is
 * discarded.
 */
package com.google.android.gms.location.util;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/** Forwards a location result to the transport's callback unless it was unregistered. */
public final class FlpHelper$LocationCallbackTransport$$ExternalSyntheticLambda1 implements Runnable {
  public FlpHelper$LocationCallbackTransport transport;
  public LocationResult result;

  @Override
  public final void run() {
    FlpHelper$LocationCallbackTransport transport = this.transport;
    LocationResult result = this.result;
    // A single read of the volatile field keeps the null check and the delivery on the same
    // callback if it is cleared meanwhile.
    LocationCallback callback = transport.callback;
    if (callback == null) {
      return;
    }
    callback.onLocationResult(result);
  }

  public FlpHelper$LocationCallbackTransport$$ExternalSyntheticLambda1(
      FlpHelper$LocationCallbackTransport transport, LocationResult result) {
    this.transport = transport;
    this.result = result;
  }
}
