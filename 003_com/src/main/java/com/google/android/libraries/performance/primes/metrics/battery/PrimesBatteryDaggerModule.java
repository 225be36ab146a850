package com.google.android.libraries.performance.primes.metrics.battery;

import android.os.Build;

/** The battery collector's module: health stats are read from the system, which API 24 brought. */
public final class PrimesBatteryDaggerModule {
    private PrimesBatteryDaggerModule() {}

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
