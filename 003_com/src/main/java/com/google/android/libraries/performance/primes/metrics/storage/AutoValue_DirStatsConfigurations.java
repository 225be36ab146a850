/*
 * Immutable directory-stats settings produced by the builder. It holds the enablement code, the
 * walk depth limit and the path matchers, and hands them to the storage metric unchanged through
 * its getters.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

import com.google.common.collect.ImmutableList;

public final class AutoValue_DirStatsConfigurations extends DirStatsConfigurations {
    /**
     * A nonzero code, because the builder refuses 0, and isEnabled treats 3 as on.
     */
    private final int enablement$ar$edu;
    final int maxFolderDepth;
    final ImmutableList<DirStatsConfigurations$PathMatcher> listPathMatchers;

    public AutoValue_DirStatsConfigurations(int enablement, int maxFolderDepth, ImmutableList listPathMatchers) {
        this.enablement$ar$edu = enablement;
        this.maxFolderDepth = maxFolderDepth;
        this.listPathMatchers = listPathMatchers;
    }

    @Override
    public int getEnablement$ar$edu() {
        return enablement$ar$edu;
    }

    @Override
    public int getMaxFolderDepth() {
        return maxFolderDepth;
    }

    @Override
    public ImmutableList<DirStatsConfigurations$PathMatcher> getListPathMatchers() {
        return listPathMatchers;
    }

    @Override
    public String toString() {
        // The matcher list prints each matcher's own toString.
        return "DirStatsConfigurations{enablement=" + enablement$ar$edu + ", maxFolderDepth=" + maxFolderDepth
                + ", listPathMatchers=" + listPathMatchers + "}";
    }
}
