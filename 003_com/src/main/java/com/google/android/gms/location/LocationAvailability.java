/*
 * Holds one flag, fixed at construction, that tells whether locations can be had.
 */
package com.google.android.gms.location;

/** Whether locations can be had now. */
public final class LocationAvailability {
    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
