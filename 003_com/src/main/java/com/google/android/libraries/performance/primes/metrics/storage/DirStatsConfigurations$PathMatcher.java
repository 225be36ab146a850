package com.google.android.libraries.performance.primes.metrics.storage;

/** Matches a path relative to the app's data directory. */
public interface DirStatsConfigurations$PathMatcher {
    boolean matches(String relativePath);
}
