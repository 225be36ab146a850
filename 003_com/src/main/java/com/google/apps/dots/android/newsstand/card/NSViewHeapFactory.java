/*
 * Makes view heaps for a context, handing each one the same MemoryUtil and four fixed groups of
 * layout resource ids: large scrap layouts, carousel list items, table items and tiny table items.
 * The groups are filled once, in the static initializer when the class loads, and every heap this
 * factory creates receives the same four arrays. The constructor passes the MemoryUtil through a
 * not-null precondition check before storing it. newInstance is the only method, and it needs
 * nothing but a context.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.view.ViewHeap;
import com.google.apps.dots.android.modules.nsbind.NSViewHeap;
import com.google.apps.dots.android.modules.nsbind.ViewHeapFactory;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

public final class NSViewHeapFactory implements ViewHeapFactory {
    private static final int[] CAROUSEL_LIST_ITEMS_VIEW_TYPES;
    private static final int[] LARGE_SCRAP_VIEW_TYPES;
    private static final int[] TABLE_ITEMS_VIEW_TYPES;
    private static final int[] TABLE_TINY_ITEMS_VIEW_TYPES;
    private final MemoryUtil memoryUtil;

    static {
        // The array is sized for exactly eighteen layouts. Adding a layout means raising this size
        // as well, or the next index assignment throws ArrayIndexOutOfBoundsException when the
        // class loads.
        int[] largeScrapViewTypes = new int[18];
        largeScrapViewTypes[0] = R.layout.card_article_item_content;
        largeScrapViewTypes[1] = R.layout.card_article_item_content_gemini;
        largeScrapViewTypes[2] = R.layout.card_article_item_content_gemini_vsd2;
        largeScrapViewTypes[3] = R.layout.card_article_item_compact;
        largeScrapViewTypes[4] = R.layout.card_article_item_compact_content;
        largeScrapViewTypes[5] = R.layout.card_article_item_compact_content_revamp;
        largeScrapViewTypes[6] = R.layout.card_article_item_compact_cluster;
        largeScrapViewTypes[7] = R.layout.card_article_item_compact_cluster_gemini_vsd2;
        largeScrapViewTypes[8] = R.layout.card_article_item_compact_carousel;
        largeScrapViewTypes[9] = R.layout.card_article_item_compact_carousel_revamp;
        largeScrapViewTypes[10] = R.layout.card_source_item;
        largeScrapViewTypes[11] = R.layout.card_source_list_item;
        largeScrapViewTypes[12] = R.layout.card_article_carousel_item_fullbleed_image;
        largeScrapViewTypes[13] = R.layout.card_article_carousel_item_text_forward;
        largeScrapViewTypes[14] = R.layout.card_edition_item_compact_carousel;
        largeScrapViewTypes[15] = R.layout.card_edition_item_compact_content;
        largeScrapViewTypes[16] = R.layout.action_chip;
        largeScrapViewTypes[17] = R.layout.garamond_panel;
        CAROUSEL_LIST_ITEMS_VIEW_TYPES = new int[]{R.layout.garamond_list_article};
        TABLE_ITEMS_VIEW_TYPES = new int[]{R.layout.table_row, R.layout.cell_default};
        TABLE_TINY_ITEMS_VIEW_TYPES = new int[]{R.layout.cell_text};
        // The large-scrap group is published only after all eighteen slots are set.
        LARGE_SCRAP_VIEW_TYPES = largeScrapViewTypes;
    }

    public NSViewHeapFactory(MemoryUtil memoryUtil) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(memoryUtil);
        this.memoryUtil = memoryUtil;
    }

    @Override // com.google.apps.dots.android.modules.nsbind.ViewHeapFactory
    public final ViewHeap newInstance(Context context) {
        // The argument order matters because all four groups are int arrays: large scrap, then
        // carousel list, then table, then tiny table. Swapping any two would still compile.
        return new NSViewHeap(context, this.memoryUtil, LARGE_SCRAP_VIEW_TYPES, CAROUSEL_LIST_ITEMS_VIEW_TYPES, TABLE_ITEMS_VIEW_TYPES, TABLE_TINY_ITEMS_VIEW_TYPES);
    }
}
