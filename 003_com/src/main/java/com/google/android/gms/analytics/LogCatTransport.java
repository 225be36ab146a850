package com.google.android.gms.analytics;

import android.net.Uri;
import android.util.Log;

/** Writes each delivered measurement to the log. */
final class LogCatTransport implements MeasurementTransport {
    private static final Uri URI = new Uri.Builder().scheme("uri").authority("local").build();

    @Override
    public Uri serviceUri() {
        return URI;
    }

    @Override
    public void deliver(Measurement measurement) {
        // The message string is built only when debug logging is enabled for that tag.
        if (Log.isLoggable("GAv4", Log.DEBUG)) {
            Log.d("GAv4", "Delivered measurement " + measurement);
        }
    }
}
