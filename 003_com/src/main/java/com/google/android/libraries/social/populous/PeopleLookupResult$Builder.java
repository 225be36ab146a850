/*
 * Collects the parts of a PeopleLookupResult: both maps start empty, setResults swaps in an
 * immutable copy of the given map, and build passes results, customResults and metadata to the
 * result's constructor.
 */
package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;

import java.util.Map;

public final class PeopleLookupResult$Builder {
    public PeopleLookupMetadata metadata;
    public final ImmutableMap customResults;
    private ImmutableMap results;

    /**
     * customResults is final and is assigned only in the constructor, so every built result
     * carries an empty map there.
     */
    public final PeopleLookupResult build() {
        PeopleLookupMetadata metadata = this.metadata;
        // Fails with a NullPointerException when no metadata was set.
        metadata.getClass();
        return new PeopleLookupResult(this.results, this.customResults, metadata);
    }

    public final void setResults$ar$ds(Map map) {
        this.results = ImmutableMap.copyOf(map);
    }

    public PeopleLookupResult$Builder() {
        ImmutableMap regularImmutableMap = RegularImmutableMap.EMPTY;
        this.customResults = regularImmutableMap;
        this.results = regularImmutableMap;
    }
}
