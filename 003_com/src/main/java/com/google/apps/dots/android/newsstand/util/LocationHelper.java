/*
 * Tracks the device's location through the Play services fused location API and exposes it,
 * rounded, as latitude/longitude strings for content requests. Once location permission is
 * granted, initClient builds and connects a GoogleApiClient. The connection callbacks and the
 * location result and availability callbacks all feed into setLastLocation. That method stores the
 * rounded location under this object's lock and, whenever the stored value changes, invalidates
 * the API URI of every CollectionDataList registered for location changes. Callers drive updates
 * with resumeLocationUpdates and pauseLocationUpdates; a resume made before the client connects is
 * remembered and carried out in onConnected.
 */
package com.google.apps.dots.android.newsstand.util;

import android.Manifest;
import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.play.utils.collections.Sets;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.StrictModeCompat;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.widget.LocationPermissionRationaleDialog;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.GoogleApiClient$Builder;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

/**
 * Utility class for providing optional location to content pipeline.
 */
public class LocationHelper extends LocationCallback
    implements GoogleApiClient$ConnectionCallbacks, GoogleApiClient$OnConnectionFailedListener {
  private static final Logd LOGD = Logd.get(LocationHelper.class);

  /**
   * Used as both the normal and the fastest update interval, so updates are requested every 30
   * minutes and none arrive faster.
   */
  private static final long LOCATION_UPDATE_INTERVAL_MS = TimeUnit.MINUTES.toMillis(30);
  private static final long PERMISSION_REQUEST_THROTTLING_INTERVAL_MS = TimeUnit.HOURS.toMillis(1);

  /**
   * Formats a coordinate with at most three fraction digits and no trailing zeros, always using
   * '.' as the separator because of Locale.US; for example 37.42199 becomes "37.422" and -122.08
   * stays "-122.08".
   */
  private static final DecimalFormat LOCATION_COORD_FORMAT =
      new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));

  private final Context appContext;
  /**
   * This field and lastCoordStrings are guarded by this object's lock and are replaced together in
   * setLastLocation; lastCoordStrings is null exactly when lastLocation is null.
   */
  private Location lastLocation;
  private CoordinateStrings lastCoordStrings;
  /**
   * Lists whose API URIs depend on the location; each one gets invalidateApiUri whenever the
   * stored location changes.
   */
  private final Set<CollectionDataList> registeredForLocationChanges = Sets.newHashSet();
  private GoogleApiClient googleApiClient;
  /**
   * Records that updates are wanted even while the client is missing or not connected, so
   * onConnected can start them later.
   */
  private boolean isRequestingLocationUpdates;

  public LocationHelper(Context appContext) {
    // Throws IllegalStateException on devices below API level 23.
    Preconditions.checkState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    this.appContext = appContext;
    // The client is created here only if permission is already granted; otherwise it stays null
    // until initClient is called again.
    initClient();
  }

  /**
   * Immutable pair of formatted coordinate strings, created only by toRoundedCoordStrings.
   */
  public static class CoordinateStrings {
    public final String latitude;
    public final String longitude;

    private CoordinateStrings(String latitude, String longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
    }
  }

  private static String roundCoordinateForQueryParameter(double coord) {
    return LOCATION_COORD_FORMAT.format(coord);
  }

  /**
   * Returns null for a null location, which is how a cleared location reaches getLastCoordStrings.
   */
  private static CoordinateStrings toRoundedCoordStrings(Location location) {
    return location != null
        ? new CoordinateStrings(
            roundCoordinateForQueryParameter(location.getLatitude()),
            roundCoordinateForQueryParameter(location.getLongitude()))
        : null;
  }

  public void initClient() {
    // Builds at most one client: once a client exists, further calls do nothing, and without
    // permission nothing is created.
    if (hasLocationPermission(appContext) && googleApiClient == null) {
      googleApiClient =
          new GoogleApiClient$Builder(appContext)
              .addConnectionCallbacks(this)
              .addOnConnectionFailedListener(this)
              .addApi(LocationServices.API)
              .build();
      // Connecting is asynchronous; the outcome arrives in onConnected or onConnectionFailed.
      googleApiClient.connect();
    }
  }

  /**
   * Request permission with a rationale, if the system asks for one. Requests are throttled to at
   * most one per PERMISSION_REQUEST_THROTTLING_INTERVAL_MS.
   */
  public void requestPermissionWithRationaleIfNecessary(FragmentActivity activity) {
    // We throttle the frequency of this rationale/request combination. When throttled, neither the
    // rationale nor the request is shown.
    if (UiThrottler.permissionRequests()
        .isAnyFeatureEligible(PERMISSION_REQUEST_THROTTLING_INTERVAL_MS)) {
      // The event is recorded before choosing between rationale and request, so either path starts
      // a new one-hour throttle window.
      UiThrottler.permissionRequests().recordEvent();
      if (ActivityCompat.shouldShowRequestPermissionRationale(
          activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
        LocationPermissionRationaleDialog.show(activity);
      } else {
        requestPermissionIfNecessary(activity);
      }
    }
  }

  /**
   * Always requests permission if necessary. This bypasses the "rationale" and all throttling.
   */
  public void requestPermissionIfNecessary(FragmentActivity activity) {
    // Skips the request when either coarse or fine permission is already granted.
    if (!hasLocationPermission(appContext)) {
      // Asks for fine and coarse together under request code 1; the result is delivered to the
      // activity, not to this class.
      ActivityCompat.requestPermissions(
          activity,
          new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
          1 /* requestCode */);
    }
  }

  private void setLastLocation(Location rawLocation) {
    // Round latitude/longitude to three decimal places before storing.
    Location rounded = null;
    if (rawLocation != null) {
      // Works on a copy, so the caller's object keeps its full-precision coordinates.
      rounded = new Location(rawLocation);
      rounded.setLatitude(MathUtil.roundToDecimalPlaces(rawLocation.getLatitude(), 3));
      rounded.setLongitude(MathUtil.roundToDecimalPlaces(rawLocation.getLongitude(), 3));
    }

    boolean implyLocationChanges;
    // The comparison and the update happen under one lock, so getLastCoordStrings never returns
    // strings that belong to an older location.
    synchronized (this) {
      // Objects.equal treats two nulls as equal, so repeated clears invalidate nothing, while
      // clearing a known location counts as a change.
      implyLocationChanges = !Objects.equal(lastLocation, rounded);
      if (implyLocationChanges) {
        lastLocation = rounded;
        lastCoordStrings = toRoundedCoordStrings(lastLocation);
      }
    }

    // Invalidation runs outside the lock, so the lists' invalidateApiUri calls are not made while
    // this object's monitor is held.
    if (implyLocationChanges) {
      LOGD.d("Setting new location %s, invalidating lists", rounded);
      Account account = NSDepend.prefs().getAccount();
      for (CollectionDataList list : registeredForLocationChanges) {
        list.invalidateApiUri(account);
      }
    }
  }

  /**
   * Null until the first location is known, and null again after any callback clears the location.
   */
  public synchronized CoordinateStrings getLastCoordStrings() {
    return lastCoordStrings;
  }

  public void registerForLocationChanges(CollectionDataList list) {
    registeredForLocationChanges.add(list);
  }

  public void unregisterForLocationChanges(CollectionDataList list) {
    registeredForLocationChanges.remove(list);
  }

  // ====== ConnectionCallbacks ======

  @Override
  public void onConnected(Bundle bundle) {
    // Starts updates that were requested before the connection existed or that were still flagged
    // when the connection was suspended.
    if (isRequestingLocationUpdates) {
      startLocationUpdates();
    }
    // Seeds the stored location from the cached last fix; a null result clears any earlier
    // location.
    setLastLocation(LocationServices.FusedLocationApi.getLastLocation(googleApiClient));
  }

  public void resumeLocationUpdates() {
    // Avoids registering this callback a second time while updates are already requested.
    if (!isRequestingLocationUpdates) {
      startLocationUpdates();
    }
  }

  public void pauseLocationUpdates() {
    stopLocationUpdates();
  }

  // Requesting location updates is wrapped in StrictMode.allowThreadDiskReads() because it's an
  // external framework call, so we can't control when it does disk reads.
  private void startLocationUpdates() {
    // Set before the connection check so that, if the client is missing or not yet connected,
    // onConnected starts the updates later.
    isRequestingLocationUpdates = true;
    if (googleApiClient != null && googleApiClient.isConnected()) {
      LOGD.d("Starting location updates");
      LocationRequest locationRequest =
          LocationRequest.create()
              .setInterval(LOCATION_UPDATE_INTERVAL_MS)
              .setFastestInterval(LOCATION_UPDATE_INTERVAL_MS)
              .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

      // allowThreadDiskReads returns the previous policy, which is passed to
      // StrictModeCompat.setThreadPolicyDelayed once the request has been made.
      StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
      LocationServices.FusedLocationApi.requestLocationUpdates(
          googleApiClient, locationRequest, this, null /* looper */);
      StrictModeCompat.setThreadPolicyDelayed(threadPolicy);
    }
  }

  private void stopLocationUpdates() {
    // Clearing the flag first means a later onConnected will not restart updates.
    isRequestingLocationUpdates = false;
    if (googleApiClient != null && googleApiClient.isConnected()) {
      LOGD.d("Stopping location updates");
      LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }
  }

  // ====== LocationCallback ======
  @Override
  public void onLocationResult(LocationResult locationResult) {
    // Only the newest fix in the batch is used.
    Location lastLocation = locationResult.getLastLocation();
    LOGD.d("onLocationResult, lastLocation: %s", lastLocation);
    setLastLocation(lastLocation);
  }

  @Override
  public void onLocationAvailability(LocationAvailability locationAvailability) {
    // When location becomes unavailable the stored location is cleared, which invalidates the
    // registered lists if a location was known.
    if (!locationAvailability.isLocationAvailable()) {
      setLastLocation(null);
    } else {
      // When location is available again the cached fix is re-read, but only on a connected
      // client.
      if (googleApiClient != null && googleApiClient.isConnected()) {
        setLastLocation(LocationServices.FusedLocationApi.getLastLocation(googleApiClient));
      }
    }
  }

  // ====== OnConnectionFailedListener ======
  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    LOGD.d("onConnectionFailed: %s", connectionResult);
    // Both connection failure and suspension clear the location, so getLastCoordStrings returns
    // null until a new fix arrives.
    setLastLocation(null);
  }

  @Override
  public void onConnectionSuspended(int cause) {
    LOGD.d("onConnectionSuspended: %s", cause);
    setLastLocation(null);
  }

  private static boolean hasLocationPermission(Context context) {
    try {
      // Either coarse or fine permission is enough.
      return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
              == PackageManager.PERMISSION_GRANTED
          || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
              == PackageManager.PERMISSION_GRANTED;
    } catch (Throwable e) {
      // Any throw from the permission check is logged and treated as not granted.
      LOGD.w(e);
    }
    return false;
  }
}
