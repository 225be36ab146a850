package com.google.android.gms.maps.model;

/** The part of the earth a map shows, as the bounds around it. */
public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
