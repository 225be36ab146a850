package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.libraries.bind.data.BaseFilter;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.newsstand.card.CompactCardFilter;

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

    /**
     * The list's articles as a reading list (as EditionCardListImpl builds it): compact mode off,
     * then the shared filter that flattens clusters and drops duplicates; the page is kept.
     */
    public final DataList getReadingList(DataList list, Context context, PageIdentifier pageId) {
        optPageIdentifier = pageId;
        if (readingListFilter == null) {
            readingListFilter = new CollectionReadingListHelper$1(Queues.cpu(), primaryKey);
        }
        return list.filter$ar$ds$d8a5dda2_0$ar$class_merging(
                new CompactCardFilter(context, primaryKey, false))
            .filter$ar$ds$d8a5dda2_0$ar$class_merging(readingListFilter);
    }
}
