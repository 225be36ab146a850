/*
 * Answers layout questions for card article items: each method looks the layout resource id up in
 * CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS and tests one numeric code of the layout it
 * finds. Every lookup method returns a fixed answer for ids missing from the map, so callers need
 * no null check. CardArticleItemLayoutUtil builds on these: dynamicFcEntryAllowed uses
 * fcEntryAllowed and isCompactLayout, and wideLogoAlwaysDarkBgAllowed combines wideLogoAllowed and
 * isDarkBackgroundAlways.
 */
package com.google.apps.dots.android.modules.card.layoututil;

import com.google.android.apps.magazines.R;

public final class CardArticleItemLayoutUtil$Companion {
    public static final boolean isDarkBackgroundAlways$ar$ds(int layoutId) {
        CardArticleItemLayout layout = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        return layout == null ? false : layout.background$ar$edu == 2;
    }

    public static final boolean wideLogoAllowed$ar$ds(int layoutId) {
        CardArticleItemLayout layout = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        return layout == null ? false : layout.publisherWideLogo$ar$edu == 2;
    }

    public static final boolean fcEntryAllowed$ar$ds(int layoutId) {
        CardArticleItemLayout layout = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        // Unknown ids default to true here, unlike the background and logo checks, so an id
        // missing from the map still allows the full coverage entry.
        return layout == null ? true : layout.fullCoverageButton$ar$edu != 3;
    }

    public static final boolean allowDividerAbove$ar$ds(int layoutId) {
        CardArticleItemLayout layout = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        // Only layout size 3 blocks the divider; size 2, which isCompactLayout also counts as
        // compact, still allows one.
        return layout == null ? true : layout.layoutSize$ar$edu != 3;
    }

    /**
     * Takes a size code, not a layout id, and returns a dimen resource id.
     */
    public static final int footerPadding$ar$ds$ar$edu(int size) {
        switch (size) {
            case 0:
                return R.dimen.article_footer_padding_regular;
            case 1:
                return R.dimen.article_footer_padding_regular;
            case 2:
                return R.dimen.article_footer_padding_small;
            // Every size outside 0 to 2, negatives included, falls through to here; for example, 3
            // and -1 both give article_footer_padding_extra_small.
            default:
                return R.dimen.article_footer_padding_extra_small;
        }
    }

    /**
     * Whether a video on the layout shows as a preview instead of an embedded player: the layout's
     * video code 3 (the compact layouts'). Unknown layouts: false.
     */
    public static final boolean videoShouldUsePreview$ar$ds(int layoutId) {
        CardArticleItemLayout layout = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        return layout != null && layout.video$ar$edu == 3;
    }

    public static final boolean isCompactLayout$ar$ds(int layoutId) {
        CardArticleItemLayout layout = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        // An unknown id maps to size 0, so it is never compact.
        int layoutSize$ar$edu = layout == null ? 0 : layout.layoutSize$ar$edu;
        return layoutSize$ar$edu == 2 || layoutSize$ar$edu == 3;
    }
}
