/*
 * Defines the data keys that NestedListUtil$NestedListBuilder writes into outer rows and
 * NestedListFilter reads, along with factories for both and typed getters. Each key is built from
 * its own resource ID, so one row can carry all five values side by side.
 */
package com.google.apps.dots.android.modules.nsbind.nested;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.home.following.CombinedLibraryList$$ExternalSyntheticLambda0;

public final class NestedListUtil {
    public static final Data$Key DK_ERROR_CARD_PROVIDER = new Data$Key(R.id.NestedListUtil_errorCardProvider);
    /**
     * The filter checks only whether a retry handler provider is stored, not which one, so any
     * stored value enables the retry handler.
     */
    public static final NestedListUtil$$ExternalSyntheticLambda0 DEFAULT_RETRY_HANDLER_PROVIDER = new NestedListUtil$$ExternalSyntheticLambda0();
    public static final Data$Key DK_INNER_LIST = new Data$Key(R.id.NestedListUtil_innerList);
    public static final Data$Key DK_INNER_LIST_ID = new Data$Key(R.id.NestedListUtil_innerListId);
    public static final Data$Key DK_RETRY_HANDLER_PROVIDER = new Data$Key(R.id.NestedListUtil_retryHandlerProvider);
    public static final Data$Key DK_VISIBILITY_PREDICATE = new Data$Key(R.id.NestedListUtil_visibilityPredicate);

    /** A builder of outer rows that expand into (or show by the state of) the given inner list. */
    public static NestedListUtil$NestedListBuilder builder(DataList innerList, String innerListId) {
        return new NestedListUtil$NestedListBuilder(innerList, innerListId);
    }

    /** The filter that expands the rows filled by a builder. */
    public static NestedListFilter newFilter$ar$ds$ar$class_merging() {
        return new NestedListFilter();
    }

    /**
     * Each getter casts whatever is stored under its key, so a value of another type throws
     * ClassCastException.
     */
    static CombinedLibraryList$$ExternalSyntheticLambda0 getErrorCardProvider(Data data) {
        return (CombinedLibraryList$$ExternalSyntheticLambda0) data.get(DK_ERROR_CARD_PROVIDER);
    }

    static DataList getInnerList(Data data) {
        return (DataList) data.get(DK_INNER_LIST);
    }

    static String getInnerListId(Data data) {
        return (String) data.get(DK_INNER_LIST_ID);
    }
}
