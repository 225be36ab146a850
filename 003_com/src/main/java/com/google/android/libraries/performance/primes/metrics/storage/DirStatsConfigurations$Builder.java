package com.google.android.libraries.performance.primes.metrics.storage;

import com.google.common.collect.ImmutableList$Builder;

/** Builds {@link DirStatsConfigurations}. */
public abstract class DirStatsConfigurations$Builder {
    public abstract ImmutableList$Builder<DirStatsConfigurations$PathMatcher> listPathMatchersBuilder();

    public abstract DirStatsConfigurations build();

    /** Reports the size of each directory whose relative path starts with dir (ending in "/"). */
    public final DirStatsConfigurations$Builder addDirectoryPrefix(String dir) {
        listPathMatchersBuilder().add$ar$ds$4f674a09_0(new DirStatsConfigurations$Builder$$ExternalSyntheticLambda4(dir.endsWith("/") ? dir : dir + "/"));
        return this;
    }

    /** Reports the size of the files whose name ends with extension (starting with "."). */
    public final DirStatsConfigurations$Builder addFileExtension(String extension) {
        listPathMatchersBuilder().add$ar$ds$4f674a09_0(new DirStatsConfigurations$Builder$$ExternalSyntheticLambda0(extension.startsWith(".") ? extension : "." + extension));
        return this;
    }
}
