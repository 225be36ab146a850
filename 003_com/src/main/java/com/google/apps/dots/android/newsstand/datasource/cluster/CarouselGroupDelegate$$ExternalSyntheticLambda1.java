/*
 * Chooses the layout resource for each item in a carousel from the type of the group summary it
 * holds. The collection info and both boolean arguments are ignored, so every item in a group gets
 * the same layout. The chosen layout's resource id is returned.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;

public final /* synthetic */ class CarouselGroupDelegate$$ExternalSyntheticLambda1 implements ArticleLayoutSelector {
    public final /* synthetic */ DotsSharedGroup$PostGroupSummary f$0;

    public /* synthetic */ CarouselGroupDelegate$$ExternalSyntheticLambda1(DotsSharedGroup$PostGroupSummary postGroupSummary) {
        this.f$0 = postGroupSummary;
    }

    @Override
    public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean z, boolean z2) {
        CardArticleItemLayout cardArticleItemLayout;
        DotsSharedGroup$PostGroupSummary postGroupSummary = this.f$0;
        // forNumber can return null for a number it does not know. A null result simply fails this
        // check and moves on to the next one.
        if (DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_) == DotsSharedGroup$PostGroupSummary$Type.TEXT_FORWARD_CAROUSEL) {
            cardArticleItemLayout = CardArticleItemLayout.LAYOUT_CAROUSEL_ITEM_TEXT_FORWARD;
        } else {
            DotsSharedGroup$PostGroupSummary$Type forNumber = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
            // An unknown type number becomes UNKNOWN, so the checks below never compare against
            // null.
            if (forNumber == null) {
                forNumber = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
            }
            if (forNumber == DotsSharedGroup$PostGroupSummary$Type.COMPACT_CAROUSEL) {
                cardArticleItemLayout = CardArticleItemLayout.LAYOUT_COMPACT_CAROUSEL_ITEM;
            } else {
                DotsSharedGroup$PostGroupSummary$Type forNumber2 = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
                if (forNumber2 == null) {
                    forNumber2 = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
                }
                // COMPACT_STORY gets the same compact item layout as COMPACT_CAROUSEL. Any other
                // type, including UNKNOWN, gets the standard carousel item. For example, a
                // TEXT_FORWARD_CAROUSEL group gets the text-forward item, while an unrecognized
                // type number gets LAYOUT_CAROUSEL_ITEM.
                if (forNumber2 != DotsSharedGroup$PostGroupSummary$Type.COMPACT_STORY) {
                    cardArticleItemLayout = CardArticleItemLayout.LAYOUT_CAROUSEL_ITEM;
                } else {
                    cardArticleItemLayout = CardArticleItemLayout.LAYOUT_COMPACT_CAROUSEL_ITEM;
                }
            }
        }
        return cardArticleItemLayout.layoutResId;
    }
}
