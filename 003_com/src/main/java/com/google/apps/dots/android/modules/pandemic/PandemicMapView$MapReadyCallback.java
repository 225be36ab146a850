/*
 * Finishes setting up the map once the fragment delivers it. It stores the map on the view, draws
 * the region circles and tells the optional listeners. It then replays any region chosen before
 * the map existed, applies a base style from a raw resource plus UI-settings and map calls, and
 * registers the circle-click, camera-idle and camera-move-started listeners. The map must be
 * assigned first, because `updateMap` and `selectRegion` do nothing while `mapView.map` is null.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.apps.magazines.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap$21;
import com.google.android.gms.maps.GoogleMap$4;
import com.google.android.gms.maps.GoogleMap$7;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;

public final class PandemicMapView$MapReadyCallback implements OnMapReadyCallback {
  public final PandemicMapView mapView;

  public PandemicMapView$MapReadyCallback(PandemicMapView mapView) {
    this.mapView = mapView;
  }

  public final void onMapReady(GoogleMap map) {
    // Must come before `updateMap` and `selectRegion`, which return early when the view has no
    // map.
    mapView.map = map;
    mapView.updateMap();
    if (mapView.optPandemicMapListeners != null) {
      mapView.optPandemicMapListeners.onMapReady(map);
    }
    // `selectRegion` records `selectedRegion` even when the map is still null, so a selection made
    // earlier is replayed here, without animation and without expanding parents.
    CovidClient$ClientCovidRegion region = mapView.selectedRegion;
    if (region != null) {
      mapView.selectRegion(region, false, false);
    }

    // The style is read from a raw resource through the view's context, after the circles have
    // already been drawn.
    mapView.map.setMapStyle$ar$ds(MapStyleOptions.loadRawResourceStyle(mapView.getContext(), R.raw.map_style_base));

    mapView.map.getUiSettings().setTiltGesturesEnabled$ar$ds();

    // UI settings delegate call with transaction code 7 and argument 0.
    UiSettings uiSettings = mapView.map.getUiSettings();
    // Each delegate call writes the interface token, then the int argument. Any exception, checked
    // or not, is rethrown as the unchecked `RuntimeRemoteException`, and this aborts every setup
    // step that follows.
    try {
      BaseProxy proxy = uiSettings.delegate$ar$class_merging$12177d04_0;
      Parcel parcel = proxy.obtainAndWriteInterfaceToken();
      parcel.writeInt(0);
      proxy.transactAndReadExceptionReturnVoid(7, parcel);
    } catch (Exception e) {
      throw new RuntimeRemoteException(e);
    }

    // UI settings delegate call with transaction code 18 and argument 0.
    UiSettings uiSettings1 = mapView.map.getUiSettings();
    try {
      BaseProxy proxy = uiSettings1.delegate$ar$class_merging$12177d04_0;
      Parcel parcel = proxy.obtainAndWriteInterfaceToken();
      parcel.writeInt(0);
      proxy.transactAndReadExceptionReturnVoid(18, parcel);
    } catch (Exception e) {
      throw new RuntimeRemoteException(e);
    }

    // Every remaining step wraps a `RemoteException` the same way. A failure here leaves the later
    // listeners unregistered.
    try {
      mapView.map.map$ar$class_merging.setMaxZoomPreference$ar$ds();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
    try {
      mapView.map.map$ar$class_merging.setWatermarkEnabled$ar$ds();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
    // Each listener wraps an object that holds this callback, and so through it reaches `mapView`.
    try {
      mapView.map.map$ar$class_merging.setOnCircleClickListener(
          new GoogleMap$21(new PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda0(this)));
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
    try {
      mapView.map.map$ar$class_merging.setOnCameraIdleListener(
          new GoogleMap$7(new PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda1(this)));
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
    try {
      mapView.map.map$ar$class_merging.setOnCameraMoveStartedListener(
          new GoogleMap$4(new PandemicMapView$MapReadyCallback$1(this)));
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
}
