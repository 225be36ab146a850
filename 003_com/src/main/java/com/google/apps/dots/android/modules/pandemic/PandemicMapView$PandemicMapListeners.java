/*
 * Callbacks a map view's host implements to hear about map errors, the start of camera moves, map
 * readiness and region selection.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.android.gms.maps.GoogleMap;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;

/** Interface class for listener events from MapView */
public interface PandemicMapView$PandemicMapListeners {
  void onMapError();

  void onMapMoveStart();

  void onMapReady(GoogleMap googleMap);

  void onRegionSelected(CovidClient$ClientCovidRegion covidClient$ClientCovidRegion);
}
