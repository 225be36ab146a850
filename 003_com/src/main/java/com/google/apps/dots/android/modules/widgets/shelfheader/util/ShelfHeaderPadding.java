/*
 * Enumerates the padding sizes a shelf header can use, each tied to the dimension resource that
 * gives its actual size.
 */
package com.google.apps.dots.android.modules.widgets.shelfheader.util;

import com.google.android.apps.magazines.R;

import kotlin.enums.EnumEntriesKt;

public enum ShelfHeaderPadding {
    DEFAULT(R.dimen.card_inner_padding_fullbleed),
    MEDIUM(R.dimen.card_inner_content_four_thirds_padding),
    SMALL(R.dimen.shelf_header_title_vertical_padding),
    XSMALL(R.dimen.card_inner_content_padding),
    NONE(R.dimen.no_padding);

    /**
     * A dimension resource ID, which must be resolved through Resources to get a pixel size.
     */
    public final int paddingResId;

    static {
        EnumEntriesKt.enumEntries(values());
    }

    ShelfHeaderPadding(int paddingResId) {
        this.paddingResId = paddingResId;
    }
}
