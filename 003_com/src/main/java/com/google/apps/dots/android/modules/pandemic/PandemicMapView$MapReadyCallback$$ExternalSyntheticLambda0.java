/*
 * Circle-click listener that reads the region from the clicked circle's PandemicMapCircle tag and
 * asks the map view to select it, with both boolean options of selectRegion set to true.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.android.gms.maps.GoogleMap$OnCircleClickListener;
import com.google.android.gms.maps.model.Circle;

public final /* synthetic */ class PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda0 implements GoogleMap$OnCircleClickListener {
    public final /* synthetic */ PandemicMapView$MapReadyCallback callback;

    public PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda0(PandemicMapView$MapReadyCallback pandemicMapView$MapReadyCallback) {
        this.callback = pandemicMapView$MapReadyCallback;
    }

    public final void onCircleClick(Circle circle) {
        this.callback.mapView.selectRegion(((PandemicMapCircle) circle.getTag()).region, true, true);
    }
}
