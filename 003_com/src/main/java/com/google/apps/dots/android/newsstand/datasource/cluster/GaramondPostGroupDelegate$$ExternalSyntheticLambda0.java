/*
 * Chooses a card layout from the post group's summary type: one type gets the hero article layout,
 * two others get the list article layout, and every other type gets 0. The summary is captured at
 * construction and read on each call, and the collection info and both flags are ignored.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.garamond.GaramondPanelLayout;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;

public final class GaramondPostGroupDelegate$$ExternalSyntheticLambda0 implements ArticleLayoutSelector {
    public final DotsSharedGroup$PostGroupSummary f$0;

    public GaramondPostGroupDelegate$$ExternalSyntheticLambda0(DotsSharedGroup$PostGroupSummary dotsSharedGroup$PostGroupSummary) {
        this.f$0 = dotsSharedGroup$PostGroupSummary;
    }

    @Override
    public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean flag, boolean otherFlag) {
        DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.forNumber(this.f$0.type_);
        // Unknown type numbers fall back to UNKNOWN.
        switch ((type == null ? DotsSharedGroup$PostGroupSummary$Type.UNKNOWN : type).ordinal()) {
            // The cases match enum ordinals, not wire numbers, so reordering the type enum's
            // constants would change which types map to which layout.
            case 27:
                int[] panelEqualityFields = GaramondPanelLayout.PANEL_EQUALITY_FIELDS;
                return R.layout.garamond_hero_article;
            case 29:
            case 30:
                int[] panelEqualityFields2 = GaramondPanelLayout.PANEL_EQUALITY_FIELDS;
                return R.layout.garamond_list_article;
            // Any ordinal not listed above, including the UNKNOWN fallback unless its ordinal is
            // one of them, yields 0 instead of a layout resource.
            default:
                return 0;
        }
    }
}
