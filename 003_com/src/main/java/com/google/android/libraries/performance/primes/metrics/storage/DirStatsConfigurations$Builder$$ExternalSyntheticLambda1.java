/*
 * Path matcher for a directory prefix. It accepts a path that starts with the value or contains it
 * after a slash, so "cache/" accepts "files/cache/a" but not "mycache/a".
 */
package com.google.android.libraries.performance.primes.metrics.storage;

/** Matches paths under the given directory prefix. */
public final /* synthetic */ class DirStatsConfigurations$Builder$$ExternalSyntheticLambda1 implements DirStatsConfigurations$PathMatcher {
    public final String value;

    public /* synthetic */ DirStatsConfigurations$Builder$$ExternalSyntheticLambda1(String value) {
        this.value = value;
    }

    @Override
    public final boolean matches(String relativePath) {
        return relativePath.startsWith(value) || relativePath.contains("/" + value);
    }
}
