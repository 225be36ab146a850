/*
 * Chooses the article card layout for a flat group from the card type stored in the summary
 * captured at construction. Only card type number 3 can yield a specific layout, the compact one,
 * and only when the impairment mitigation helper reports compact mode as available; every other
 * case returns 0.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$CardType;

/** Layout Selector that handles Layout choices for a FlatGroup Cluster Card. */
public final class FlatGroupLayoutSelector implements ArticleLayoutSelector {
    private final DotsSharedGroup$PostGroupSummary summary;

    public FlatGroupLayoutSelector(DotsSharedGroup$PostGroupSummary summary) {
        this.summary = summary;
    }

    @Override
    public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean ignoreLocalBackgroundColor, boolean forTopic) {
        DotsSharedGroup$PostGroupSummary postGroupSummary = this.summary;
        int i = FlatGroupDelegate.NO_OP;
        int cardTypeForNumber = DotsSharedGroup$PostGroupSummary$CardType.forNumber$ar$edu$8ec495d5_0(postGroupSummary.cardType_);
        // The != 0 test is implied by == 3, so only the value 3 decides this branch.
        if (cardTypeForNumber != 0 && cardTypeForNumber == 3) {
            if (NSDepend.impairmentMitigationHelper().isCompactModeAvailable()) {
                return CardArticleItemLayout.LAYOUT_COMPACT.layoutResId;
            }
            // Card type 3 without compact mode falls back to 0, the same as any other type.
            return 0;
        }
        return 0;
    }
}
