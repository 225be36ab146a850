package com.google.android.gms.location;

/** Told of location updates and of changes in whether locations can be had. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}

    public void onLocationAvailability(LocationAvailability availability) {}
}
