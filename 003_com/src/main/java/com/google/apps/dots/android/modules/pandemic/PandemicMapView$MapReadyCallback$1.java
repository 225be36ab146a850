/*
 * Camera-move-started listener that forwards the start of a camera move to the view's optional
 * listeners.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.android.gms.maps.GoogleMap$OnCameraMoveStartedListener;

public final class PandemicMapView$MapReadyCallback$1 implements GoogleMap$OnCameraMoveStartedListener {
    public final /* synthetic */ PandemicMapView$MapReadyCallback callback;

    public PandemicMapView$MapReadyCallback$1(PandemicMapView$MapReadyCallback pandemicMapView$MapReadyCallback) {
        this.callback = pandemicMapView$MapReadyCallback;
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        // The listeners are optional, so when none are set the event is dropped; the move reason
        // is not used.
        PandemicMapView$PandemicMapListeners listeners = this.callback.mapView.optPandemicMapListeners;
        if (listeners != null) {
            listeners.onMapMoveStart();
        }
    }
}
