/*
 * Builds, on demand, the analytics event recorded when an article tail cluster card is seen. The
 * screen name comes from the wrapped cluster visitor, and the post ids come from that visitor's
 * outer visitor.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleClusterCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;

final class ArticleTailPostsCardListVisitor$ArticleTailClusterCardListVisitor$1 implements AnalyticsEventProvider {
    /**
     * Fields are read from this visitor on each get() call rather than copied here, so later
     * changes to them show up in the event.
     */
    final ArticleTailPostsCardListVisitor$ArticleTailClusterCardListVisitor clusterVisitor;

    public ArticleTailPostsCardListVisitor$ArticleTailClusterCardListVisitor$1(ArticleTailPostsCardListVisitor$ArticleTailClusterCardListVisitor articleTailClusterCardListVisitor) {
        this.clusterVisitor = articleTailClusterCardListVisitor;
    }

    @Override
    public final Trackable get() {
        ArticleTailPostsCardListVisitor$ArticleTailClusterCardListVisitor articleTailClusterCardListVisitor = this.clusterVisitor;
        // Each call creates a new event with the fixed label "Article Tail Cluster View".
        return new ArticleClusterCardSeenEvent(articleTailClusterCardListVisitor.analyticsScreenName, articleTailClusterCardListVisitor.outerVisitor.articleTailPostIds, "Article Tail Cluster View");
    }
}
