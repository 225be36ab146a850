package com.google.android.gms.location;

import android.location.Location;

/** Told of each new location. */
public interface LocationListener {
    void onLocationChanged(Location location);
}
