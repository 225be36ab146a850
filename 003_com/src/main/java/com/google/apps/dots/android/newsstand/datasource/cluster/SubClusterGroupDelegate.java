/*
 * Builds the card data for a sub-cluster nested inside a parent post group and tunes the header
 * and article cards inside it. buildCluster$ar$ds creates one cluster card keyed by the provider's
 * cluster id, then fills it with a carousel layout or a multi-column layout depending on the
 * parent group's type. In both cases it attaches visual-element data through addVeData.
 * createClusterHeaderData and onPostCreateCardData start from the base class's data and then fix
 * the title line counts, padding and image corners.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.card.CarouselCardLayoutManager;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.modules.widgets.shelfheader.util.ShelfHeaderPadding;
import com.google.apps.dots.android.newsstand.card.CardClusterItem;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.List;

public final class SubClusterGroupDelegate extends DefaultClusterGroupDelegate {
    /**
     * One selector instance is shared by every delegate and is returned by getLayoutSelector.
     */
    private static final ArticleLayoutSelector SELECTOR = new SubClusterGroupDelegate$$ExternalSyntheticLambda0();

    public SubClusterGroupDelegate(DotsSharedGroup$PostGroupSummary postGroupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
        super(postGroupSummary, clusterDataProvider, clusterContextDataProvider);
    }

    /**
     * Attaches card visual-element data built from the group info's hash, the cluster's position
     * within its parent and the parent's source analytics. Unlike buildCluster$ar$ds, it does not
     * test the presence bit. When groupInfo_ is null, the hash of the default instance is used.
     */
    private final void addVeData(Data data) {
        DotsSharedGroup$GroupInfo groupInfo = this.postGroupSummary.groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        ClusterContextDataProvider clusterContextDataProvider = this.clusterContextDataProvider;
        DotsAnalytics$AnalyticsNodeData dotsAnalytics$AnalyticsNodeData = clusterContextDataProvider.analyticsNodeData;
        // The Optional is empty only when there is no analytics node data. If node data exists but
        // has no source analytics, the default instance is passed instead.
        PlayNewsstand$SourceAnalytics playNewsstand$SourceAnalytics = dotsAnalytics$AnalyticsNodeData == null ? null : dotsAnalytics$AnalyticsNodeData.sourceAnalytics_;
        if (dotsAnalytics$AnalyticsNodeData != null && playNewsstand$SourceAnalytics == null) {
            playNewsstand$SourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
        }
        VisualElementData cardVe = VisualElementData.cardVe(data, groupInfo.hashCode(), clusterContextDataProvider.clusterPositionWithinParent, 88374, Optional.ofNullable(playNewsstand$SourceAnalytics));
        data.put(CardClusterItem.DK_VE_DATA, cardVe);
    }

    @Override
    public final List buildCluster$ar$ds(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, Data data, Data data2, Data data3, List list, LibrarySnapshot librarySnapshot) {
        // Without items or without data2 there is nothing to show, so an empty list is returned
        // and no card is created.
        if (list.isEmpty() || data2 == null) {
            return ImmutableList.of();
        }
        ClusterDataProvider clusterDataProvider = this.clusterDataProvider;
        Data createCard = clusterDataProvider.createCard();
        // The cast requires the provider to be a ClusterDataProviderImpl, because only it exposes
        // primaryKey and clusterId. Any other provider type throws ClassCastException here.
        ClusterDataProviderImpl clusterDataProviderImpl = (ClusterDataProviderImpl) clusterDataProvider;
        createCard.put(clusterDataProviderImpl.primaryKey, clusterDataProviderImpl.clusterId);
        createCard.put(ArticleFragmentKeys.DK_CARD_ID, clusterDataProviderImpl.clusterId);
        // Only CAROUSEL and STACKED_CLUSTER parents get a filled layout and VE data. For any other
        // parent type, the returned card carries just the cluster id and the card id.
        if (this.clusterContextDataProvider.parentPostGroupType == DotsSharedGroup$PostGroupSummary$Type.CAROUSEL) {
            // Group info is only read when the summary has it set.
            DotsSharedGroup$GroupInfo groupInfo = null;
            // Bit 4 of bitField0_ marks groupInfo as set. For example, bitField0_ = 5 gives 5 & 4
            // = 4, so the title is read. bitField0_ = 3 gives 0, so the title stays "".
            if ((postGroupSummary.bitField0_ & 4) != 0) {
                groupInfo = postGroupSummary.groupInfo_;
                if (groupInfo == null) {
                    groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
            }
            int i = clusterDataProviderImpl.primaryKey.key;
            String str = groupInfo == null ? "" : groupInfo.title_;
            CardClusterItem.fillClusterCardData$ar$ds(createCard, R.layout.card_in_carousel_cluster_item, i, list, true, str, data2, null);
            // Stores a resource id rather than a percentage, so the carousel can look up the story
            // panel's width share of the screen.
            createCard.put(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID, Integer.valueOf(R.integer.article_carousel_story_panel_screen_width_percent));
            createCard.put(CarouselCardLayoutManager.DK_IN_CAROUSEL, true);
            addVeData(createCard);
        } else if (this.clusterContextDataProvider.parentPostGroupType == DotsSharedGroup$PostGroupSummary$Type.STACKED_CLUSTER) {
            // Uses the same presence test and the same empty-title fallback as the carousel
            // branch, but with the multi-column layout and no carousel flags.
            DotsSharedGroup$GroupInfo groupInfo2 = null;
            if ((postGroupSummary.bitField0_ & 4) != 0) {
                groupInfo2 = postGroupSummary.groupInfo_;
                if (groupInfo2 == null) {
                    groupInfo2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
            }
            CardClusterItem.fillClusterCardData$ar$ds(createCard, R.layout.card_article_cluster_item_multi_col, clusterDataProviderImpl.primaryKey.key, list, true, groupInfo2 == null ? "" : groupInfo2.title_, data2, null);
            addVeData(createCard);
        }
        // The list is never empty here; one card is returned even when neither layout branch ran.
        return ImmutableList.of(createCard);
    }

    @Override
    protected final Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, List list) {
        Data createClusterHeaderData = super.createClusterHeaderData(context, postGroupSummary, list);
        if (createClusterHeaderData == null) {
            return null;
        }
        createClusterHeaderData.put(ShelfHeader.DK_TITLE_MIN_LINES, 2);
        createClusterHeaderData.put(ShelfHeader.DK_TITLE_MAX_LINES, 2);
        createClusterHeaderData.put(ShelfHeader.DK_CUSTOM_PADDING_TOP, ShelfHeaderPadding.XSMALL);
        createClusterHeaderData.put(ShelfHeader.DK_CUSTOM_PADDING_BOTTOM, ShelfHeaderPadding.XSMALL);
        ShelfHeader.fillInTitleTextColor(createClusterHeaderData, R.color.text_color_sub_primary);
        return createClusterHeaderData;
    }

    /**
     * Returns null for every summary, so this delegate supplies no flat-cluster visual-element id.
     */
    @Override
    protected final Integer getFlatClusterVEId(DotsSharedGroup$PostGroupSummary postGroupSummary) {
        return null;
    }

    @Override
    public final ArticleLayoutSelector getLayoutSelector() {
        return SELECTOR;
    }

    /**
     * The corner radius is resolved to pixels for the current context's density. The image
     * paddings are stored as dimension resource ids through putInternal. Setting the title's
     * minimum and maximum both to 4 fixes every article title at four lines.
     */
    @Override
    public final void onPostCreateCardData(Context context, Data data, List list, DotsSyncV3$Node dotsSyncV3$Node, CollectionInfo collectionInfo) {
        data.put(CardArticleItemMediaView.DK_CORNER_RADIUS, Integer.valueOf(context.getResources().getDimensionPixelSize(R.dimen.media_clipped_corner_radius)));
        data.putInternal(R.id.CardArticleItem_imagePaddingStartResId, Integer.valueOf(R.dimen.card_inner_padding_fullbleed));
        data.putInternal(R.id.CardArticleItem_imagePaddingEndResId, Integer.valueOf(R.dimen.card_inner_padding_fullbleed));
        data.put(CardArticleItem.DK_TITLE_MIN_LINES, 4);
        data.put(CardArticleItem.DK_TITLE_MAX_LINES, 4);
    }
}
