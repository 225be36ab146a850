/*
 * Filter that runs on the immediate bind queue and prepares shelf headers for sub-cluster UI. An
 * item qualifies if it carries a carousel list or has its sub-cluster flag set. Each qualifying
 * item gets its sub-cluster UI filled in and its bound item decoration cleared. The items are
 * changed in place, and the list comes back with the same items in the same order.
 */
package com.google.apps.dots.android.modules.facetselector;

import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BaseListAndSpecificItemsFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FacetSelectorClusterHeaderStyleFilter extends BaseListAndSpecificItemsFilter {
    public FacetSelectorClusterHeaderStyleFilter() {
        super(Queues.BIND_IMMEDIATE);
    }

    private static final boolean headerNeedsSubClusterUi$ar$ds(Data data) {
        // The flag defaults to false, so an item with neither key is left untouched.
        return data.containsKey(CardCarousel.DK_CAROUSEL_LIST) || data.getAsBoolean(ShelfHeader.DK_ALLOW_SUBCLUSTER_UI, false);
    }

    @Override
    public final boolean makeWritable$ar$ds(Data data) {
        // Uses the same test as transform, so only the items it will change answer true; null
        // answers false.
        return data != null && headerNeedsSubClusterUi$ar$ds(data);
    }

    @Override
    public final List transform(List list, RefreshTask task) {
        ArrayList arrayList = new ArrayList();
        for (Data item : (List<Data>) list) {
            if (headerNeedsSubClusterUi$ar$ds(item)) {
                arrayList.add(item);
            }
        }
        // The first pass only picks items, and this second pass changes them.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Data data = (Data) it.next();
            ShelfHeader.fillInSubClusterUi(data);
            BoundItemDecoration.clear(data);
        }
        // Returns the input list, not arrayList, because arrayList only marks which items to
        // change.
        return list;
    }
}
