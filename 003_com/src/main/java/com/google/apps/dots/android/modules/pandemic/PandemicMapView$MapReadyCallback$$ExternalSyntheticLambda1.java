/*
 * Camera-idle listener that copies the map's current zoom level into the view's currentZoom, so
 * the view keeps the zoom of the camera's last settled position.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.android.gms.maps.GoogleMap$OnCameraIdleListener;

public final /* synthetic */ class PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda1 implements GoogleMap$OnCameraIdleListener {
    public final /* synthetic */ PandemicMapView$MapReadyCallback callback;

    public PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda1(PandemicMapView$MapReadyCallback pandemicMapView$MapReadyCallback) {
        this.callback = pandemicMapView$MapReadyCallback;
    }

    public final void onCameraIdle() {
        this.callback.mapView.currentZoom = this.callback.mapView.map.getCameraPosition().zoom;
    }
}
