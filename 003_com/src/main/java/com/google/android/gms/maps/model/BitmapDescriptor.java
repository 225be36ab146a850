package com.google.android.gms.maps.model;

import com.google.android.gms.dynamic.IObjectWrapper;

/** An image for the map service, as the handle it was made under (aT, as the shrinker left it). */
public final class BitmapDescriptor {
    private final IObjectWrapper remoteObject;

    public BitmapDescriptor(IObjectWrapper remoteObject) {
        this.remoteObject = remoteObject;
    }

    public IObjectWrapper aT() {
        return remoteObject;
    }
}
