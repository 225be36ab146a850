/*
 * Immutable holder for one data-source payload. Its toString returns null for null data. Otherwise
 * it expects the payload to be BriefingParts and returns that object's debug summary.
 */
package com.google.apps.dots.android.modules.datasource;

import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingCollectionStore$BriefingParts;

public final class DataSourceBase$DataSourceResult<DataT> {

    public final DataT data;

    public DataSourceBase$DataSourceResult(DataT data) {
        this.data = data;
    }

    @Override
    public final String toString() {
        return data != null
                ? ((AdaptiveBriefingCollectionStore$BriefingParts) data).createDebugSummary()
                : null;
    }
}
