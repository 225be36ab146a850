/*
 * Predicate that picks out, from a stream of map circles, the one drawn for the captured region.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.android.gms.maps.model.Circle;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;

import java.util.function.Predicate;

/** Matches the circle drawn for the given region. */
public final class PandemicMapView$$ExternalSyntheticLambda0 implements Predicate {
    public final CovidClient$ClientCovidRegion region;

    public PandemicMapView$$ExternalSyntheticLambda0(CovidClient$ClientCovidRegion region) {
        this.region = region;
    }

    @Override
    public final boolean test(Object circle) {
        // Compares region ids rather than region objects; each circle must carry a
        // PandemicMapCircle tag, or the cast throws.
        return ((PandemicMapCircle) ((Circle) circle).getTag()).region.id_.equals(region.id_);
    }
}
