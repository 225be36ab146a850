package com.google.android.libraries.performance.primes.metrics.core;

/** Stamps metrics with the package that installed the app; the metric stamper holds one. */
public final class InstallingPackageStamper {
}
