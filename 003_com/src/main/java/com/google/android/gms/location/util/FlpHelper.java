/*
 * Adapts a FusedLocationProviderClient for callers that want futures and executor-bound delivery.
 * The one-shot queries convert the client's Tasks into ListenableFutures through asFuture. For
 * updates, each caller callback or listener is mapped to a transport wrapper that the client sees
 * instead. Every request and removal runs under a lock on the shared listenerMap, so the map and
 * the client's registrations change together.
 */
package com.google.android.gms.location.util;

import android.location.Location;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

public class FlpHelper {

  private final FusedLocationProviderClient locationClient;
  /**
   * Keys are caller callbacks or listeners and values are their transports. Both kinds share this
   * map and its lock.
   */
  private final ArrayMap<Object, Object> listenerMap;

  /**
   * Bridges a Task to a SettableFuture: cancellation, success and failure of the task map to
   * cancel, set and setException on the future.
   */
  private static <T> ListenableFuture<T> asFuture(Task<T> task) {
    SettableFuture<T> future = SettableFuture.create();
    // DirectExecutor runs the completion handler on the thread that completes the task, with no
    // extra hop.
    task.addOnCompleteListener$ar$ds$6dfdfa2c_0(
        DirectExecutor.INSTANCE,
        t -> {
          if (t.isCanceled()) {
            // Passing false means the future is cancelled without trying to interrupt anything.
            future.cancel(false);
          } else if (t.isSuccessful()) {
            future.set((T) t.getResult());
          } else {
            Exception e = t.getException();
            // A failed task with no exception still fails the future, with a bare
            // IllegalStateException, so the future never hangs.
            if (e == null) {
              e = new IllegalStateException();
            }
            future.setException(e);
          }
        });
    return future;
  }

  public FlpHelper(FusedLocationProviderClient locationClient) {
    this.locationClient = locationClient;
    // Initial capacity 1, as usually few callers are registered.
    this.listenerMap = new ArrayMap(1);
  }

  public ListenableFuture<Void> flushLocations() {
    return asFuture(locationClient.flushLocations());
  }

  public ListenableFuture<Location> getLastLocation() {
    return asFuture(locationClient.getLastLocation());
  }

  public ListenableFuture<LocationAvailability> getLocationAvailability() {
    return asFuture(locationClient.getLocationAvailability());
  }

  public void removeLocationUpdates(LocationCallback locationCallback) {
    // Holding the lock keeps a concurrent request for the same callback from seeing a transport
    // that is half removed.
    synchronized (listenerMap) {
      FlpHelper$LocationCallbackTransport transport =
          (FlpHelper$LocationCallbackTransport) listenerMap.remove(locationCallback);
      if (transport != null) {
        // Clearing the transport first makes runnables already queued on its executor drop their
        // deliveries before the client is told to stop.
        transport.unregister();
        locationClient.removeLocationUpdates(transport);
      }
    }
  }

  public void requestLocationUpdates(
      final LocationRequestInternal client,
      final LocationCallback listener,
      final Executor executor) {
    synchronized (listenerMap) {
      FlpHelper$LocationCallbackTransport transport =
          (FlpHelper$LocationCallbackTransport) listenerMap.get(listener);
      // A transport bound to a different executor is replaced.
      if (transport != null && transport.executor != executor) {
        // Unregister first so anything queued on the old executor is dropped, then detach the old
        // transport from the client before a new one is made.
        transport.unregister();
        locationClient.removeLocationUpdates(transport);
        transport = null;
      }
      // Reached for a first request or after replacement. A repeat request with the same executor
      // reuses the mapped transport, so the client never sees two wrappers for one callback.
      if (transport == null) {
        transport = new FlpHelper$LocationCallbackTransport(executor, listener);
        listenerMap.put(listener, transport);
      }
      // Called even when the transport is reused, so every call re-sends the request to the
      // client. The client calls back on the main looper, and the transport then hops to the
      // caller's executor.
      locationClient.requestLocationUpdates(client, transport, Looper.getMainLooper());
    }
  }

  public void removeLocationUpdates(LocationListener locationListener) {
    synchronized (listenerMap) {
      FlpHelper$LocationListenerTransport transport =
          (FlpHelper$LocationListenerTransport) listenerMap.remove(locationListener);
      if (transport != null) {
        // As with callbacks, the transport is cleared before removal so queued fixes are
        // discarded.
        transport.unregister();
        locationClient.removeLocationUpdates(transport);
      }
    }
  }

  @Deprecated
  public void requestLocationUpdates(
      final LocationRequestInternal client,
      final LocationListener listener,
      final Executor executor) {
    synchronized (listenerMap) {
      FlpHelper$LocationListenerTransport transport =
          (FlpHelper$LocationListenerTransport) listenerMap.get(listener);
      // A transport bound to a different executor is replaced.
      if (transport != null && transport.executor != executor) {
        // Unregister first so fixes already queued on the old executor are dropped, then detach
        // the old transport before replacing it.
        transport.unregister();
        locationClient.removeLocationUpdates(transport);
        transport = null;
      }
      if (transport == null) {
        transport = new FlpHelper$LocationListenerTransport(executor, listener);
        listenerMap.put(listener, transport);
      }
      // Sent on every call, reusing the transport when the executor matches. Deliveries arrive on
      // the main looper before being re-posted to the executor.
      locationClient.requestLocationUpdates(client, transport, Looper.getMainLooper());
    }
  }

  public FusedLocationProviderClient getLocationClient() {
    return locationClient;
  }
}
