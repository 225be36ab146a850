/*
 * Receives circle-click callbacks from the map service and turns each one into a region selection
 * on the pandemic map view. The clicked circle's proxy is wrapped in a Circle, its tag is read
 * back as the PandemicMapCircle that owns it, and that circle's region is passed to the view.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IOnCircleClickListener$Stub;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.internal.ICircleDelegate$Stub$Proxy;
import com.google.apps.dots.android.modules.pandemic.PandemicMapCircle;
import com.google.apps.dots.android.modules.pandemic.PandemicMapView;
import com.google.apps.dots.android.modules.pandemic.PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda0;

public final class GoogleMap$21 extends IOnCircleClickListener$Stub {
    final PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda0 val$listener$ar$class_merging;

    public GoogleMap$21(PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda0 pandemicMapView$MapReadyCallback$$ExternalSyntheticLambda0) {
        this.val$listener$ar$class_merging = pandemicMapView$MapReadyCallback$$ExternalSyntheticLambda0;
    }

    @Override
    public final void onCircleClick$ar$class_merging(ICircleDelegate$Stub$Proxy iCircleDelegate$Stub$Proxy) {
        // Wrapping the proxy gives access to the tag that was set when the circle was added.
        Circle circle = new Circle(iCircleDelegate$Stub$Proxy);
        PandemicMapView pandemicMapView = this.val$listener$ar$class_merging.callback.mapView;
        // The tag must be a PandemicMapCircle; any other tag type throws a ClassCastException, and
        // a missing tag throws a NullPointerException here.
        pandemicMapView.selectRegion(((PandemicMapCircle) circle.getTag()).region, true, true);
    }
}
