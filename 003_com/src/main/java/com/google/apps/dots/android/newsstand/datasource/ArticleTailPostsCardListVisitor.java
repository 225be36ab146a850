/*
 * Walks the nodes shown below an article and turns them into card rows. Each post group and
 * knowledge item group becomes a cluster, and so does each edition group while the device is
 * connected. For each one, a child visitor is created with nextClusterCardId() and the next A2
 * element, then run over the current node by processCurrentNodeAsCluster. readingEdition is
 * swapped on every post group before that group's child is built. The child receives this visitor
 * itself, so it can append to articleTailPostIds and read originalEditionSummary. Single posts use
 * SELECTOR and are then moved to a compact layout.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

import java.util.ArrayList;
import java.util.List;

public final class ArticleTailPostsCardListVisitor extends CardListVisitor {
    private final DotsShared$PostSummary postSummary;
    /**
     * Filled by the cluster child visitors as they build post rows; their seen events read it.
     */
    public final List articleTailPostIds = new ArrayList();
    /**
     * Key for the follow state on edition header rows; the one-element array below is what those
     * rows list as their equality fields.
     */
    public static final Data$Key DK_IS_FOLLOWING = Data.key(R.id.EditionSourceList_isFollowing);
    public static final int[] EDITION_SOURCE_EQUALITY_FIELDS = {DK_IS_FOLLOWING.key};
    private final String applicationTitle;
    /**
     * Not final: visit for post groups replaces it, and getAnalyticsScreenName and
     * readingEdition() read whatever value is current.
     */
    private CollectionEdition readingEdition;
    /**
     * Read by the cluster visitor to build its edition source header; a null appFamilySummary
     * there means no header is made.
     */
    public final EditionSummary originalEditionSummary;
    // Article tail posts always use the compact content layout.
    public static final ArticleLayoutSelector SELECTOR = new ArticleLayoutSelector() {
        @Override
        public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean firstFlag, boolean secondFlag) {
            return CardArticleItemLayout.LAYOUT_COMPACT_CONTENT.layoutResId;
        }
    };
    private final boolean isInPublisherEdition;

    /**
     * Resolved afresh on each call from the current readingEdition, so the name changes once a
     * post group swaps the edition.
     */
    @Override
    protected final String getAnalyticsScreenName() {
        try {
            return this.readingEdition.getScreenString(this.asyncToken);
        } catch (Exception e) {
            // The edition throws AnalyticsEventResolveException undeclared (its screen string
            // declares none); anything else goes on.
            if (e instanceof AnalyticsEventResolveException) {
                return "";
            }
            throw e;
        }
    }

    /**
     * The starting reading edition is built from this post's id and applicationTitle.
     */
    public ArticleTailPostsCardListVisitor(Context context, AsyncToken asyncToken, LibrarySnapshot librarySnapshot, DotsShared$PostSummary postSummary, EditionSummary originalEditionSummary, String applicationTitle, boolean isInPublisherEdition) {
        super(context, BaseCardListVisitor.DEFAULT_PRIMARY_KEY, asyncToken, librarySnapshot);
        this.postSummary = postSummary;
        this.originalEditionSummary = originalEditionSummary;
        this.applicationTitle = applicationTitle;
        this.isInPublisherEdition = isInPublisherEdition;
        this.readingEdition = EditionUtil.articleTailEdition(postSummary.postId_, applicationTitle, isInPublisherEdition);
    }

    /**
     * The incoming collectionInfo is ignored and a new one with SELECTOR is built. The compact
     * content layout it yields is then mapped through individualArticleToCompactLayout before the
     * row is returned.
     */
    @Override
    public final Data makePostCardData(DotsShared$PostSummary postSummary, CollectionInfo collectionInfo, int position) {
        Data makePostCardData = makeArticlePostCardData(postSummary, new CollectionInfo(currentNode(), currentPostGroupSummary(), getAnalyticsScreenName(), SELECTOR, getIsPublisherSection()), position);
        int asInteger = makePostCardData.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
        int noOp = CardUtil.CardUtil$ar$NoOp;
        makePostCardData.put(BindAdapter.DK_VIEW_RES_ID, CardArticleItemLayoutUtil.individualArticleToCompactLayout(asInteger));
        return makePostCardData;
    }

    @Override
    protected final CollectionEdition readingEdition() {
        return this.readingEdition;
    }

    // Edition carousels are only shown while online.
    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal continuationTraversal, DotsSharedGroup$EditionGroupSummary editionGroupSummary) {
        // Connectivity is checked at visit time. When offline, the group yields no rows and no
        // cluster id is consumed.
        if (NSInject.get(NSConnectivityManager.class).isConnected) {
            ArticleTailPostsCardListVisitor$ArticleTailEditionCarouselCardListVisitor visitor = new ArticleTailPostsCardListVisitor$ArticleTailEditionCarouselCardListVisitor(this.appContext, this.primaryKey, this.asyncToken, this.librarySnapshot, nextClusterCardId(), currentA2Element().next, this.readingEdition, getAnalyticsScreenName());
            processCurrentNodeAsCluster(continuationTraversal, currentNode(), visitor);
        }
    }

    // Bridges the merged-class traversal callbacks to the typed overloads.
    @Override
    protected final void visit$ar$class_merging$3a7fa5a4_0(BaseTraversal traversal, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, postGroupSummary);
    }

    @Override
    protected final void visit$ar$class_merging$7b5e1e18_0(BaseTraversal traversal, DotsSharedGroup$EditionGroupSummary editionGroupSummary) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, editionGroupSummary);
    }

    @Override
    protected final void visit$ar$class_merging$9acd5e26_0$ar$ds(BaseTraversal traversal) {
        visit$ar$ds$e65c97c5_0((ContinuationTraverser$ContinuationTraversal) traversal);
    }

    /**
     * Knowledge item groups get their own cluster visitor, with a fresh cluster id and the current
     * reading edition and screen name.
     */
    @Override
    protected final void visit$ar$ds$e65c97c5_0(ContinuationTraverser$ContinuationTraversal continuationTraversal) {
        String clusterCardId = nextClusterCardId();
        A2Path next = currentA2Element().next;
        KnowledgeItemGroupCardListVistor visitor = new KnowledgeItemGroupCardListVistor(this.appContext, this.primaryKey, this.asyncToken, this.librarySnapshot, clusterCardId, next, this.readingEdition, getAnalyticsScreenName());
        processCurrentNodeAsCluster(continuationTraversal, currentNode(), visitor);
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal continuationTraversal, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        // Bit 8 of the group info, the same bit the cluster visitor tests for its edition header,
        // titles the reading edition with applicationTitle. Otherwise the
        // recommended-related-posts string titles it.
        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_ != null ? postGroupSummary.groupInfo_ : DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        if ((groupInfo.bitField0_ & 8) != 0) {
            this.readingEdition = EditionUtil.articleTailEdition(this.postSummary.postId_, this.applicationTitle, this.isInPublisherEdition);
        } else {
            this.readingEdition = EditionUtil.articleTailEdition(this.postSummary.postId_, NSDepend.getStringResource(R.string.recommended_related_posts_header), this.isInPublisherEdition);
        }
        // Built after the edition swap, so both the child and getAnalyticsScreenName see the new
        // edition. Passing cardIds shares this visitor's key set with the child's
        // checkAndAddPrimaryKey test.
        ArticleTailPostsCardListVisitor$ArticleTailClusterCardListVisitor visitor = new ArticleTailPostsCardListVisitor$ArticleTailClusterCardListVisitor(this, this.appContext, this.primaryKey, this.asyncToken, this.librarySnapshot, nextClusterCardId(), this.cardIds, currentA2Element().next, this.readingEdition, getAnalyticsScreenName());
        processCurrentNodeAsCluster(continuationTraversal, currentNode(), visitor);
    }
}
