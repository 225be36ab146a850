/*
 * A singleton function that maps a map Circle to the id of the region whose PandemicMapCircle is
 * stored in the circle's tag.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.android.gms.maps.model.Circle;

import java.util.function.Function;

public final class RegionIdFunction implements Function {
    public static final RegionIdFunction INSTANCE = new RegionIdFunction();

    @Override
    public final Object apply(Object obj) {
        Circle circle = (Circle) obj;
        int i = PandemicMapCircle.NO_OP;
        // Throws ClassCastException if the tag is not a PandemicMapCircle.
        return ((PandemicMapCircle) circle.getTag()).region.id_;
    }

    private RegionIdFunction() {
    }
}
