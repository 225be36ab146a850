package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleSeenEvent;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * The seen event of a magazine post card: the start of the article's view in the reading
 * edition, from the magazine edition, with the card's layout and the node's analytics data (null
 * when the node has none). It names no post group, page or AMP version.
 */
public final class MagazinePostSeenEventProvider implements AnalyticsEventProvider {
    public final Edition readingEdition;
    public final Edition magazineEdition;
    public final DotsShared$PostSummary postSummary;
    public final int layoutResId;
    public final DotsAnalytics$GoogleAnalyticsData googleAnalyticsData;

    public MagazinePostSeenEventProvider(Edition readingEdition, Edition magazineEdition,
            DotsShared$PostSummary postSummary, int layoutResId,
            DotsAnalytics$GoogleAnalyticsData googleAnalyticsData) {
        this.readingEdition = readingEdition;
        this.magazineEdition = magazineEdition;
        this.postSummary = postSummary;
        this.layoutResId = layoutResId;
        this.googleAnalyticsData = googleAnalyticsData;
    }

    @Override
    public final Trackable get() {
        return new ArticleSeenEvent(false, this.readingEdition, this.magazineEdition, this.postSummary,
                this.layoutResId, null, null, false, this.googleAnalyticsData);
    }
}
