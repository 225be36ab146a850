/*
 * Receives location updates and passes each result's most recent location to the setLocation
 * method of the helper it was built with.
 */
package com.google.apps.dots.android.modules.system.impl;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/** Keeps the helper's coordinates at each location update's latest location. */
final class LocationHelperImpl$LocationHelperCallback extends LocationCallback {
  private final LocationHelperImpl locationHelper;

  LocationHelperImpl$LocationHelperCallback(LocationHelperImpl locationHelper) {
    this.locationHelper = locationHelper;
  }

  @Override
  public final void onLocationResult(LocationResult result) {
    // A null result is skipped, so setLocation is not called for it.
    if (result != null) {
      locationHelper.setLocation(result.getLastLocation());
    }
  }
}
