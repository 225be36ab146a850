/*
 * Runnable that the listener transport posts to its executor for one location fix. It reads the
 * transport's volatile listener only when it runs, so a fix queued before unregister is dropped
 * once the listener is null.
 */
package com.google.android.gms.location.util;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

/** Forwards a location to the transport's listener unless it was unregistered. */
public final class FlpHelper$LocationListenerTransport$$ExternalSyntheticLambda0 implements Runnable {
  public FlpHelper$LocationListenerTransport transport;
  public Location location;

  @Override
  public final void run() {
    FlpHelper$LocationListenerTransport transport = this.transport;
    Location location = this.location;
    // Copied to a local so the null check and the call use one consistent reference.
    LocationListener listener = transport.listener;
    if (listener == null) {
      return;
    }
    listener.onLocationChanged(location);
  }

  public FlpHelper$LocationListenerTransport$$ExternalSyntheticLambda0(
      FlpHelper$LocationListenerTransport transport, Location location) {
    this.transport = transport;
    this.location = location;
  }
}
