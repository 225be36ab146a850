/*
 * Suffix path matcher. With the value ".log", it accepts "files/logs/today.log" and "a.log" but
 * rejects "a.log.bak", since only the path's end is compared.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

/** Matches paths ending with the given extension. */
public final /* synthetic */ class DirStatsConfigurations$Builder$$ExternalSyntheticLambda2 implements DirStatsConfigurations$PathMatcher {
    public final String value;

    public /* synthetic */ DirStatsConfigurations$Builder$$ExternalSyntheticLambda2(String value) {
        this.value = value;
    }

    @Override
    public final boolean matches(String relativePath) {
        return relativePath.endsWith(value);
    }
}
