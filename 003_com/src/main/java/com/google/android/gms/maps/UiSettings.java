package com.google.android.gms.maps;

import com.google.android.aidl.BaseProxy;

/** A map's gesture and control settings, through the map service's settings delegate. */
public final class UiSettings {
    public final BaseProxy delegate$ar$class_merging$12177d04_0;

    public UiSettings(BaseProxy delegate) {
        this.delegate$ar$class_merging$12177d04_0 = delegate;
    }

    /** Turns tilt gestures off; no map service hands out a map here, so there is nothing to set. */
    public void setTiltGesturesEnabled$ar$ds() {
    }
}
