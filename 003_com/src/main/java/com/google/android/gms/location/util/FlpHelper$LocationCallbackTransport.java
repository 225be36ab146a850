/*
 * Wraps a caller's LocationCallback so that availability and result callbacks from the fused
 * provider are re-dispatched on a chosen executor rather than on the thread they arrive on.
 * FlpHelper registers this wrapper with the provider and keeps it keyed by the caller's callback.
 * Clearing the callback through unregister stops queued deliveries from reaching the caller.
 */
package com.google.android.gms.location.util;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.concurrent.Executor;

final class FlpHelper$LocationCallbackTransport extends LocationCallback {
  /**
   * FlpHelper compares this by identity to decide whether an existing transport can be reused.
   */
  protected final Executor executor;
  /**
   * Volatile so a null written by unregister on one thread is seen by runnables on the executor's
   * thread.
   */
  public volatile LocationCallback callback;

  @Override
  public final void onLocationAvailability(LocationAvailability locationAvailability) {
    this.executor.execute(
        new FlpHelper$LocationCallbackTransport$$ExternalSyntheticLambda0(this, locationAvailability));
  }

  @Override
  public final void onLocationResult(LocationResult locationResult) {
    this.executor.execute(
        new FlpHelper$LocationCallbackTransport$$ExternalSyntheticLambda1(this, locationResult));
  }

  public FlpHelper$LocationCallbackTransport(Executor executor, LocationCallback locationCallback) {
    this.executor = executor;
    this.callback = locationCallback;
  }

  public final void unregister() {
    this.callback = null;
  }
}
