/*
 * Forwards the map's camera-move-started callback to the pandemic map view's optional listeners,
 * but only for one start reason. The view is reached through the stored callback object, and the
 * listeners field may be unset, in which case the event is dropped.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IOnCameraMoveStartedListener$Stub;
import com.google.apps.dots.android.modules.pandemic.PandemicMapView;
import com.google.apps.dots.android.modules.pandemic.PandemicMapView$MapReadyCallback$1;
import com.google.apps.dots.android.modules.pandemic.PandemicMapView$PandemicMapListeners;

public final class GoogleMap$4 extends IOnCameraMoveStartedListener$Stub {
    final PandemicMapView$MapReadyCallback$1 val$listener$ar$class_merging;

    public GoogleMap$4(PandemicMapView$MapReadyCallback$1 pandemicMapView$MapReadyCallback$1) {
        this.val$listener$ar$class_merging = pandemicMapView$MapReadyCallback$1;
    }

    @Override
    public final void onCameraMoveStarted(int i) {
        // Only reason value 1 gets through; any other reason returns without notifying anyone.
        if (i != 1) {
            return;
        }
        PandemicMapView pandemicMapView = this.val$listener$ar$class_merging.callback.mapView;
        PandemicMapView$PandemicMapListeners pandemicMapView$PandemicMapListeners = pandemicMapView.optPandemicMapListeners;
        // The listeners are optional, so a view without them simply ignores the move start.
        if (pandemicMapView$PandemicMapListeners != null) {
            pandemicMapView$PandemicMapListeners.onMapMoveStart();
        }
    }
}
