/*
 * Supplies the article-seen analytics event for a post card when analytics ends. The editions,
 * post summary, layout, collection info and AMP eligibility are captured once in the constructor.
 * get merges them with the viewed-percentage flag and the provider's param into a new
 * ArticleSeenEvent each time it is called.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleSeenEvent;
import com.google.apps.dots.proto.DotsShared$PostSummary;

final class CardArticleItem$1 extends AnalyticsEndEventProvider {
    private final Edition readingEdition;
    private final Edition originalEdition;
    private final DotsShared$PostSummary postSummary;
    private final int layoutResId;
    /**
     * Provides both the post group summary and the Google Analytics data, so it must be non-null
     * whenever get runs.
     */
    private final CardArticleItem.CollectionInfo collectionInfo;
    private final boolean eligibleForAmp;

    CardArticleItem$1(Edition readingEdition, Edition originalEdition, DotsShared$PostSummary postSummary, int layoutResId, CardArticleItem.CollectionInfo collectionInfo, boolean eligibleForAmp) {
        this.readingEdition = readingEdition;
        this.originalEdition = originalEdition;
        this.postSummary = postSummary;
        this.layoutResId = layoutResId;
        this.collectionInfo = collectionInfo;
        this.eligibleForAmp = eligibleForAmp;
    }

    public final Trackable get(boolean hasViewedPercentage) {
        // param is inherited from the base provider and is cast to Integer when get is called. It
        // must therefore hold an Integer or null by then, or the cast throws ClassCastException.
        return new ArticleSeenEvent(hasViewedPercentage, this.readingEdition, this.originalEdition, this.postSummary, this.layoutResId, this.collectionInfo.postGroupSummary, (Integer) this.param, this.eligibleForAmp, this.collectionInfo.googleAnalyticsData);
    }
}
