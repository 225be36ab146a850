package com.google.android.libraries.performance.primes.metrics.jank;

import android.os.Build;

/** The jank collector's module: frame metrics are read from the window, which API 24 brought. */
public final class PrimesJankDaggerModule {
    private PrimesJankDaggerModule() {}

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** The time animator measures jank where the window gives no frame metrics. */
    public static boolean useTimeAnimator(JankConfigurations configurations) {
        return !isSupported();
    }
}
