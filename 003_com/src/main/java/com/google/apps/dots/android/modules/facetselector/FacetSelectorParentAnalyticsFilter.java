/*
 * Filter that tags each list item with a parent analytics path so its events nest under the facet
 * selector. The path is built once in the constructor from the entry card id and facet state. The
 * transform then reuses that one path for every item. When the selector sits in a cluster header,
 * the path is prefixed with the article cluster card element.
 */
package com.google.apps.dots.android.modules.facetselector;

import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;

import java.util.List;

public final class FacetSelectorParentAnalyticsFilter extends BaseListAndAllItemsFilter {
    private final A2Elements a2Elements = NSInject.get(A2Elements.class);
    private final A2Path a2Path;
    private final A2TaggingUtil a2TaggingUtil = NSInject.get(A2TaggingUtil.class);

    public FacetSelectorParentAnalyticsFilter(String entryCardId, FacetState facetState, boolean isClusterHeader) {
        super(Queues.BIND_IMMEDIATE);
        A2Path createFacetSelectorA2Path = FacetSelectorUtilsKt.createFacetSelectorA2Path(entryCardId, facetState);
        // For a cluster header the result is the cluster card element followed by the facet
        // selector path; otherwise it is the facet selector path alone.
        if (isClusterHeader) {
            this.a2Path = A2Path.append(this.a2Elements.articleClusterCard$ar$ds(), createFacetSelectorA2Path);
        } else {
            this.a2Path = createFacetSelectorA2Path;
        }
    }

    @Override
    public final List transform(List list, RefreshTask task) {
        for (Data data : (List<Data>) list) {
            this.a2TaggingUtil.fillInParentElementData(data, this.a2Path);
        }
        // The items are filled in place, and the same list is returned with nothing added or
        // removed.
        return list;
    }
}
