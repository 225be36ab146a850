/*
 * Supplies the seen-analytics event for a web-page card when analytics ends. The edition, summary
 * and URLs are captured at construction. get reads the publisher, title and AMP flag from the
 * summary each time it is called.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.analytics.trackable.WebArticleSeenEvent;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

final class CardArticleItem$2 extends AnalyticsEndEventProvider {
    private final Edition readingEdition;
    private final DotsShared$WebPageSummary webPageSummary;
    private final String analyticsUrl;
    private final String ampUrl;

    CardArticleItem$2(Edition edition, DotsShared$WebPageSummary webPageSummary, String analyticsUrl, String ampUrl) {
        this.readingEdition = edition;
        this.webPageSummary = webPageSummary;
        this.analyticsUrl = analyticsUrl;
        this.ampUrl = ampUrl;
    }

    public final Trackable get(boolean hasViewedPercentage) {
        // The page number comes from the base provider's param, cast to Integer. It must be an
        // Integer or null when get runs.
        return new WebArticleSeenEvent(hasViewedPercentage, this.readingEdition, this.webPageSummary.publisher_, this.webPageSummary.title_, this.analyticsUrl, this.ampUrl, this.webPageSummary.isAmp_, (Integer) this.param);
    }
}
