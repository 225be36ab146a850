/*
 * Tracks the device's last known location as coordinate strings rounded to three decimals, and
 * tells registered collection data lists when those strings change. Coordinates come from a
 * one-off last-location lookup in getLastCoordStringsFuture, from direct calls to setLocation, or
 * from periodic updates that startLocationUpdates delivers to a callback built around this object.
 * A lock guards the cached coordinates. Listeners are kept in a copy-on-write set, so notification
 * runs after the lock is released. stopLocationUpdates removes the same callback instance that
 * startLocationUpdates registered.
 */
package com.google.apps.dots.android.modules.system.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.os.StrictMode;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.gmstasks.TaskFutures;
import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.metrics.timer.TimerEvent;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.system.AutoValue_LocationHelper_CoordinateStrings;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.system.LocationHelper$CoordinateStrings;
import com.google.apps.dots.android.modules.util.StrictModeCompat;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class LocationHelperImpl implements LocationHelper {
  public static final Logd LOGD = Logd.get(LocationHelperImpl.class);

  /**
   * Both the requested and the fastest interval use this value, so updates arrive at most about
   * once every 30 minutes.
   */
  private static final long LOCATION_UPDATE_INTERVAL_MS = TimeUnit.MINUTES.toMillis(30);

  /**
   * The pattern 0.### keeps up to three fractional digits and drops trailing zeros. US symbols
   * force a dot as the decimal separator whatever the device locale. DecimalFormat instances are
   * not thread-safe, so each use synchronizes on this shared one.
   */
  private static final DecimalFormat LOCATION_COORD_FORMAT = new DecimalFormat(
          "0.###",
          new DecimalFormatSymbols(Locale.US));

  private final Context appContext;
  private final Provider<FusedLocationProviderClient> locationProviderClient;
  /**
   * Cached rounded coordinates, read and written only under lock. It is null until a location is
   * set, and null again after a null location is stored.
   */
  private LocationHelper$CoordinateStrings coordinates;
  /**
   * A single instance is kept so that stopLocationUpdates can remove exactly the callback that
   * startLocationUpdates registered.
   */
  private final LocationCallback locationCallback = new LocationHelperImpl$LocationHelperCallback(this);
  private final Object lock = new Object();
  /**
   * Copy-on-write lets setLocation iterate while lists register or unregister concurrently. Adding
   * the same list twice keeps one entry.
   */
  private final Set<BaseCollectionDataList> registeredForLocationChanges =
      new CopyOnWriteArraySet<>();

  public LocationHelperImpl(Context appContext,
      Provider<FusedLocationProviderClient> locationProviderClient) {
    this.appContext = appContext;
    this.locationProviderClient = locationProviderClient;
  }

  private boolean hasPermission(String perm) {
    return (ContextCompat.checkSelfPermission(appContext, perm)
        == PackageManager.PERMISSION_GRANTED);
  }

  // Rounds the coordinate to three decimal places before formatting it.
  private static String roundCoordinateForQueryParameter(double degrees) {
    int places = 3;
    Preconditions.checkArgument(places >= 0, "places must be >= 0");
    // Example: 37.42199 times 1000 is 37421.99, which rounds to 37422 and divides back to 37.422,
    // formatted as "37.422". A value of 10.5 formats as "10.5".
    double factor = Math.pow(10.0, places);
    synchronized (LOCATION_COORD_FORMAT) {
      return LOCATION_COORD_FORMAT.format(Math.round(degrees * factor) / factor);
    }
  }

  public static LocationHelper$CoordinateStrings toRoundedCoordStrings(Location location) {
    // A null location yields null rather than strings, and setLocation then stores that null as
    // the cached value.
    if (location == null) {
      return null;
    }
    return new AutoValue_LocationHelper_CoordinateStrings(
        roundCoordinateForQueryParameter(location.getLatitude()),
        roundCoordinateForQueryParameter(location.getLongitude()));
  }

  @Override
  public LocationHelper$CoordinateStrings getLastCoordStrings() {
    synchronized (lock) {
      return coordinates;
    }
  }

  @Override
  public ListenableFuture<LocationHelper$CoordinateStrings> getLastCoordStringsFuture() {
    synchronized (lock) {
      // Returns the cache when it is present. Without location permission it returns whatever is
      // cached, possibly null, instead of querying the location client.
      if (coordinates != null || !hasLocationPermission()) {
        return Futures.immediateFuture(coordinates);
      }
    }
    // Times the last-location lookup against the location client; the timer is stopped in the
    // transform once the location arrives.
    TimerEvent timer = Primes.get().startTimer();
    ListenableFuture<Location> future =
        TaskFutures.toListenableFuture(locationProviderClient.get().getLastLocation());
    return Futures.transform(
        future,
        (Location location) -> {
          Primes.get().stopTimer(timer, new NoPiiString("getLastLocation GMS core"));
          // Caches the fetched location and notifies listeners if the rounded value changed, then
          // returns freshly rounded strings. A null last location produces a null result and
          // clears the cache.
          setLocation(location);
          return toRoundedCoordStrings(location);
        },
        Queues.cpu());
  }

  @Override
  public boolean hasLocationPermission() {
    // Either coarse or fine permission is enough. Any throwable from the permission check is
    // logged and treated as not granted.
    try {
      return hasPermission("android.permission.ACCESS_COARSE_LOCATION")
          || hasPermission("android.permission.ACCESS_FINE_LOCATION");
    } catch (Throwable t) {
      LOGD.w(t);
      return false;
    }
  }

  public void setLocation(Location location) {
    // Rounding happens before taking the lock. Because rounded strings are compared, movement
    // smaller than the third decimal place does not trigger notifications.
    LocationHelper$CoordinateStrings newStrings = toRoundedCoordStrings(location);
    synchronized (lock) {
      if (!Objects.equal(newStrings, coordinates)) {
        LOGD.d("Setting new location %s", newStrings);
        coordinates = newStrings;
      } else {
        // Returning early on unchanged coordinates keeps listeners from being invalidated when
        // nothing changed.
        return;
      }
    }
    // Listeners are notified outside the lock, and each list's API URI is invalidated for the
    // current account.
    for (BaseCollectionDataList list : registeredForLocationChanges) {
      list.invalidateApiUri(NSInject.get(Preferences.class).getAccount());
    }
  }

  @Override
  public void registerForLocationChanges(BaseCollectionDataList list) {
    registeredForLocationChanges.add(list);
  }

  @Override
  public void unregisterForLocationChanges(BaseCollectionDataList list) {
    registeredForLocationChanges.remove(list);
  }

  @Override
  public void startLocationUpdates() {
    LOGD.d("Starting location updates");
    if (!hasLocationPermission()) {
      LOGD.d("Location permission not granted. Location updates NOT started.");
      return;
    }

    LocationRequest locationRequest = LocationRequest.create();
    locationRequest.setInterval(LOCATION_UPDATE_INTERVAL_MS);
    locationRequest.setFastestInterval(LOCATION_UPDATE_INTERVAL_MS);
    locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    // Disk reads are temporarily allowed around the location request. The previous thread policy
    // is restored afterwards through setThreadPolicyDelayed.
    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
    // Must run on the main thread, and updates are delivered on the main looper.
    AsyncUtil.checkMainThread();
    Task<Void> task = locationProviderClient.get().requestLocationUpdates(locationRequest,
        locationCallback, Looper.getMainLooper());
    // Failures of the update request go to a separate failure listener instead of being thrown
    // here.
    task.addOnFailureListener$ar$ds$cdc8d67c_0(new LocationHelperImpl$$ExternalSyntheticLambda0());
    StrictModeCompat.setThreadPolicyDelayed(threadPolicy);
  }

  @Override
  public void stopLocationUpdates() {
    LOGD.d("Stopping location updates");
    // Removes the callback registered in startLocationUpdates. Unlike the start path, no
    // permission check is made.
    locationProviderClient.get().removeLocationUpdates(locationCallback);
  }
}
