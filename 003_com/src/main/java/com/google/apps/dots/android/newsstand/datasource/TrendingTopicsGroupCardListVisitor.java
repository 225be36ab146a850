/*
 * Turns a trending-topics group into card-list entries while a continuation traversal walks its
 * nodes. Visiting the group adds a shelf-header card to the shared accumulation list, but only
 * when the group's first flag bit is set. Visiting a node starts a fresh pageList. Exiting a child
 * node that carries a trending topic adds a store-item card whose carousel shows that pageList. A
 * later exit with a different flag bit emits the whole accumulation, either as one decorated
 * cluster or as a lone card marked as a singleton, and then finishes the traversal.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.card.CardNativeStoreItem;
import com.google.apps.dots.android.newsstand.card.CardTrendingTopic;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsSharedGroup$TrendingTopicGroup;
import com.google.apps.dots.proto.DotsSharedGroup$TrendingTopicsGroup;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * Add trending topics group post to card list.
 */
public final class TrendingTopicsGroupCardListVisitor extends DiscoverPostGroupCardListVisitor {
    /**
     * Holds cards in traversal order: the optional header card first, then one card per trending
     * topic, until the closing node emits them. The capacity of 8 only sets the list's starting
     * size.
     */
    private final List accumulation;

    public TrendingTopicsGroupCardListVisitor(Context context, int onOffMask, AsyncToken token, LibrarySnapshot librarySnapshot, String analyticsScreenName, A2Path cardListPath, CollectionEdition collectionEdition, String str) {
        super(context, onOffMask, token, librarySnapshot, analyticsScreenName, cardListPath, collectionEdition, str);
        this.accumulation = new ArrayList(8);
    }

    /**
     * Superclass hook for each article's data; removing the author name keeps it off articles
     * shown in this group.
     */
    @Override // com.google.apps.dots.android.newsstand.datasource.DiscoverPostGroupCardListVisitor
    protected final void postProcessArticleData(Data data) {
        data.remove(CardArticleItem.DK_AUTHOR_NAME);
    }

