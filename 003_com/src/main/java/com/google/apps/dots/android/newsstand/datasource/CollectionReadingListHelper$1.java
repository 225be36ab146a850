/*
 * Filter that turns a data list into a flat list of article rows. load$ar$ds reports whether a row
 * is an article or holds a cluster, carousel or group child list. transform walks the rows in
 * input order, takes article children out of clusters, groups and carousels, keeps plain article
 * rows, and then removes duplicates using the primary key passed to the constructor.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.text.TextUtils;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.garamond.GaramondDataKeys;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.newsstand.card.CardClusterItem;
import com.google.apps.dots.android.newsstand.card.CompactCardFilter;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CollectionReadingListHelper$1 extends BaseListLevelOnlyFilter {
    /**
     * Data key id that DataListUtil.removeDuplicates uses to decide which article rows count as
     * the same.
     */
    final int primaryKey;

    public CollectionReadingListHelper$1(Queue queue, int i) {
        super(queue);
        this.primaryKey = i;
    }

    @Override // com.google.android.libraries.bind.data.BaseListLevelOnlyFilter
    public final boolean load$ar$ds(Data data) {
        return data.containsKey(ArticleFragmentKeys.DK_RENDERING_TYPE) || data.containsKey(CardClusterItem.DK_CLUSTER_LIST) || data.containsKey(CardCarousel.DK_CAROUSEL_LIST) || data.containsKey(GaramondDataKeys.DK_GROUP_LIST);
    }

    @Override // com.google.android.libraries.bind.data.BaseListLevelOnlyFilter
    public final List transform(List list, RefreshTask refreshTask) {
        ArrayList result = Lists.newArrayListWithExpectedSize(list.size());
        Iterator listIterator = list.iterator();
        while (listIterator.hasNext()) {
            Data data = (Data) listIterator.next();
            // Child lists are tried in a fixed order: cluster list, then group list, then a
            // compact-mode carousel. A row that holds several of them contributes only the first
            // one found.
            Data$Key clusterListKey = CardClusterItem.DK_CLUSTER_LIST;
            List childList = null;
            if (data.containsKey(clusterListKey)) {
                childList = (List) data.get(clusterListKey);
            } else {
                Data$Key groupListKey = GaramondDataKeys.DK_GROUP_LIST;
                if (data.containsKey(groupListKey)) {
                    childList = (List) data.get(groupListKey);
                } else {
                    Data$Key carouselListKey = CardCarousel.DK_CAROUSEL_LIST;
                    // Compact carousels contribute at most their first three items
                    if (data.containsKey(carouselListKey) && data.getAsBoolean(CompactCardFilter.DK_USING_COMPACT_MODE, false)) {
                        List carouselList = (List) data.get(carouselListKey);
                        // For example, a compact carousel of 5 items yields items 0 to 2, one of 2
                        // items yields both, and an empty one yields none.
                        childList = carouselList.subList(0, Math.min(3, carouselList.size()));
                    }
                }
            }
            // Only children that carry a rendering type are kept, so non-article children of
            // clusters and groups are dropped.
            if (childList != null) {
                Iterator childIterator = childList.iterator();
                while (childIterator.hasNext()) {
                    Data child = (Data) childIterator.next();
                    if (child.containsKey(ArticleFragmentKeys.DK_RENDERING_TYPE)) {
                        result.add(child);
                    }
                }
            } else {
                // Reached for carousels that are not in compact mode and for rows without any
                // child list.
                Data$Key carouselListKey = CardCarousel.DK_CAROUSEL_LIST;
                if (data.containsKey(carouselListKey)) {
                    List carouselList = (List) data.get(carouselListKey);
                    if (!TextUtils.isEmpty(null)) {
                        Iterator carouselIterator = carouselList.iterator();
                        if (carouselIterator.hasNext()) {
                            ((Data) carouselIterator.next()).get(ArticleFragmentKeys.DK_ARTICLE_ID);
                            throw null;
                        }
                    }
                    // Other carousels contribute only their first item
                    Data firstItem = carouselList.isEmpty() ? null : (Data) carouselList.get(0);
                    // An empty carousel adds nothing, and a first item without a rendering type is
                    // skipped rather than replaced by a later item.
                    if (firstItem != null && firstItem.containsKey(ArticleFragmentKeys.DK_RENDERING_TYPE)) {
                        result.add(firstItem);
                    }
                } else if (data.containsKey(ArticleFragmentKeys.DK_RENDERING_TYPE)) {
                    // A row with no child list is kept unchanged only when it is an article
                    // itself; any other row is dropped.
                    result.add(data);
                }
            }
        }
        // Duplicates are removed after flattening, so an article that appears in two clusters is
        // left only once in the result.
        DataListUtil.removeDuplicates(this.primaryKey, result);
        return result;
    }
}
