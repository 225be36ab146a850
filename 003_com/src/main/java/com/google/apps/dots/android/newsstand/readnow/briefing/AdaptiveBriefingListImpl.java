/*
 * Builds the briefing part of the adaptive feed as a list of card Data. A refresh sends the merged
 * briefing collection request, and processResponse runs on a background thread. There, a
 * BriefingMergeStrategy combines the returned collection parts with the refresh state and the
 * shared seen-cards filter. The strategy then hands each DotsSyncV3$Root to a function that walks
 * it with a ContinuationTraverser and a CardListVisitor to produce card Data. The visitor picks a
 * large layout for the first card of a morning or first briefing, or of breaking news.
 */
package com.google.apps.dots.android.newsstand.readnow.briefing;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.AdaptiveBriefingCollectionStore;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.AdaptiveBriefingList;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.AdaptiveBriefingList$$Lambda$0;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.AdaptiveBriefingStoreRequest;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.BriefingDataSource;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.BriefingMergeStrategy;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.BriefingRefreshState;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.BriefingSeenCardsFilter;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.CollectionReadingListHelper;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.common.base.Function;

import java.util.List;
import com.google.apps.dots.proto.DotsShared$BriefingSignals$BreakingNewsType;
import com.google.apps.dots.proto.DotsClientDebug$DebugNode;
import com.google.apps.dots.proto.DotsSyncV3$Root;

import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
public final class AdaptiveBriefingListImpl extends AdaptiveBriefingList {
    /**
     * Keyed by the same primary key as the cards, so reading-list lookups by page identifier match
     * the card entries.
     */
    private final CollectionReadingListHelper readingListHelper;
    /**
     * The same instance also filters this list's output in AdaptiveFeedList.create, so the merge
     * strategy and that filter see one shared record of seen cards.
     */
    private final BriefingSeenCardsFilter seenCardsFilter;

    public AdaptiveBriefingListImpl(Context context, Edition edition, BriefingSeenCardsFilter seenCardsFilter) {
        super(context, BaseCardListVisitor.DEFAULT_PRIMARY_KEY, edition);
        // Reads this.primaryKey, which the super call has just set to DEFAULT_PRIMARY_KEY.
        this.readingListHelper = new CollectionReadingListHelper(this.primaryKey);
        this.seenCardsFilter = seenCardsFilter;
    }

    @Override
    protected final AdaptiveBriefingStoreRequest createRequest() {
        return BriefingDataSource.createMergedCollectionRequest(false);
    }

    @Override
    public final DataList readingList(PageIdentifier pageIdentifier) {
        return this.readingListHelper.getReadingList(this, this.context, pageIdentifier);
    }

    @Override
    protected final List<Data> processResponse(AsyncToken token, List<AdaptiveBriefingCollectionStore.CollectionPart> responses, BriefingRefreshState refreshState) {
        // Merging and tree traversal are blocking work, so calling this on the main thread fails
        // the check.
        AsyncUtil.checkNotMainThread();
        // Kept final because the layout selector below reads strategy.uiHelper later, when the
        // cards are laid out.
        final BriefingMergeStrategy strategy = new BriefingMergeStrategy(this.context, token.account, this.primaryKey, responses, refreshState, this.seenCardsFilter, new AdaptiveBriefingList$$Lambda$0(this));
        return strategy.getAsListOfDatas(new Function() {
            @Override
            public final Object apply(Object obj) {
                DotsSyncV3$Root root = (DotsSyncV3$Root) obj;
                // An empty library snapshot is passed, so no library state from the account feeds
                // into how these cards are built.
                BaseCardListVisitor visitor = new CardListVisitor(AdaptiveBriefingListImpl.this.context, AdaptiveBriefingListImpl.this.primaryKey, token, LibrarySnapshot.EMPTY_SNAPSHOT) {
                    @Override
                    protected final void visit(NodeTraversal nodeTraversal, DotsClientDebug$DebugNode debugNode) {
                        // The cast throws ClassCastException for any other traversal type; the
                        // ContinuationTraverser at the end of apply is the one driving this
                        // visitor.
                        super.visit((ContinuationTraverser$ContinuationTraversal) nodeTraversal, debugNode);
                    }

                    @Override
                    protected final CollectionEdition readingEdition() {
                        // The cast holds when the list is built by AdaptiveFeedList.create,
                        // because AdaptiveFeedEdition extends CollectionEdition.
                        return (CollectionEdition) AdaptiveBriefingListImpl.this.edition;
                    }

                    @Override
                    protected final CardArticleItemHelper.ArticleLayoutSelector getArticleLayoutSelector() {
                        return new CardArticleItemHelper.ArticleLayoutSelector() {
                            // The first card gets the large layout for a morning/first briefing or breaking news.
                            @Override
                            public final int getLayout(CardArticleItemHelper.CollectionInfo info, boolean unused) {
                                // A null position counts as not first. For example, position 0
                                // that is neither breaking nor in a morning or first briefing
                                // still gets LAYOUT_ADAPTIVE_BRIEFING.
                                if (info.positionInListOrCluster != null && info.positionInListOrCluster.intValue() == 0) {
                                    // A missing post decorator counts as not breaking. Any
                                    // breaking type other than NOT_BREAKING qualifies.
                                    boolean isBreaking = info.postDecorator != null
                                            && info.postDecorator.getBriefingSignals().getBreakingNewsType()
                                            != DotsShared$BriefingSignals$BreakingNewsType.NOT_BREAKING;
                                    if (strategy.uiHelper.isMorningOrFirstBriefing() || isBreaking) {
                                        return CardArticleItem.LAYOUT_ADAPTIVE_BRIEFING_L;
                                    }
                                }
                                return CardArticleItem.LAYOUT_ADAPTIVE_BRIEFING;
                            }
                        };
                    }

                    @Override
                    protected final String getAnalyticsScreenName() {
                        return "ReadNow";
                    }
                };
                // Traversal starts at 0, and the visitor collects one result per card, which
                // getResults hands back to the merge strategy.
                new ContinuationTraverser(token, root).traverse(visitor, 0);
                return visitor.getResults();
            }
        });
    }
}
