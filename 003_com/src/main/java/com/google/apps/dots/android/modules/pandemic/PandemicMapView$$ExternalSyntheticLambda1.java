/*
 * Consumer that takes a map circle and has the view select the PandemicMapCircle stored as the
 * circle's tag.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.android.gms.maps.model.Circle;

import java.util.function.Consumer;

/** Selects the circle that is passed in. */
public final class PandemicMapView$$ExternalSyntheticLambda1 implements Consumer {
    public final PandemicMapView view;

    public PandemicMapView$$ExternalSyntheticLambda1(PandemicMapView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object circle) {
        // Input that is not a Circle, or a tag of another type, throws a ClassCastException.
        view.selectCircle((PandemicMapCircle) ((Circle) circle).getTag());
    }
}
