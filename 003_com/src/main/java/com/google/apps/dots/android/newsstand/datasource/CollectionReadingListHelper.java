package com.google.apps.dots.android.newsstand.datasource;

import com.google.android.libraries.bind.data.BaseFilter;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;

/**
 * Holds the primary key used to deduplicate reading-list rows, along with a filter and an optional
 * page identifier that are assigned later.
 */
public final class CollectionReadingListHelper {
    public final int primaryKey;
    public BaseFilter readingListFilter;
    public PageIdentifier optPageIdentifier;

    public CollectionReadingListHelper(int primaryKey) {
        this.primaryKey = primaryKey;
    }
}
