package com.google.apps.dots.android.modules.cluster;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleClusterCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;

/**
 * The article cluster's shelf header seen event: the cluster's article post ids under its
 * analytics screen name, as the older NeueArticleClusterCardListVisitor's header provider makes
 * it. The screen name and post ids are read by casting the cluster data provider to
 * ClusterDataProviderImpl (as CarouselGroupDelegate's click lambda reads the screen name), when
 * the event is requested.
 */
public final /* synthetic */ class BaseClusterVisitorDelegate$$ExternalSyntheticLambda0 implements AnalyticsEventProvider {
    public final /* synthetic */ ClusterDataProvider f$0;

    public /* synthetic */ BaseClusterVisitorDelegate$$ExternalSyntheticLambda0(ClusterDataProvider clusterDataProvider) {
        this.f$0 = clusterDataProvider;
    }

    @Override
    public final Trackable get() {
        ClusterDataProviderImpl clusterDataProvider = (ClusterDataProviderImpl) this.f$0;
        return new ArticleClusterCardSeenEvent(clusterDataProvider.analyticsScreenName, clusterDataProvider.articlePostIds);
    }
}
