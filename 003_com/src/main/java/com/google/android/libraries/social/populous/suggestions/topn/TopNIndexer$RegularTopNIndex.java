/*
 * Answers a query by keyifying the trimmed text to one character and returning the items the
 * prebuilt multimap lists under that key. A blank query falls back to every item. Each non-blank
 * lookup logs the share of items returned as a whole percentage, and a lookup that lands on the
 * default key also bumps a separate counter.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

final class TopNIndexer$RegularTopNIndex implements TopNIndexer$TopNIndex {
    private final MetricLogger metricLogger;
    private final Keyifier keyifier;
    private final ImmutableList<PeopleApiLoaderItem> items;
    private final ImmutableListMultimap<Character, PeopleApiLoaderItem> index;

    @Override
    public final ImmutableList<PeopleApiLoaderItem> getItemsForQuery(String query) {
        String cleanedQuery = Platform.nullToEmpty(query).trim();
        if (Platform.stringIsNullOrEmpty(cleanedQuery)) {
            // Null or whitespace-only queries return the full list unfiltered and log nothing.
            return this.items;
        }
        Character queryKey = this.keyifier.keyify(cleanedQuery);
        ImmutableList<PeopleApiLoaderItem> itemsForKey = this.index.get_2(queryKey);
        if (queryKey.equals(Keyifier.DEFAULT_KEY)) {
            MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(this.metricLogger, 23, AutocompleteExtensionLoggingIds.EMPTY);
        }
        MetricLogger metricLogger = this.metricLogger;
        // The percentage truncates toward zero: 30 of 200 items gives 3000/200 = 15. A key absent
        // from the index yields an empty list and logs 0.
        MetricLogger$_CC.$default$increment$ar$edu(metricLogger, 21, (int) (((itemsForKey.size() * 100.0f) / this.items.size())), AutocompleteExtensionLoggingIds.EMPTY);
        return itemsForKey;
    }

    public TopNIndexer$RegularTopNIndex(MetricLogger metricLogger, Keyifier keyifier, ImmutableList<PeopleApiLoaderItem> items, ImmutableListMultimap<Character, PeopleApiLoaderItem> index) {
        this.metricLogger = metricLogger;
        this.keyifier = keyifier;
        this.items = items;
        this.index = index;
    }
}
