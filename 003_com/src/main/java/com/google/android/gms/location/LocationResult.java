/*
 * Holds one update's locations as a list and reads them back. create replaces a null list with a
 * shared empty one, so a result from create always has a list. Parceling is handed to
 * LocationResultCreator.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Collections;
import java.util.List;

/** The locations of one update, oldest first. */
public final class LocationResult extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<LocationResult> CREATOR = new LocationResultCreator();
    /**
     * Shared immutable empty list that create uses for null input; adding to it throws
     * UnsupportedOperationException.
     */
    static final List<Location> DEFAULT_LOCATIONS = Collections.emptyList();

    private final List<Location> locations;

    /**
     * Keeps the given list itself, not a copy, so later changes by the caller show through
     * getLocations.
     */
    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations == null ? DEFAULT_LOCATIONS : locations);
    }

    public List<Location> getLocations() {
        return locations;
    }

    /** The newest location, or null. */
    public Location getLastLocation() {
        // Reads index size minus one, so a list of three locations yields get(2); the emptiness
        // check keeps an empty list from reaching get(-1).
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LocationResultCreator.writeToParcel(this, parcel, flags);
    }
}
