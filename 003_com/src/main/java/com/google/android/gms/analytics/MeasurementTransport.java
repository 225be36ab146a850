package com.google.android.gms.analytics;

import android.net.Uri;

/** Carries delivered measurements somewhere; one delivery per distinct service uri. */
public interface MeasurementTransport {
    Uri serviceUri();

    void deliver(Measurement measurement);
}
