/*
 * Callback run after an expandable circle draws its child circles; it hands the new circles to the
 * view so they can later be looked up by region.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.apps.dots.android.modules.map.ExpandableMapCircle$OnChildCirclesDrawn;

import java.util.List;

/** Registers newly drawn child circles with the view. */
public final class PandemicMapView$$ExternalSyntheticLambda2 implements ExpandableMapCircle$OnChildCirclesDrawn {
    public final PandemicMapView view;

    public PandemicMapView$$ExternalSyntheticLambda2(PandemicMapView view) {
        this.view = view;
    }

    @Override
    public final void onChildCirclesDrawn(List list) {
        view.updateRegionToCircleMap(list, true);
    }
}
