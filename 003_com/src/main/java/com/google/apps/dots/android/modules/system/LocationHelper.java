package com.google.apps.dots.android.modules.system;

import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Utility for determining the device's current location.
 */
public interface LocationHelper {

  /**
   * Start listening for location updates. Should be paired with a later call to stopLocationUpdates
   */
  void startLocationUpdates();

  /** Stop listening for location updates. */
  void stopLocationUpdates();

  /**
   * Returns string representations (e.g. "1000,2000") of the most recent known coordinate.
   */
  LocationHelper$CoordinateStrings getLastCoordStrings();

  /**
   * Returns a ListenableFuture containing the string representations (e.g. "1000,2000") of the most
   * recent coordinate.
   */
  ListenableFuture<LocationHelper$CoordinateStrings> getLastCoordStringsFuture();

  /** Whether the app may read the device's (coarse or fine) location. */
  boolean hasLocationPermission();

  /** The list reloads from its server address each time the device's location changes. */
  void registerForLocationChanges(BaseCollectionDataList list);

  void unregisterForLocationChanges(BaseCollectionDataList list);
}
