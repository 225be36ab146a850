/*
 * Adds top divider decorations to the content cards of one facet cluster inside a list of card
 * Data. It first collects, in their original order, the cards that isFacetClusterContentCard
 * accepts for the given id. It then walks that sublist and appends a default divider to each card
 * whose layout allows one, unless the previous collected card is a shelf header or the card
 * already has a matching decoration. Cards are changed in place, and the list itself is neither
 * reordered nor resized.
 */
package com.google.apps.dots.android.modules.facetselector;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil$Companion;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerGravityFunction;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FacetSelectorClusterDividersFilter$Companion {
    /**
     * Throws NullPointerException if list or context is null, and an empty list returns with
     * nothing changed. z decides whether the first content card may get a divider: with three
     * content cards and z false, only the cards at filtered positions 1 and 2 are examined.
     */
    public static final void addDividersToFacetSelectorCluster$ar$ds(List list, Context context, String str, boolean z) {
        list.getClass();
        context.getClass();
        if (!list.isEmpty()) {
            // Because only content cards go into this sublist, "previous card" below means the
            // previous content card, not the previous item in list.
            ArrayList arrayList = new ArrayList<>();
            for (Object next : list) {
                Data data = (Data) next;
                if (FacetSelectorUtilsKt.isFacetClusterContentCard(data, str)) {
                    arrayList.add(next);
                }
            }
            int size = arrayList.size();
            // Unless z is set, the first content card never gets a divider above it.
            for (int i = !z ? 1 : 0; i < size; i++) {
                Data card = (Data) arrayList.get(i);
                Data$Key key = BindAdapter.DK_VIEW_RES_ID;
                Integer viewResId = (Integer) card.get(key);
                Map map = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS;
                // A content card with no view resource id fails here with NullPointerException.
                viewResId.getClass();
                if (CardArticleItemLayoutUtil$Companion.allowDividerAbove$ar$ds(viewResId)) {
                    // When z is true, the card at position 0 has no predecessor and goes straight
                    // to the decoration check.
                    if (i > 0) {
                        Data data2 = (Data) arrayList.get(i - 1);
                        Data$Key key2 = ShelfHeader.DK_SHOW_ICON;
                        if (data2.containsKey(key) && data2.containsKey(ShelfHeader.DK_TITLE_SIZE_RES_ID)
                                && data2.containsKey(ShelfHeader.DK_TITLE_TEXT_COLOR)) {
                            int intValue = (Integer) data2.get(key);
                            // No divider directly below a shelf header.
                            if (intValue == R.layout.shelf_header || intValue == R.layout.shelf_header_small) {
                                continue;
                            }
                        }
                    }
                    // The function is built with the same value, 48, that is passed to
                    // defaultDivider below, so existing decorations are tested against the divider
                    // this pass would add.
                    Integer asInt = 48;
                    Function function = new DividerGravityFunction(asInt);
                    Data$Key key3 = BoundItemDecoration.DK_BOUND_CHILD_DECORATIONS;
                    // Skip cards that already carry a decoration of the same kind.
                    boolean hasSameDecoration = false;
                    // A missing or empty decoration list counts as no match, so the divider is
                    // appended.
                    if (card.containsKey(key3)) {
                        List list2 = (List) card.get(key3);
                        if (!list2.isEmpty()) {
                            Iterator it = list2.iterator();
                            while (it.hasNext()) {
                                if ((Boolean) function.apply((BoundItemDecoration.ContextDependentDecoration) it.next())) {
                                    hasSameDecoration = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!hasSameDecoration) {
                        BoundItemDecoration.append(card, DividerDecoration.defaultDivider(context, 48).build());
                    }
                }
            }
        }
    }
}
