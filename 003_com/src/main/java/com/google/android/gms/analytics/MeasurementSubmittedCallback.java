package com.google.android.gms.analytics;

/** Told each time a measurement is delivered. */
public interface MeasurementSubmittedCallback {
    void onMeasurementSubmitted$ar$ds();
}
