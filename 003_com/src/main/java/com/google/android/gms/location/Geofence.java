package com.google.android.gms.location;

/** An area whose entering or leaving is reported. */
public interface Geofence {
    String getRequestId();
}
