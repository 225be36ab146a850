/*
 * Card-list visitor that AdaptiveBriefingList2Impl.processResponse creates for each merged
 * briefing response and passes to a ContinuationTraverser. It reports the impl's edition as the
 * reading edition and tags analytics with the ReadNow screen. It chooses article card layouts from
 * the merged briefing parts it captured when it was built.
 */
package com.google.apps.dots.android.newsstand.readnow.adaptive;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingMergeStrategy$MergedBriefingParts;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper$ArticleLayoutSelector;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;

import java.util.List;

final class AdaptiveBriefingList2Impl$1 extends CardListVisitor {
    private final AdaptiveBriefingList2Impl impl;
    private final AdaptiveBriefingMergeStrategy$MergedBriefingParts mergedBriefingParts;

    @Override
    protected final CollectionEdition readingEdition() {
        return impl.edition;
    }

    AdaptiveBriefingList2Impl$1(final AdaptiveBriefingList2Impl impl, final Context context, final int primaryKey, final AsyncToken asyncToken, final LibrarySnapshot librarySnapshot, final AdaptiveBriefingMergeStrategy$MergedBriefingParts mergedBriefingParts) {
        this.impl = impl;
        this.mergedBriefingParts = mergedBriefingParts;
        super(context, primaryKey, asyncToken, librarySnapshot);
    }

    @Override
    protected final String getAnalyticsScreenName() {
        return "ReadNow";
    }

    // The first card of a list or cluster gets the large layout in a morning/first briefing
    // or when the article is a large-treatment breaking article.
    @Override
    protected final CardArticleItemHelper$ArticleLayoutSelector getArticleLayoutSelector() {
        return (collectionInfo, isAppBugLayout, articleId)       -> {
            final List large = mergedBriefingParts.getLargeTreatmentBreakingArticles();
            // A null position means the card is not in a list or cluster, and it gets the regular
            // layout, as does any position after 0. Example: position 0, isMorningOrFirstBriefing
            // false and an articleId missing from the large list gives LAYOUT_ADAPTIVE_BRIEFING.
            // If either condition holds, position 0 gives LAYOUT_ADAPTIVE_BRIEFING_LG.
            if (collectionInfo.positionInListOrCluster != null && collectionInfo.positionInListOrCluster == 0 && (mergedBriefingParts.getBriefingParts()
                    .isMorningOrFirstBriefing || large.contains(articleId))) {
                return CardArticleItem.LAYOUT_ADAPTIVE_BRIEFING_LG;
            } else {
                return CardArticleItem.LAYOUT_ADAPTIVE_BRIEFING;
            }
        };
    }
}
