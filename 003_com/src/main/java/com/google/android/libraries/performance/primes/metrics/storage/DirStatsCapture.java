package com.google.android.libraries.performance.primes.metrics.storage;

import java.util.List;

/** The per-directory part of the storage metric. */
final class DirStatsCapture {
    private DirStatsCapture() {}

    /** Whether one of the configured matchers accepts the file's path. */
    static boolean matchesFile(List listPathMatchers, String relativePath) {
        for (Object matcher : listPathMatchers) {
            if (((DirStatsConfigurations$PathMatcher) matcher).matches(relativePath)) {
                return true;
            }
        }
        return false;
    }
}
