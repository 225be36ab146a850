package com.google.apps.dots.android.modules.card.layoututil;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostDecorator$FCButtonSizeOverride;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Null-safe utility class for querying properties of various article layouts.
 */
public final class CardArticleItemLayoutUtil {

    /**
     * Keyed by layoutResId. LinkedHashMap keeps the enum declaration order when the map is
     * iterated. Lookups of unknown ids return null, and every query below treats that as a
     * default.
     */
    public static final Map<Integer, CardArticleItemLayout> CARD_ARTICLE_ITEM_LAYOUTS;

    static {
        // initialize the map
        Map<Integer, CardArticleItemLayout> map = new LinkedHashMap<>();

        // Class initialization fails if two entries share a layoutResId, or if an entry with
        // layoutSize$ar$edu 2 has imageSize$ar$edu 1. Adding an enum value can therefore break
        // every caller at load time.
        for (CardArticleItemLayout item : CardArticleItemLayout.values()) {
            // layout ids must be unique
            Preconditions.checkArgument(map.put(item.layoutResId, item) == null);

            // enforce constraints on what will look good
            if (item.layoutSize$ar$edu == 2) {
                Preconditions.checkArgument(item.imageSize$ar$edu != 1);
            }
        }
        CARD_ARTICLE_ITEM_LAYOUTS = map;
    }

    /**
     * The layout of a read card (an article opened from a card). No layout is named for read
     * cards, so this is the default layout.
     */
    public static final CardArticleItemLayout getReadCardLayout() {
        return CardArticleItemLayout.LAYOUT_DEFAULT;
    }

    /** returns true iff dynamic FC is allowed for the given layout/decorator combination. */
    public static final boolean dynamicFcEntryAllowed(int layoutId, DotsShared$PostDecorator decorator) {
        // An unknown layoutId sets adjustmentBasis to 0. fcEntryAllowed returns true for unknown
        // ids, but the final test then needs 1, so unknown ids always return false.
        CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        int adjustmentBasis;
        if (layout != null) {
            adjustmentBasis = 3;
            // A null decorator or a compact layout (size 2 or 3) keeps the basis at 3, and the
            // override is ignored.
            if (decorator != null && !CardArticleItemLayoutUtil$Companion.isCompactLayout$ar$ds(layout.layoutResId)) {

                int fcButtonSizeOverride =
                        DotsShared$PostDecorator$FCButtonSizeOverride.forNumber$ar$edu$9b4d113e_0(
                                decorator.fcButtonSizeOverride_);

                // A result of 0 is treated as 1, which the minus-one switch matches to no case, so
                // the basis stays 3. Override 2 gives basis 1, override 3 gives basis 2, and other
                // values keep 3.
                if (fcButtonSizeOverride == 0) {
                    fcButtonSizeOverride = 1;
                }

                switch (fcButtonSizeOverride - 1) {
                    case 1:
                        adjustmentBasis = 1;
                        break;
                    case 2:
                        adjustmentBasis = 2;
                        break;
                }
            }
        } else {
            adjustmentBasis = 0;
        }

        // The layout must not have fullCoverageButton 3. With fullCoverageButton 1, any basis
        // except 2 passes. Otherwise only basis 1 passes.
        return CardArticleItemLayoutUtil$Companion.fcEntryAllowed$ar$ds(layoutId)
                && (layout != null && layout.fullCoverageButton$ar$edu == 1
                        ? adjustmentBasis != 2
                        : adjustmentBasis == 1);
    }

    public static final int getVideoDisplayMode(int layoutId) {
        CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        int video$ar$edu = layout != null ? layout.video$ar$edu : 0;
        // Unknown layouts count as video 0, so they get 2.
        return (video$ar$edu == 3 || video$ar$edu == 4) ? 0 : 2;
    }

    public static final int individualArticleToCompactLayout(int layoutId) {
        CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        // Only known layouts with context 1 and a compactEquivalent are remapped. Every other id
        // is returned unchanged.
        if (layout == null || layout.context$ar$edu != 1) {
            return layoutId;
        }
        return layout.compactEquivalent == null ? layoutId : layout.compactEquivalent.layoutResId;
    }

    public static final boolean isAllowedInWidget(int layoutId) {
        CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        return layout != null && layout.inWidgetDisplay$ar$edu == 2;
    }

    public static final boolean videoShouldPositionMeterTop(int layoutId) {
        CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        return layout != null && layout.video$ar$edu == 4;
    }

    public static final boolean wideLogoAlwaysDarkBgAllowed(int layoutId) {
        return CardArticleItemLayoutUtil$Companion.wideLogoAllowed$ar$ds(layoutId)
                && CardArticleItemLayoutUtil$Companion.isDarkBackgroundAlways$ar$ds(layoutId);
    }

    /**
     * Whether the layout shows the compact snippet in place of hidden images: images hidden and
     * the layout's snippet code 4 (the compact cluster items'). Unknown layouts show none.
     */
    public static final boolean snippetDisplayedIfImageHidden(int layoutId, boolean imagesHidden) {
        CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        return imagesHidden && layout != null && layout.snippet$ar$edu == 4;
    }

    /**
     * Whether the layout shows a video: its video code is other than 1 (the code of the stamp,
     * notification, minimized and half-width cards). Unknown layouts show none.
     */
    public static final boolean videoAllowed(int layoutId) {
        CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        return layout != null && layout.video$ar$edu != 1;
    }

    /**
     * Whether the layout shows an image: its image size code is other than 3 (the code of the
     * minimized, half-width and secondary carousel cards). Unknown layouts show none.
     */
    public static final boolean containsImage(int layoutId) {
        CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(layoutId);
        return layout != null && layout.imageSize$ar$edu != 3;
    }
}
