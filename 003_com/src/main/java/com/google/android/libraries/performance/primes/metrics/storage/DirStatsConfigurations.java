package com.google.android.libraries.performance.primes.metrics.storage;

import com.google.common.collect.ImmutableList;

/**
 * Which directories the storage metric walks: enablement (3 on), how deep, and the path matchers
 * whose sizes are reported separately.
 */
public abstract class DirStatsConfigurations {
    public abstract int getEnablement$ar$edu();

    public abstract int getMaxFolderDepth();

    public abstract ImmutableList<DirStatsConfigurations$PathMatcher> getListPathMatchers();

    public final boolean isEnabled() {
        return getEnablement$ar$edu() == 3;
    }
}
