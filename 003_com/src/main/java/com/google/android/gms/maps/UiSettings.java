package com.google.android.gms.maps;

import com.google.android.aidl.BaseProxy;

/** A map's gesture and control settings, through the map service's settings delegate. */
public final class UiSettings {
    private final BaseProxy delegate;

    public UiSettings(BaseProxy delegate) {
        this.delegate = delegate;
    }
}
