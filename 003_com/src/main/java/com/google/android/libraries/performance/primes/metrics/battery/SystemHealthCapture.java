package com.google.android.libraries.performance.primes.metrics.battery;

import android.content.Context;

/** Captures the application's health stats from the system. */
public final class SystemHealthCapture {
    public final Context applicationContext;

    public SystemHealthCapture(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
