/*
 * Decorates the item range that starts at footerStartIndex. ArticleView$1 sets that index on each
 * data change, and it is -1 until the content has refreshed once.
 */
package com.google.apps.dots.android.molecule.api;

import com.google.apps.dots.android.molecule.internal.widget.ItemRangeDecoration;
import com.google.apps.dots.android.molecule.widget.ViewDecoration;

final class ArticleView$FooterDecoration extends ItemRangeDecoration {
    public int footerStartIndex = -1;

    public ArticleView$FooterDecoration(ViewDecoration decoration) {
        super(decoration);
    }

    protected final int getAdapterRangeStart() {
        return this.footerStartIndex;
    }
}
