/*
 * Mutable builder for DirStatsConfigurations. Path matchers are held either as a finished list or
 * as a list builder, never both. build() checks the required properties and produces the immutable
 * value.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

public final class AutoValue_DirStatsConfigurations$Builder extends DirStatsConfigurations$Builder {
    public int enablement$ar$edu;
    public int maxFolderDepth;
    /**
     * Bit 1 means maxFolderDepth has been set, and bit 2 means includeDeviceEncryptedStorage has
     * been set. build() requires both, so it requires the value 3.
     */
    public int set$0;
    public ImmutableList$Builder listPathMatchersBuilder$;
    public ImmutableList listPathMatchers;

    public AutoValue_DirStatsConfigurations$Builder() {}

    /** The default depth: 5 folders below the data directory. */
    public final void setMaxFolderDepth$ar$ds() {
        this.maxFolderDepth = 5;
        this.set$0 |= 1;
    }

    @Override
    public ImmutableList$Builder<DirStatsConfigurations$PathMatcher> listPathMatchersBuilder() {
        if (listPathMatchersBuilder$ == null) {
            listPathMatchersBuilder$ = new ImmutableList$Builder();
            // A list set earlier moves into the new builder and is cleared. Later matchers are
            // then appended to it rather than lost.
            if (listPathMatchers != null) {
                listPathMatchersBuilder$.addAll(listPathMatchers);
                listPathMatchers = null;
            }
        }
        return listPathMatchersBuilder$;
    }

    @Override
    public DirStatsConfigurations build() {
        if (listPathMatchersBuilder$ != null) {
            listPathMatchers = listPathMatchersBuilder$.build();
        } else if (listPathMatchers == null) {
            // When no matchers were given, the list defaults to empty rather than null.
            listPathMatchers = ImmutableList.of();
        }
        // For example, enablement 3 with set$0 equal to 1 throws "Missing required properties:
        // includeDeviceEncryptedStorage".
        if (set$0 != 3 || enablement$ar$edu == 0) {
            StringBuilder missing = new StringBuilder();
            if (enablement$ar$edu == 0) {
                missing.append(" enablement");
            }
            if ((set$0 & 1) == 0) {
                missing.append(" maxFolderDepth");
            }
            if ((set$0 & 2) == 0) {
                missing.append(" includeDeviceEncryptedStorage");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_DirStatsConfigurations(enablement$ar$edu, maxFolderDepth, listPathMatchers);
    }
}
