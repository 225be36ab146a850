/*
 * Turns each post summary in a discovery post group into an article card, then wraps that single
 * article in its own cluster card. The cluster card is appended to pageList and also returned.
 * Articles that reach addArticleData go into the same list unwrapped. Web page summaries produce
 * no card, and subclasses can adjust each article through postProcessArticleData before it is
 * wrapped.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.android.newsstand.card.CardArticleItemPostsHelper;
import com.google.apps.dots.android.newsstand.card.CardClusterItem;
import com.google.common.collect.Lists;

import java.util.List;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;

public class DiscoverPostGroupCardListVisitor extends GroupCardListVisitor {
    /**
     * Shared output list for both makePostSummaryData and addArticleData; it is not assigned in
     * this class, so it must be set before either method runs.
     */
    protected List pageList;

    public DiscoverPostGroupCardListVisitor(Context appContext, int mode,
            AsyncToken authToken, LibrarySnapshot librarySnapshot, String analyticsScreenName,
            A2Path a2Path, CollectionEdition edition, String cardAppFamilyName) {
        super(appContext, mode, authToken, librarySnapshot, analyticsScreenName, a2Path, edition,
                cardAppFamilyName);
    }

    @Override
    public final Data makePostSummaryData(ContinuationTraverser$ContinuationTraversal trail,
            DotsShared$PostSummary postSummary) {
        // The post's position inside its parent node, passed to fillInData as the card index.
        int index = trail.positionWithinParent;

        Data commonCardData = makeCommonCardData();
        // The inner article card is keyed by the post ID; the cluster around it gets a separate
        // key below.
        commonCardData.putInternal(primaryKey, postSummary.postId_);
        CollectionInfo collectionInfo = new CollectionInfo(currentNode(), currentPostGroupSummary(),
                analyticsScreenName, DiscoverPostGroupCardListVisitor$$ExternalSyntheticLambda0.INSTANCE,
                getIsPublisherSection());
        CardArticleItemPostsHelper.fillInData(appContext, commonCardData, postSummary,
                collectionInfo, readingEdition(), librarySnapshot, getSourceAnalytics(),
                index);
        // Source icon at scale 1.0 with the post's app family name; the last argument is passed as
        // null.
        CardArticleItemHeader.addSourceData(commonCardData, postSummary.sourceIconId_,
                1.0F, postSummary.appFamilyName_, null);
        // Runs after all the fill steps, so a subclass sees the finished article data before it is
        // placed in the cluster.
        postProcessArticleData(commonCardData);

        // Wrap the single article in a cluster card.
        Data clusterData = makeCommonCardData();
        List<Data> list = Lists.newArrayList(commonCardData);
        // The list holds exactly one article, so each post yields one spotlight cluster card.
        CardClusterItem.fillClusterCardData(appContext, clusterData,
                R.layout.card_article_cluster_edition_spotlight_page, primaryKey, list, false,
                false, 0, false, 0,
                null, analyticsScreenName, null, null, null, null);
        // Overrides the cluster's key with a fresh cluster ID, so the cluster never shares the
        // post ID used by the article inside it.
        clusterData.putInternal(primaryKey, nextClusterCardId());
        pageList.add(clusterData);
        return clusterData;
    }

    @Override
    protected final void addArticleData(Data data, ContinuationTraverser$ContinuationTraversal trail) {
        // Unlike post summaries, data arriving here is added as is, with no cluster wrapper.
        pageList.add(data);
    }

    /**
     * Empty by default; overriding it is the only way to alter an article card from a subclass,
     * since makePostSummaryData is final.
     */
    protected void postProcessArticleData(Data d) {
    }

    @Override
    public final Data makeWebPageSummaryData(ContinuationTraverser$ContinuationTraversal trail,
            DotsShared$WebPageSummary webPageSummary) {
        // Returns null, so web page summaries yield no card and add nothing to pageList.
        return null;
    }

    @Override
    protected final String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    @Override
    protected final CollectionEdition readingEdition() {
        return readingEdition;
    }
}
