/*
 * Builds one article-tail cluster from the children of a single node, plus an optional header card
 * above it. Article rows reach addArticleData, which keeps only rows that checkAndAddPrimaryKey
 * accepts against the parentCardIds set shared with the outer visitor. It stamps each kept row
 * with clusterCardId, switches it to a compact layout and collects it, ending the traversal once
 * numArticlesInCluster rows are held. When exit reaches the flagged node, it emits the header and
 * the cluster card only if at least article_tail_min_articles rows were collected. Post ids and
 * the original edition summary are shared through outerVisitor.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleClusterCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.CardAnalyticsUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.card.sourcelist.CardSourceListItemDataKeys;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.card.CardClusterItem;
import com.google.apps.dots.android.newsstand.card.CardSourceListItem;
import com.google.apps.dots.android.newsstand.card.CardUtil;
import com.google.apps.dots.android.newsstand.card.NSCardAnalyticsUtil;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary$Type;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

public final class ArticleTailPostsCardListVisitor$ArticleTailClusterCardListVisitor extends CardListVisitor {
    /**
     * Owning visitor: makePostSummaryData appends to its articleTailPostIds, and the edition
     * header reads its originalEditionSummary.
     */
    final ArticleTailPostsCardListVisitor outerVisitor;
    private final A2Path a2Root;
    public final String analyticsScreenName;
    /**
     * Rows accepted by addArticleData, in arrival order. exit hands them to fillClusterCardData as
     * the cluster's members; the list is never cleared, so one instance builds one cluster.
     */
    private final List articleClusterList;
    /**
     * Written into each member row as DK_CARD_ID and also used as the cluster card's own primary
     * key, which ties the members to their card.
     */
    private final String clusterCardId;
    private final CollectionEdition readingEdition;
    /**
     * Instance initializers run after the CardListVisitor constructor returns, so appContext holds
     * whatever that constructor set when this resource is read.
     */
    private final int numArticlesInCluster = this.appContext.getResources().getInteger(R.integer.article_tail_num_in_cluster);
    /**
     * Held by reference from the caller, not copied. ArticleTailPostsCardListVisitor passes its
     * own cardIds here, so any change made through this set is visible to the outer visitor.
     */
    private final Set parentCardIds;

    @Override
    protected final A2Path a2Root() {
        return this.a2Root;
    }

    /**
     * Rows that checkAndAddPrimaryKey rejects are dropped without notice and do not count toward
     * the cluster size.
     */
    @Override
    protected final void addArticleData(Data data, ContinuationTraverser$ContinuationTraversal continuationTraversal) {
        if (checkAndAddPrimaryKey(data, this.parentCardIds)) {
            data.put(ArticleFragmentKeys.DK_CARD_ID, this.clusterCardId);
            data.put(CardArticleItem.DK_IS_IN_CLUSTER, true);
            int asInteger = data.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
            int noOp = CardUtil.CardUtil$ar$NoOp;
            // Replaces the row's view resource with the compact variant returned for its current
            // one, so every member renders compactly.
            data.put(BindAdapter.DK_VIEW_RES_ID, CardArticleItemLayoutUtil.individualArticleToCompactLayout(asInteger));
            this.articleClusterList.add(data);
            // Stop once the cluster is full.
            if (this.articleClusterList.size() == this.numArticlesInCluster) {
                // With numArticlesInCluster of 3, the third accepted row finishes the traversal. A
                // value of 0 never matches, because the list holds at least one row at this point.
                continuationTraversal.finish();
            }
        }
    }

    /**
     * Runs when the traversal leaves a node. Only a node with bit 262144 of bitField1_ set yields
     * cards and ends the traversal; super.exit runs in every case.
     */
    @Override
    public final void exit(ContinuationTraverser$ContinuationTraversal continuationTraversal, DotsSyncV3$Node node) {
        Data clusterCardData;
        if ((node.bitField1_ & 262144) != 0) {
            // With article_tail_min_articles of 2 and one collected row, nothing is emitted, yet
            // the traversal is still finished below.
            if (this.articleClusterList.size() >= this.appContext.getResources().getInteger(R.integer.article_tail_min_articles)) {
                Data data = makeCommonCardData();
                // The cluster card takes clusterCardId as its key, the same value stamped into
                // every member row.
                data.putInternal(this.primaryKey, this.clusterCardId);
                DotsSharedGroup$PostGroupSummary postGroupSummary = node.postGroupSummary_;
                // Missing protos fall back to default instances, so the field reads below never
                // hit null.
                if (postGroupSummary == null) {
                    postGroupSummary = DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE;
                }
                // sourceInfo stays null when bit 4 is clear. It becomes the default instance when
                // the bit is set but the field is empty.
                DotsShared$SourceInfo sourceInfo = (node.bitField1_ & 4) != 0 ? node.sourceInfo_ == null ? DotsShared$SourceInfo.DEFAULT_INSTANCE : node.sourceInfo_ : null;
                int dimensionPixelSize = this.appContext.getResources().getDimensionPixelSize(R.dimen.article_height_cluster_compact);
                DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : postGroupSummary.groupInfo_;
                // Bit 8 of the group info picks the edition source header. Otherwise a shelf
                // header is used, titled from the group or from a fallback string. The outer
                // visitor tests the same bit to title its reading edition.
                if ((groupInfo.bitField0_ & 8) != 0) {
                    // Header card for the edition the article came from.
                    EditionSummary editionSummary = this.outerVisitor.originalEditionSummary;
                    // Without an app family summary no header card is made, but the cluster card
                    // below is still emitted.
                    if (editionSummary.appFamilySummary == null) {
                        clusterCardData = null;
                    } else {
                        clusterCardData = new Data();
                        Edition edition = editionSummary.edition;
                        String appFamilyId = editionSummary.appFamilySummary.appFamilyId_;
                        clusterCardData.putInternal(this.primaryKey, appFamilyId);
                        // Lists DK_IS_FOLLOWING as the equality field, so header rows are compared
                        // by follow state.
                        clusterCardData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ArticleTailPostsCardListVisitor.EDITION_SOURCE_EQUALITY_FIELDS);
                        clusterCardData.put(ArticleTailPostsCardListVisitor.DK_IS_FOLLOWING, this.librarySnapshot.isFollowing(edition));
                        Context context = this.appContext;
                        int layout = CardSourceListItem.LAYOUT_CLUSTER;
                        // These options carry what the event providers below need. The providers
                        // get the summary and screen name by reading them back through the
                        // AutoValue class.
                        FollowingOptions$Builder builder = FollowingOptions.builder();
                        ((AutoValue_FollowingOptions$Builder) builder).editionSummary = editionSummary;
                        builder.setAccount$ar$ds$d4f51d7c_0(this.asyncToken.account);
                        ((AutoValue_FollowingOptions$Builder) builder).analyticsScreenName = this.analyticsScreenName;
                        builder.setLibrarySnapshot$ar$ds(this.librarySnapshot);
                        FollowingOptions options = builder.build();
                        AutoValue_FollowingOptions autoValueOptions = (AutoValue_FollowingOptions) options;
                        EditionSummary optionsEditionSummary = autoValueOptions.editionSummary;
                        String optionsScreenName = autoValueOptions.analyticsScreenName;
                        AnalyticsEventProvider clickEventProvider = NSCardAnalyticsUtil.getEditionClickAnalyticEventProvider(optionsEditionSummary, layout, optionsScreenName);
                        ParameterizedAnalyticsEventProvider followEventProvider = CardAnalyticsUtil.getFollowActionAnalyticsEventProvider(autoValueOptions.edition, null, optionsScreenName);
                        AnalyticsEventProvider viewEventProvider = NSCardAnalyticsUtil.getEditionViewAnalyticEventProvider(optionsEditionSummary, layout, optionsScreenName);
                        String header = context.getResources().getString(R.string.related_posts_header, optionsEditionSummary.title(context));
                        // fillInData receives a copy of the options with the follow event provider
                        // attached; the first build lacks that provider.
                        FollowingOptions$Builder optionsBuilder = options.toBuilder();
                        ((AutoValue_FollowingOptions$Builder) optionsBuilder).analyticsEventProvider = followEventProvider;
                        CardSourceListItem.fillInData(context, false, layout, header, clickEventProvider, viewEventProvider, false, clusterCardData, optionsBuilder.build());
                        clusterCardData.put(CardSourceListItemDataKeys.DK_TOP_PADDING_RES_ID, Integer.valueOf(R.dimen.card_source_list_item_tail_top_padding));
                    }
                } else {
                    String string;
                    // Bit 1 of the group info selects the group's own title; without it the
                    // recommended-related-posts string is used.
                    if ((1 & groupInfo.bitField0_) != 0) {
                        string = groupInfo.title_;
                    } else {
                        string = this.appContext.getResources().getString(R.string.recommended_related_posts_header);
                    }
                    clusterCardData = new Data();
                    // The shelf header's key is its title with spaces turned into underscores, so
                    // "Top stories" becomes "Top_stories". A null title uses "_shelfHeader".
                    clusterCardData.putInternal(this.primaryKey, string != null ? string.replaceAll(" ", "_") : "_shelfHeader");
                    ShelfHeader.fillInData(clusterCardData, string, false);
                }
                // The header row is added to the results before the cluster row, so it is placed
                // first.
                if (clusterCardData != null) {
                    addToResults(clusterCardData);
                }
                Data$Key key = CardClusterItem.DK_CLUSTER_LIST;
                // The cluster title is the group title as stored, even when bit 1 is clear and the
                // header above used the fallback string.
                String title = groupInfo.title_;
                DotsShared$SportsScore sportsScore = null;
                // A sports score is attached only when bit 64 of the summary is set. If the bit is
                // set but there is no decorator or no score, the default score is used.
                if ((postGroupSummary.bitField0_ & 64) != 0) {
                    DotsSharedGroup$GroupDecorator groupDecorator = postGroupSummary.decorator_;
                    sportsScore = (groupDecorator == null ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : groupDecorator).sportsScore_;
                    if (sportsScore == null) {
                        sportsScore = DotsShared$SportsScore.DEFAULT_INSTANCE;
                    }
                }
                // The collected rows become the cluster's list, passed together with the compact
                // cluster height read above.
                CardClusterItem.fillClusterCardData(this.appContext, data, R.layout.card_article_cluster_item, this.primaryKey, this.articleClusterList, true, false, 0, false, dimensionPixelSize, title, this.analyticsScreenName, sportsScore, null, null, sourceInfo);
                // Tags the cluster row with the article tail element as its A2 parent.
                NSInject.get(A2TaggingUtil.class).fillInParentElementData(data, NSInject.get(A2Elements.class).articleTail());
                // The seen event is built when get() runs. It therefore reads the outer visitor's
                // post id list as it stands at that moment, not as it was when the row was made.
                data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
                    @Override
                    public final Trackable get() {
                        ArticleTailPostsCardListVisitor$ArticleTailClusterCardListVisitor visitor = ArticleTailPostsCardListVisitor$ArticleTailClusterCardListVisitor.this;
                        return new ArticleClusterCardSeenEvent(visitor.analyticsScreenName, visitor.outerVisitor.articleTailPostIds, "Article Tail Cluster View");
                    }
                });
                addToResults(data);
            }
            // The traversal is finished whether or not the cluster was emitted, so it ends at the
            // flagged node either way.
            continuationTraversal.finish();
        }
        super.exit(continuationTraversal, node);
    }

    /**
     * Casts the base traversal to the continuation type and forwards to exit; any other traversal
     * type fails with ClassCastException.
     */
    @Override
    public final void exit$ar$class_merging(BaseTraversal traversal, DotsSyncV3$Node node) {
        exit((ContinuationTraverser$ContinuationTraversal) traversal, node);
    }

    @Override
    protected final String getAnalyticsScreenName() {
        return this.analyticsScreenName;
    }

    /**
     * Records each post id passed here in the outer list that feeds the cluster's seen event. It
     * then builds the row with SELECTOR, which always picks the compact content layout.
     */
    @Override
    public final Data makePostSummaryData(ContinuationTraverser$ContinuationTraversal continuationTraversal, DotsShared$PostSummary postSummary) {
        this.outerVisitor.articleTailPostIds.add(postSummary.postId_);
        return makeArticlePostCardData(postSummary, new CollectionInfo(currentNode(), currentPostGroupSummary(), this.analyticsScreenName, ArticleTailPostsCardListVisitor.SELECTOR, getIsPublisherSection()), continuationTraversal.positionWithinParent);
    }

    /**
     * Web pages get no layout selector, unlike posts, so CollectionInfo carries null in that slot.
     */
    @Override
    public final Data makeWebPageSummaryData(ContinuationTraverser$ContinuationTraversal continuationTraversal, DotsShared$WebPageSummary webPageSummary) {
        return makeWebPageCardData(webPageSummary, new CollectionInfo(currentNode(), currentPostGroupSummary(), this.analyticsScreenName, null, getIsPublisherSection()), continuationTraversal.positionWithinParent);
    }

    @Override
    protected final CollectionEdition readingEdition() {
        return this.readingEdition;
    }

    /**
     * The empty body means a post group met inside the cluster adds no cards of its own here.
     */
    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal continuationTraversal, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    }

    @Override
    protected final void visit$ar$class_merging$3a7fa5a4_0(BaseTraversal traversal, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, postGroupSummary);
    }

    @Override
    protected final void visit$ar$class_merging$ece0f9d6_0(BaseTraversal traversal, DotsShared$VideoSummary videoSummary) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, videoSummary);
    }

    /**
     * The cluster list starts empty. numArticlesInCluster has already been read from resources
     * during field initialization, before this body runs.
     */
    public ArticleTailPostsCardListVisitor$ArticleTailClusterCardListVisitor(ArticleTailPostsCardListVisitor outerVisitor, Context context, int primaryKey, AsyncToken asyncToken, LibrarySnapshot librarySnapshot, String clusterCardId, Set parentCardIds, A2Path a2Root, CollectionEdition readingEdition, String analyticsScreenName) {
        super(context, primaryKey, asyncToken, librarySnapshot);
        this.outerVisitor = outerVisitor;
        this.articleClusterList = Lists.newArrayList();
        this.clusterCardId = clusterCardId;
        this.parentCardIds = parentCardIds;
        this.a2Root = a2Root;
        this.readingEdition = readingEdition;
        this.analyticsScreenName = analyticsScreenName;
    }

    /**
     * Only the video type at zero-based index 1 (the forNumber result minus one) becomes a row. It
     * goes through addArticleData, so it counts toward the cluster and is filtered like articles;
     * every other type is dropped.
     */
    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal continuationTraversal, DotsShared$VideoSummary videoSummary) {
        switch (DotsShared$VideoSummary$Type.forNumber$ar$edu$1fae1105_0(videoSummary.type_) - 1) {
            case 1:
                addArticleData(makeVideoSummaryCardData(videoSummary, new CollectionInfo(currentNode(), currentPostGroupSummary(), this.analyticsScreenName, null, getIsPublisherSection())), continuationTraversal);
                return;
            default:
                return;
        }
    }
}
