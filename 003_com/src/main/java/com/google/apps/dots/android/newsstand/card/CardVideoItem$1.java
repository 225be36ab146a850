/*
 * Supplies the analytics event for one video card: each call to get builds a new
 * VideoCardSeenEvent from the end-event flag, the collection's analytics screen name and the video
 * summary's share URL.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.VideoCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;

public final class CardVideoItem$1 extends AnalyticsEndEventProvider {
    final CollectionInfo val$collectionInfo;
    final DotsShared$VideoSummary val$videoSummary;

    /**
     * Both arguments are stored without checks, so a null collectionInfo or videoSummary makes get
     * throw a NullPointerException.
     */
    public CardVideoItem$1(CollectionInfo collectionInfo, DotsShared$VideoSummary videoSummary) {
        this.val$collectionInfo = collectionInfo;
        this.val$videoSummary = videoSummary;
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider
    public final Trackable get(boolean isEndEvent) {
        // The screen name and share URL are read on each call, not at construction.
        return new VideoCardSeenEvent(isEndEvent, this.val$collectionInfo.analyticsScreenName, this.val$videoSummary.shareUrl_);
    }
}
