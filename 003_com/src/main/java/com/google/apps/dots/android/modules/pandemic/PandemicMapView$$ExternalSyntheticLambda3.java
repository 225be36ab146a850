/*
 * Callback run after an expandable circle draws its children when a particular region should end
 * up selected. The new circles are first registered with the view, then searched for the captured
 * region's circle, which the view selects if it is found.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.apps.dots.android.modules.map.ExpandableMapCircle$OnChildCirclesDrawn;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;

import j$.util.Collection$_EL;

import java.util.List;

/** Registers newly drawn child circles and selects the one of the given region, if drawn. */
public final class PandemicMapView$$ExternalSyntheticLambda3 implements ExpandableMapCircle$OnChildCirclesDrawn {
    public final PandemicMapView view;
    public final CovidClient$ClientCovidRegion region;

    public PandemicMapView$$ExternalSyntheticLambda3(PandemicMapView view, CovidClient$ClientCovidRegion region) {
        this.view = view;
        this.region = region;
    }

    @Override
    public final void onChildCirclesDrawn(List list) {
        view.updateRegionToCircleMap(list, true);
        // Registration runs before the search, so the circle is known to the view when it is
        // selected; if no child matches the region, nothing is selected.
        Collection$_EL.stream(list).filter(new PandemicMapView$$ExternalSyntheticLambda0(region)).findFirst()
                .ifPresent(new PandemicMapView$$ExternalSyntheticLambda1(view));
    }
}