    @Override
    public final void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
        // The trendingTopic_ field is read only when this presence bit is set. Absent nested
        // messages below fall back to default instances, so the fill calls never receive null.
        if ((node.bitField2_ & 268435456) != 0) {
            DotsSharedGroup$TrendingTopicGroup trendingTopic = node.trendingTopic_;
            if (trendingTopic == null) {
                trendingTopic = DotsSharedGroup$TrendingTopicGroup.DEFAULT_INSTANCE;
            }
            Data makeCommonCardData = makeCommonCardData();
            // Each topic card gets a new cluster card id as its primary key, so several topics in
            // one group never share a key.
            makeCommonCardData.putInternal(this.primaryKey, nextClusterCardId());
            DotsShared$ApplicationSummary appSummary = trendingTopic.appSummary_;
            DotsShared$ApplicationSummary applicationSummary = appSummary == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : appSummary;
            DotsShared$AppFamilySummary appFamilySummary = trendingTopic.appFamilySummary_;
            EditionUtil.editionSummary(applicationSummary, appFamilySummary == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary);
            Context context = this.appContext;
            Account account = getAccount();
            LibrarySnapshot librarySnapshot = this.librarySnapshot;
            String str = this.analyticsScreenName;
            DotsShared$ApplicationSummary appSummary2 = trendingTopic.appSummary_;
            if (appSummary2 == null) {
                appSummary2 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            DotsShared$AppFamilySummary appFamilySummary2 = trendingTopic.appFamilySummary_;
            // Fills the store-item fields from the topic's app and family summaries, using the
            // topic title and context sentence as the card text. Source analytics may be null, so
            // it is wrapped in an Optional.
            CardNativeStoreItem.fillInData$ar$edu$28d5f5ed_0(context, makeCommonCardData, account, librarySnapshot, str, appSummary2, appFamilySummary2 == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary2, false, trendingTopic.title_, trendingTopic.contextSentence_, 4, null, false, Optional.ofNullable(getSourceAnalytics()));
            Context context2 = this.appContext;
            AutoBuilder_CardCarouselData_Builder builder$ar$class_merging$117f8939_0$ar$ds = CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
            builder$ar$class_merging$117f8939_0$ar$ds.setCarouselType$ar$class_merging$ar$ds(CardCarouselType.EDITION_CAROUSEL);
            builder$ar$class_merging$117f8939_0$ar$ds.setLayout$ar$class_merging$ar$ds(R.layout.card_carousel_trending_topic);
            builder$ar$class_merging$117f8939_0$ar$ds.setPrimaryKey$ar$class_merging$ar$ds(this.primaryKey);
            // pageList is the list that the node visit created for this node. The carousel is
            // bound to the pages gathered under it.
            builder$ar$class_merging$117f8939_0$ar$ds.setCarouselList$ar$class_merging$ar$ds(this.pageList);
            builder$ar$class_merging$117f8939_0$ar$ds.setAnalyticsScreenName$ar$class_merging$ar$ds(this.analyticsScreenName);
            CardCarousel.fillInData(context2, makeCommonCardData, builder$ar$class_merging$117f8939_0$ar$ds.build());
            this.accumulation.add(makeCommonCardData);
        } else if ((node.bitField2_ & 134217728) != 0) {
            // With nothing accumulated, nothing is emitted, but the traversal is still finished
            // below.
            if (!this.accumulation.isEmpty()) {
                // Example: a header plus two topics gives three entries. Each entry gets a 48-unit
                // inset divider, and all three go out as one cluster under a new id. A single
                // entry, either a lone header or a lone topic, skips dividers and is flagged with
                // SINGLETON_KEY instead.
                if (this.accumulation.size() > 1) {
                    for (Data data : (List<Data>) this.accumulation) {
                        DividerDecoration$Builder defaultDivider = DividerDecoration.defaultDivider(this.appContext, 48);
                        defaultDivider.setAddInset$ar$ds();
                        BoundItemDecoration.append(data, defaultDivider.build());
                    }
                    String nextClusterCardId = nextClusterCardId();
                    List list = this.accumulation;
                    CollectionListLayoutGrid.fillInClusterData(nextClusterCardId, list);
                    addToResults(list);
                } else {
                    Data data2 = (Data) this.accumulation.get(0);
                    data2.put(CardTrendingTopic.SINGLETON_KEY, true);
                    addToResults(data2);
                }
            }
            // Stops the traversal once this group has been emitted.
            traversal.finish();
        }
        // Runs for both branches and also for nodes that match neither bit.
        super.exit(traversal, node);
    }

    /**
     * Only a group with bit 0 set adds a header card. Its primary key comes from the header text
     * through headerId, so the header stays first in the accumulation.
     */
    protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsSharedGroup$TrendingTopicsGroup trendingTopicsGroup) {
        if ((trendingTopicsGroup.bitField0_ & 1) != 0) {
            Data makeCommonCardData = makeCommonCardData();
            ShelfHeader.fillInData(makeCommonCardData, trendingTopicsGroup.header_, trendingTopicsGroup.subheader_);
            makeCommonCardData.putInternal(this.primaryKey, headerId$ar$ds(trendingTopicsGroup.header_));
            this.accumulation.add(makeCommonCardData);
        }
    }

    @Override
    protected final void visit$ar$ds$7b024005_0(ContinuationTraverser$ContinuationTraversal traversal) {
        // Replaces the reference instead of clearing the old list, so a carousel built earlier
        // keeps its own pages. The starting size equals the current node's child count.
        this.pageList = new ArrayList(currentNode().child_.size());
    }

    /**
     * Bridges the generic traversal type to the continuation overload; any traversal of a
     * different type makes the cast throw.
     */
    @Override
    protected final void visit$ar$ds$94a3fd83_0(NodeTraversal traversal) {
        visit$ar$ds$7b024005_0((ContinuationTraverser$ContinuationTraversal) traversal);
    }

    /**
     * Same bridge for the group visit, so both entry points add the header the same way.
     */
    @Override
    protected final void visit(NodeTraversal traversal, DotsSharedGroup$TrendingTopicsGroup trendingTopicsGroup) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, trendingTopicsGroup);
    }

    /**
     * Routes generic exits through the continuation exit logic above.
     */
    @Override
    public final void exit(NodeTraversal traversal, DotsSyncV3$Node node) {
        exit((ContinuationTraverser$ContinuationTraversal) traversal, node);
    }
}
