/*
 * Builds a sectioned-feed cluster as one flat list of card data. buildCluster tags every article
 * card with the article-cluster analytics parent. It then adds the optional leading item, the
 * header, the cards and the optional footer in that order and returns an immutable copy. The
 * header is marked subscribable from the group's linked edition and the library snapshot. The
 * header and footer factories extend the superclass versions with a primary key, menu actions, an
 * above-the-fold cap, a chip footer layout, section title text and an analytics path. All
 * instances share one static layout selector, and no per-card post-processing is done.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.cluster.BaseClusterVisitorDelegate;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegateUtil;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.ui.AdaptiveSectionUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.listfooter.ListFooterDataKeys;
import com.google.apps.dots.android.newsstand.card.ListFooter;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.widgets.itemdecorator.ItemDecoratorUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class SectionedFeedGroupDelegate extends BaseClusterVisitorDelegate {
    /**
     * A stateless selector shared by every instance, picking compact or default layouts card by
     * card.
     */
    private static final ArticleLayoutSelector SELECTOR = new SectionedFeedGroupDelegate$$ExternalSyntheticLambda0();

    public SectionedFeedGroupDelegate(DotsSharedGroup$PostGroupSummary dotsSharedGroup$PostGroupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
        super(dotsSharedGroup$PostGroupSummary, clusterDataProvider, clusterContextDataProvider);
    }

    @Override
    public final List buildCluster$ar$ds(Context context, DotsSharedGroup$PostGroupSummary dotsSharedGroup$PostGroupSummary, Data leadingData, Data headerData, Data footerData, List list, LibrarySnapshot librarySnapshot) {
        // An empty card list returns an empty immutable list at once, so the leading, header and
        // footer data are dropped. A size is never negative, so this branch is only the empty
        // case.
        if (list.size() <= 0) {
            return ImmutableList.copyOf(list);
        }
        ArrayList arrayList = new ArrayList();
        A2Elements a2Elements = NSInject.get(A2Elements.class);
        A2Path articleClusterCard$ar$ds = A2Elements.articleClusterCard$ar$ds();
        A2TaggingUtil a2TaggingUtil = NSInject.get(A2TaggingUtil.class);
        // Each element is cast to Data. A non-Data element would throw a ClassCastException before
        // any item is assembled.
        for (Data cardData : (List<Data>) list) {
            a2TaggingUtil.fillInParentElementData(cardData, articleClusterCard$ar$ds);
        }
        // The returned list keeps this order: leading, header, article cards, footer. A null piece
        // is simply left out.
        if (leadingData != null) {
            arrayList.add(leadingData);
        }
        if (headerData != null) {
            // A missing group info or client link falls back to its default instance, so the
            // edition lookup never receives null.
            DotsSharedGroup$GroupInfo groupInfo = dotsSharedGroup$PostGroupSummary.groupInfo_;
            DotsShared$ClientLink clientLink = (groupInfo == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo).clientLink_;
            Edition edition = ClientLinkUtil.getEditionFromClientLink(clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink);
            // Subscribable only when the section links to an edition that isn't followed yet.
            headerData.put(AdaptiveSectionUtils.DK_IS_SUBSCRIBABLE, Boolean.valueOf(edition != null && !librarySnapshot.isFollowing(edition)));
            ItemDecoratorUtil.addGradientBackgroundDecorationFromResId$ar$ds(headerData);
            arrayList.add(headerData);
        }
        // All article cards follow the header, in the order they were given.
        arrayList.addAll(list);
        if (footerData != null) {
            arrayList.add(footerData);
        }
        return ImmutableList.copyOf(arrayList);
    }

    @Override
    public final Data createClusterFooterData(Context context, DotsSharedGroup$PostGroupSummary dotsSharedGroup$PostGroupSummary, String str) {
        // The superclass may return null. In that case null is passed back unchanged, and
        // buildCluster then adds no footer.
        Data createClusterFooterData = super.createClusterFooterData(context, dotsSharedGroup$PostGroupSummary, str);
        if (createClusterFooterData != null) {
            // Replaces the footer's view with the chip layout and flags the footer as a section
            // footer.
            createClusterFooterData.put(BindAdapter.DK_VIEW_RES_ID, ListFooter.LAYOUT_CHIP);
            createClusterFooterData.put(AdaptiveSectionUtils.DK_IS_SECTION_FOOTER, true);
            DotsSharedGroup$GroupInfo dotsSharedGroup$GroupInfo = dotsSharedGroup$PostGroupSummary.groupInfo_;
            if (dotsSharedGroup$GroupInfo == null) {
                dotsSharedGroup$GroupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
            }
            String groupTitle = ClusterVisitorDelegateUtil.getGroupTitle(dotsSharedGroup$GroupInfo, context);
            // Footer text is set only for a non-empty group title. With a null or empty title, no
            // text is put here.
            if (!Platform.stringIsNullOrEmpty(groupTitle)) {
                createClusterFooterData.put(ListFooterDataKeys.DK_FOOTER_TEXT, NSDepend.getStringResource(R.string.section_footer_edition_link_text, groupTitle));
            }
            // Tags the footer with the adaptive cluster shelf footer button element for analytics.
            A2Path create = A2Elements.create(DotsConstants$ElementType.ADAPTIVE_CLUSTER_SHELF_FOOTER_BUTTON);
            createClusterFooterData.put(A2TaggingUtil.DK_A2_PATH, create);
        }
        return createClusterFooterData;
    }

    @Override
    protected final Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary dotsSharedGroup$PostGroupSummary, List list) {
        // The same null pattern applies: a null header from the superclass is returned as is, and
        // buildCluster skips it.
        Data createClusterHeaderData = super.createClusterHeaderData(context, dotsSharedGroup$PostGroupSummary, list);
        if (createClusterHeaderData != null) {
            // Only when bit 4096 of the summary's presence bits is set does the header get a
            // primary key derived from the feed section id through headerId.
            if ((dotsSharedGroup$PostGroupSummary.bitField0_ & 4096) != 0) {
                ClusterDataProvider clusterDataProvider = this.clusterDataProvider;
                String str = clusterDataProvider.headerId(dotsSharedGroup$PostGroupSummary.feedSectionId_);
                // The provider is cast to ClusterDataProviderImpl to read its primary key field.
                // Any other provider type throws a ClassCastException here.
                createClusterHeaderData.put(((ClusterDataProviderImpl) clusterDataProvider).primaryKey, str);
            }
            addDefaultMenuActions(createClusterHeaderData, list);
            // Copies the summary's maxCardsAboveFold value into the header under the
            // max-articles-above-expand-button key.
            createClusterHeaderData.put(AdaptiveSectionUtils.DK_MAX_ARTICLES_ABOVE_EXPAND_BUTTON, Integer.valueOf(dotsSharedGroup$PostGroupSummary.maxCardsAboveFold_));
        }
        return createClusterHeaderData;
    }

    @Override
    public final ArticleLayoutSelector getLayoutSelector() {
        return SELECTOR;
    }

    @Override
    public final void onPostCreateCardData(Context context, Data data, List list, DotsSyncV3$Node dotsSyncV3$Node, CollectionInfo collectionInfo) {
    }
}
