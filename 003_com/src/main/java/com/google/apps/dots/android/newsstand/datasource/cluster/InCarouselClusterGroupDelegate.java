/*
 * Turns a post group into one carousel card rather than one card per item. buildCluster packs all
 * item cards into a single cluster card keyed by the cluster id, titles it from the group info
 * when that is present, and flags it as in-carousel with a width-percentage resource. When visual
 * element logging is on, it also attaches visual element data built from a hash of the group info
 * and the cluster's position. createClusterHeaderData restyles the superclass header, and
 * onPostCreateCardData gives each item card rounded image corners, full-bleed image padding and
 * four-line titles.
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
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.modules.widgets.shelfheader.util.ShelfHeaderPadding;
import com.google.apps.dots.android.newsstand.card.InCarouselCardClusterItem;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.GeneratedMessageLite;

import j$.util.Optional;

import java.util.List;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

public final class InCarouselClusterGroupDelegate extends DefaultClusterGroupDelegate {
    public static final int NO_OP = 0;
    private static final ArticleLayoutSelector SELECTOR;

    static {
        SELECTOR = InCarouselLayoutSelector.INSTANCE;
    }

    public InCarouselClusterGroupDelegate(DotsSharedGroup$PostGroupSummary groupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider contextDataProvider) {
        super(groupSummary, clusterDataProvider, contextDataProvider);
    }

    @Override
    public final ArticleLayoutSelector getLayoutSelector() {
        return SELECTOR;
    }

    @Override
    protected final Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary postGroup, List<Data> list) {
        // Starting from the superclass header means only the keys below change: titles are fixed
        // at exactly two lines, and top and bottom padding are extra small.
        Data clusterHeaderData = super.createClusterHeaderData(context, postGroup, list);
        clusterHeaderData.put(ShelfHeader.DK_TITLE_MIN_LINES, 2);
        clusterHeaderData.put(ShelfHeader.DK_TITLE_MAX_LINES, 2);
        clusterHeaderData.put(ShelfHeader.DK_CUSTOM_PADDING_TOP, ShelfHeaderPadding.XSMALL);
        clusterHeaderData.put(ShelfHeader.DK_CUSTOM_PADDING_BOTTOM, ShelfHeaderPadding.XSMALL);
        clusterHeaderData.put(ShelfHeader.DK_TITLE_TEXT_COLOR, Integer.valueOf(R.color.text_color_sub_primary));
        return clusterHeaderData;
    }

    @Override
    public final List<Data> buildCluster(Context context, DotsSharedGroup$PostGroupSummary postGroup, Data data, Data data2, Data data3, Data postSpec, List<Data> items, LibrarySnapshot librarySnapshot) {
        // An empty item list produces no card at all; otherwise exactly one card holds every item.
        if (!items.isEmpty()) {
            Data clusterCardData = clusterDataProvider.createCard();
            // The cast requires a ClusterDataProviderImpl, and from here on this local name
            // shadows the field of the same name.
            ClusterDataProviderImpl clusterDataProvider = (ClusterDataProviderImpl) this.clusterDataProvider;
            String clusterId = clusterDataProvider.clusterId;
            clusterCardData.put(clusterDataProvider.primaryKey, clusterId);
            clusterCardData.put(ArticleFragmentKeys.DK_CARD_ID, clusterId);
            // Group info is only used for the title when it is present in the summary.
            DotsSharedGroup$GroupInfo groupInfo = null;
            // When the 4 bit is clear, groupInfo stays null and fillClusterCardData receives an
            // empty title; when the bit is set, a null groupInfo_ falls back to the default
            // instance.
            if ((postGroup.bitField0_ & 4) != 0) {
                groupInfo = postGroup.groupInfo_ != null ? postGroup.groupInfo_ : DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
            }
            InCarouselCardClusterItem.fillClusterCardData(context, clusterCardData, clusterDataProvider.primaryKey.key, items, groupInfo != null ? groupInfo.title_ : "", clusterDataProvider.analyticsScreenName, data3);
            clusterCardData.put(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID, Integer.valueOf(R.integer.article_carousel_story_panel_screen_width_percent));
            clusterCardData.put(CarouselCardLayoutManager.DK_IN_CAROUSEL, true);
            if (ExperimentalFeatureUtils.isVeLoggingEnabled()) {
                DotsAnalytics$AnalyticsNodeData nodeData = clusterContextDataProvider.analyticsNodeData;
                // Unlike the title lookup, the hash ignores the bit test and falls back to the
                // default instance when groupInfo_ is null, so a card without group info still
                // gets a hash.
                GeneratedMessageLite hashedGroupInfo = postGroup.groupInfo_ != null ? postGroup.groupInfo_ : DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                int hashCode;
                // Mutable messages are hashed fresh each time. Immutable ones cache the hash in
                // memoizedHashCode, where 0 means not yet computed, so a real hash of 0 is
                // recomputed on every call.
                if (hashedGroupInfo.isMutable()) {
                    hashCode = hashedGroupInfo.computeHashCode();
                } else {
                    hashCode = hashedGroupInfo.memoizedHashCode;
                    if (hashCode == 0) {
                        int hi = hashedGroupInfo.computeHashCode();
                        hashedGroupInfo.memoizedHashCode = hi;
                        hashCode = hi;
                    }
                }
                // The source analytics argument is empty when the context provider has no node
                // data, and the default instance when the node data has none set.
                clusterCardData.put(InCarouselCardClusterItem.DK_VE_DATA, VisualElementData.cardVe(clusterCardData, hashCode, clusterContextDataProvider.clusterPositionWithinParent, 88374, Optional.ofNullable(nodeData != null ? nodeData.sourceAnalytics_ != null ? nodeData.sourceAnalytics_ : PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE : null)));
            }
            return ImmutableList.of(clusterCardData);
        }
        return ImmutableList.of();
    }

    @Override
    public final void onPostCreateCardData(Context context, Data clusterDataItem, List<Data> dataList, DotsSyncV3$Node clusterData, CollectionInfo collectionInfo) {
        // Runs on each item card after it is created. The corner radius is resolved to pixels from
        // the dimension resource, while the two padding entries store the dimension resource ids
        // themselves.
        clusterDataItem.put(CardArticleItemMediaView.DK_CORNER_RADIUS, Integer.valueOf(context.getResources().getDimensionPixelSize(R.dimen.media_clipped_corner_radius)));
        clusterDataItem.putInternal(R.id.CardArticleItem_imagePaddingStartResId, R.dimen.card_inner_padding_fullbleed);
        clusterDataItem.putInternal(R.id.CardArticleItem_imagePaddingEndResId, R.dimen.card_inner_padding_fullbleed);
        // Equal minimum and maximum values fix every carousel item title at exactly four lines.
        clusterDataItem.put(CardArticleItem.DK_TITLE_MIN_LINES, 4);
        clusterDataItem.put(CardArticleItem.DK_TITLE_MAX_LINES, 4);
    }
}
