/*
 * Builds the card list for a news cluster shown as one hero article followed by a short list of
 * articles. buildCluster$ar$ds drives the flow: it styles and trims the caller's mutable card list
 * through processCardsForCluster$ar$ds, then puts the header first and a footer with a divider
 * last. It passes the whole list with the cluster id to CollectionListLayoutGrid.fillInClusterData
 * and returns an immutable copy. createClusterHeaderData makes the header open the cluster's
 * edition when tapped, and getLayoutSelector returns a selector that picks no layout. Subclasses
 * can keep excess articles by overriding removeExcessCards.
 */
package com.google.apps.dots.android.modules.cluster;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingGridSpanSizeLookup;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig$ColumnSpan;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public class ListWithHeroGroupDelegate extends DefaultClusterGroupDelegate {
    /** Picks no layout of its own (NO_OP) for any card: the cards keep their default layouts. */
    private final ArticleLayoutSelector articleLayoutSelector = new ArticleLayoutSelector() {
        @Override
        public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean firstFlag, boolean secondFlag) {
            return NO_OP;
        }
    };
    public static final int NO_OP = 0;


    public ListWithHeroGroupDelegate(DotsSharedGroup$PostGroupSummary postGroup, ClusterDataProvider clusterDataProvider,
            ClusterContextDataProvider clusterContextDataProvider) {
        super(postGroup, clusterDataProvider, clusterContextDataProvider);
    }

    @Override
    protected Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary postGroup, List<Data> cards) {
        // A null header from the superclass is returned unchanged, and a header whose group yields
        // no edition gets no click listener.
        Data clusterHeaderData = super.createClusterHeaderData(context, postGroup, cards);
        if (clusterHeaderData != null) {
            Edition edition = ClusterVisitorDelegateUtil.getEdition(postGroup);
            if (edition != null) {
                boolean isStory360 = ClusterVisitorDelegateUtil.getIsStory360(postGroup);
                // The edition and story flag are captured when the header is built, so a tap
                // navigates with the values read here, with "CLUSTER" as the launch venue.
                clusterHeaderData.put(ShelfHeader.DK_ON_CLICK_LISTENER, new SafeOnClickListener$1(
                        (view, activity) -> new ReadingClickHandler(view, edition, isStory360)
                                .navigateOnly(new ReadingParams().setLaunchedFromVenue("CLUSTER"))));
            }
        }
        return clusterHeaderData;
    }

    /**
     * Process the cards for this cluster, filling in layout specific metadata: the first article
     * becomes a full-width hero, later articles get dividers and excess ones may be removed.
     */
    protected void processCardsForCluster$ar$ds(List<Data> clusterCards, Context context) {
        A2Elements a2Elements = NSInject.get(A2Elements.class);
        // Tagging runs over every article before trimming, so articles removed below are tagged
        // too.
        tagArticlesWithParentData(clusterCards, a2Elements.articleClusterCard$ar$ds());

        // Only the first article card becomes the hero; non-article cards are neither styled nor
        // counted, so they never shift which card is the hero.
        boolean foundHero = false;
        int articleCount = 0;

        for (Iterator<Data> iterator = clusterCards.iterator(); iterator.hasNext(); ) {
            Data data = iterator.next();
            if (isArticleCard(data)) {
                articleCount++;
                if (!foundHero) {
                    foundHero = true;
                    data.put(DelegatingGridSpanSizeLookup.DK_COLUMN_SPAN_OVERRIDE, GridLayoutManagerConfig$ColumnSpan.FLEXIBLE);
                    data.putInternal(R.id.CardArticleItem_imagePaddingStartResId, R.dimen.card_inner_padding_fullbleed);
                    data.putInternal(R.id.CardArticleItem_imagePaddingEndResId, R.dimen.card_inner_padding_fullbleed);
                    data.put(CardArticleItemMediaView.DK_CORNER_RADIUS, NSInject.get(Resources.class).getDimensionPixelSize(R.dimen.media_clipped_corner_radius));
                    // A hero with no image gets its own divider with zero horizontal margin.
                    if (!data.containsKey(CardArticleItemMediaView.DK_IMAGE_ID)) {
                        DividerDecoration$Builder heroDivider = DividerDecoration.defaultDivider(context, 48);
                        heroDivider.horizMarginPx = 0;
                        BoundItemDecoration.append(data, heroDivider.build());
                    }
                } else {
                    // The column count is read again for each later article; dividers between list
                    // items are added only in a single-column layout.
                    if (LayoutUtil.getCurrentNumColumns(context) == 1) {
                        BoundItemDecoration.append(data, DividerDecoration.defaultDivider(context, 48).build());
                    }
                    // articleCount includes the hero, so at most five articles survive. With seven
                    // articles, the hero and articles two to five stay, and articles six and seven
                    // are removed through the iterator, which is the only safe way to drop them
                    // mid-loop.
                    if (articleCount > 5 && removeExcessCards()) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Hook for subclasses: returning false keeps every article past the fifth.
     */
    protected boolean removeExcessCards() {
        return true;
    }

    protected void createWrappingCluster$ar$ds(List<Data> clusterCards) {
        // The cast requires clusterDataProvider to be a ClusterDataProviderImpl, whose clusterId
        // labels the cards.
        CollectionListLayoutGrid.fillInClusterData(((ClusterDataProviderImpl) clusterDataProvider).clusterId, clusterCards);
    }


    @Override
    public final List<Data> buildCluster$ar$ds(Context context, DotsSharedGroup$PostGroupSummary clusterPostGroup,
            Data containerView, Data headerData, Data footerData, List<Data> cards, LibrarySnapshot librarySnapshot) {

        // An empty cluster yields no items at all, not even a header or footer.
        if (cards.isEmpty()) {
            return ImmutableList.of();
        }

        // Processing runs before the header is inserted, so the header is never the hero and is
        // never counted among the articles. The list must be mutable, since cards may be removed
        // here and added below.
        processCardsForCluster$ar$ds(cards, context);

        if (headerData != null) {
            cards.add(0, headerData);
        }

        if (footerData != null) {
            // The footer divider also has zero horizontal margin, so it spans the full width like
            // the hero's.
            DividerDecoration$Builder footerDivider = DividerDecoration.defaultDivider(context, 48);
            footerDivider.horizMarginPx = 0;
            BoundItemDecoration.append(footerData, footerDivider.build());
            cards.add(footerData);
        }

        createWrappingCluster$ar$ds(cards);
        // The copy is taken last, so the caller gets the header, the trimmed articles and the
        // footer with cluster data already filled in.
        return ImmutableList.copyOf(cards);
    }

    @Override
    public final ArticleLayoutSelector getLayoutSelector() {
        return articleLayoutSelector;
    }
}
