package com.google.apps.dots.android.modules.collection.edition;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;

/**
 * Top-level/root card list for an edition.
 */
public interface EditionCardList extends DataSource {

    DataList getFeedCardList();

    DataList dataList();

    /**
     * The list that CollectionEdition.readingList returns for an edition.
     */
    DataList readingList$ar$ds();

    void freshenOnNextRequest$ar$ds(long ms);

    /**
     * Refresh if needed.
     */
    boolean freshenNowIfNeeded(boolean force, long millisDistant, boolean eagerSync);

    /** The refresh with its result unused, under the name the shrunk callers call. */
    default void freshenNowIfNeeded$ar$ds(boolean force, long millisDistant, boolean eagerSync) {
        freshenNowIfNeeded(force, millisDistant, eagerSync);
    }

    /** Time the EditionCardList was last refreshed */
    long getLastRefreshTime();

    /** Return string describing this object for debugging purposes */
    String getDebugId();
}
