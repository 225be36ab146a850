/*
 * Wraps a caller's LocationListener so that each location from the fused provider is re-posted to
 * a chosen executor. FlpHelper registers this wrapper and clears it through unregister, after
 * which queued fixes are ignored.
 */
package com.google.android.gms.location.util;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

import java.util.concurrent.Executor;

final class FlpHelper$LocationListenerTransport implements LocationListener {
  protected final Executor executor;
  /**
   * Volatile so the null set by unregister is visible to runnables on the executor thread.
   */
  public volatile LocationListener listener;

  @Override
  public final void onLocationChanged(final Location location) {
    this.executor.execute(
        new FlpHelper$LocationListenerTransport$$ExternalSyntheticLambda0(this, location));
  }

  public FlpHelper$LocationListenerTransport(Executor executor, LocationListener locationListener) {
    this.executor = executor;
    this.listener = locationListener;
  }

  public final void unregister() {
    this.listener = null;
  }
}
