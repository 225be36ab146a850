/*
 * Customises cluster cards for shared full-coverage groups. buildCluster takes the superclass
 * result, and only when the first Data argument is non-null and the summary is a Story 360 does it
 * add edge decorations to every card after the first, copy the share id and sender id from that
 * Data onto all cards, and make each card span all grid columns. The result is always returned as
 * an immutable copy. createClusterFooterData builds a dynamic full-coverage entry-point card whose
 * click target and app id come from the group's client link or the post decorator's story info.
 * createSharedHeaderData requires a shared Story 360 and builds a standalone share header keyed by
 * the summary's header id.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegateUtil;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.modules.card.fullcoverage.DynamicFullCoverageEntryPoint;
import com.google.apps.dots.android.modules.fullcoverage.button.DynamicFullCoverageEntryPointCard;
import com.google.apps.dots.android.modules.fullcoverage.button.FullCoverageClickListenerProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingGridSpanSizeLookup;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig$ColumnSpan;
import com.google.apps.dots.android.modules.widgets.itemdecorator.CardClusterDecoration$Builder;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.android.newsstand.widget.SharedItemHeaderHelper;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.common.collect.ImmutableList;

import j$.util.Optional;

import java.util.List;

/**
 * Cluster group delegate for shared Full Coverage cards.
 */
public final class SharedFullCoverageClusterGroupDelegate extends DefaultClusterGroupDelegate {
    public SharedFullCoverageClusterGroupDelegate(DotsSharedGroup$PostGroupSummary summary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
        super(summary, clusterDataProvider, clusterContextDataProvider);
    }

    @Override // com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate
    public final List buildCluster(Context context, DotsSharedGroup$PostGroupSummary summary, Data data, Data data2, Data data3, Data footerData, List list, LibrarySnapshot librarySnapshot) {
        // The superclass builds the cards; everything below only decorates or tags the same Data
        // objects.
        List buildCluster = super.buildCluster(context, summary, data, data2, data3, footerData, list, librarySnapshot);
        if (data != null) {
            boolean isStory360 = ClusterVisitorDelegateUtil.getIsStory360(summary);
            if (!buildCluster.isEmpty() && isStory360) {
                // subList is a view of the cluster, so decorations added through it change the
                // cards in buildCluster itself. The first card is left undecorated.
                List<Data> subList = buildCluster.subList(1, buildCluster.size()); // All cards after the first one
                if (!subList.isEmpty()) {
                    // A single trailing card is closed on all sides. Example: four trailing cards
                    // get top+sides on index 0, sides on indexes 1 and 2, and bottom+sides on
                    // index 3, forming one framed box.
                    if (subList.size() == 1) {
                        CardClusterDecoration$Builder builder = new CardClusterDecoration$Builder(context);
                        builder.setTop$ar$ds();
                        builder.setSides$ar$ds();
                        builder.setBottom$ar$ds();
                        BoundItemDecoration.append(subList.get(0), builder.build());
                    } else {
                        int size = subList.size();
                        CardClusterDecoration$Builder builder2 = new CardClusterDecoration$Builder(context);
                        builder2.setTop$ar$ds();
                        builder2.setSides$ar$ds();
                        BoundItemDecoration.append(subList.get(0), builder2.build());
                        CardClusterDecoration$Builder builder3 = new CardClusterDecoration$Builder(context);
                        builder3.setBottom$ar$ds();
                        builder3.setSides$ar$ds();
                        BoundItemDecoration.append(subList.get(size - 1), builder3.build());
                        for (int i = 1; i < size - 1; i++) {
                            Data data4 = subList.get(i);
                            CardClusterDecoration$Builder builder4 = new CardClusterDecoration$Builder(context);
                            builder4.setSides$ar$ds();
                            BoundItemDecoration.append(data4, builder4.build());
                        }
                    }
                }
                // Both values come from the first Data argument and go onto every card, including
                // the first. A missing key puts null on each card.
                String id = (String) data.get(SharedItemHeader.DK_SHARE_ID);
                String senderId = (String) data.get(SharedItemHeader.DK_SHARE_SENDER_OBFUSCATED_ID);
                for (Data data6 : (List<Data>) buildCluster) {
                    data6.put(SharedItemHeader.DK_SHARE_ID, id);
                    data6.put(SharedItemHeader.DK_SHARE_SENDER_OBFUSCATED_ID, senderId);
                }
                for (Data data7 : (List<Data>) buildCluster) {
                    // Every card spans all columns, so the cluster lays out as a single full-width
                    // column.
                    data7.put(DelegatingGridSpanSizeLookup.DK_COLUMN_SPAN_OVERRIDE, GridLayoutManagerConfig$ColumnSpan.ALL);
                }
            }
        }
        // Applies whether or not the branch ran, so callers always get an immutable list.
        return ImmutableList.copyOf(buildCluster);
    }

    @Override // com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate
    public final Data createClusterFooterData(Context context, DotsSharedGroup$PostGroupSummary summary) {
        ClusterDataProvider clusterDataProvider = this.clusterDataProvider;
        Edition edition = ClusterVisitorDelegateUtil.getEdition(summary);
        Data createCard = clusterDataProvider.createCard();
        String appId = edition.getAppId();
        String footerId = this.clusterDataProvider.footerId(appId);
        // The key name is read from ClusterDataProviderImpl, so any other provider type makes this
        // cast throw.
        ClusterDataProviderImpl clusterDataProviderImpl = (ClusterDataProviderImpl) this.clusterDataProvider;
        createCard.put(clusterDataProviderImpl.primaryKey, footerId);
        DotsShared$PostDecorator postDecorator = this.clusterContextDataProvider.postDecorator;
        DotsShared$StoryInfo postDecoratorStoryInfo = null;
        // Story info is used only when a post decorator is present. A missing storyInfo_ becomes
        // the default instance rather than null.
        if (postDecorator != null) {
            DotsShared$StoryInfo storyInfo = postDecorator.storyInfo_;
            if (storyInfo == null) {
                storyInfo = DotsShared$StoryInfo.DEFAULT_INSTANCE;
            }
            postDecoratorStoryInfo = storyInfo;
        }
        DotsSharedGroup$GroupInfo groupInfo = summary.groupInfo_;
        // A missing group info or client link falls back to the default instance, so the listener
        // and the edition lookup always get a link.
        DotsShared$ClientLink groupClientLink = (groupInfo == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo).clientLink_;
        if (groupClientLink == null) {
            groupClientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
        }
        ClusterDataProviderImpl clusterDataProviderImpl2 = (ClusterDataProviderImpl) this.clusterDataProvider;
        ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider = (ClientLinkOnClickListenerProvider) NSInject.get(ClientLinkOnClickListenerProvider.class);
        ClientLinkUtilBridge clientLinkUtilBridge = (ClientLinkUtilBridge) NSInject.get(ClientLinkUtilBridge.class);
        View.OnClickListener fullCoverageDynamicEntryPointOnClickListener = FullCoverageClickListenerProvider.createOnClickListener$ar$ds(groupClientLink, clusterDataProviderImpl2.readingEdition, clientLinkOnClickListenerProvider);
        // Example: when story info exists and its bit 0 is set, appId_ is used. Otherwise the app
        // id comes from the edition that the bridge resolves from the group client link.
        String fullCoverageEntryAppId = (postDecoratorStoryInfo == null || (postDecoratorStoryInfo.bitField0_ & 1) == 0) ? clientLinkUtilBridge.getEditionFromClientLink(groupClientLink).getAppId() : postDecoratorStoryInfo.appId_;
        Optional.ofNullable(postDecoratorStoryInfo != null ? postDecoratorStoryInfo.entryPointLabel_ : null);
        // Fills the entry-point card with the click listener and the visual element built for this
        // card and app id; -1 is passed as given.
        DynamicFullCoverageEntryPoint.fillInData$ar$ds$6059f990_0(createCard, context, fullCoverageDynamicEntryPointOnClickListener, DynamicFullCoverageEntryPointCard.getFullCoverageCardVE(createCard, fullCoverageEntryAppId, -1));
        // Swaps in the no-padding layout, because this footer sits in a cluster that is already
        // framed by decorations.
        createCard.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.full_coverage_dynamic_entry_point_card_no_padding));
        DynamicFullCoverageEntryPoint.setBackgroundCornerRounding(createCard, false);
        // The minimum height is the min_touch_size dimension converted to pixels, so the footer
        // stays at least touch-target tall.
        createCard.put(DynamicFullCoverageEntryPoint.DK_MIN_HEIGHT_PIXELS, Integer.valueOf(context.getResources().getDimensionPixelSize(R.dimen.min_touch_size)));
        ((A2TaggingUtil) NSInject.get(A2TaggingUtil.class)).fillInParentElementData(createCard, ((A2Elements) NSInject.get(A2Elements.class)).articleClusterCard$ar$ds());
        return createCard;
    }

    @Override // com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate
    protected final Data createSharedHeaderData(DotsSharedGroup$PostGroupSummary summary, DotsShared$SourceInfo sourceInfo) {
        DotsShared$ClientLink clientLink;
        // Fails at once unless the summary and source form a shared Story 360, so callers must
        // check that first.
        Preconditions.checkArgument(ClusterVisitorDelegateUtil.getIsSharedStory360(summary, sourceInfo));
        DotsSharedGroup$GroupInfo groupInfo = summary.groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        DotsShared$ClientLink clientLink2 = groupInfo.clientLink_;
        if (clientLink2 == null) {
            clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
        } else {
            clientLink = clientLink2;
        }
        ClusterDataProvider clusterDataProvider = this.clusterDataProvider;
        // The section edition is taken from the group's client link; a missing link falls back to
        // the default instance.
        Edition sectionEdition = ClientLinkUtil.getEditionFromClientLink(clientLink);
        Data createCard = clusterDataProvider.createCard();
        // The header key is derived from the summary, so the header card's key does not depend on
        // the footer's app-id key.
        String headerId = clusterDataProvider.headerId(summary);
        ClusterDataProviderImpl clusterDataProviderImpl = (ClusterDataProviderImpl) clusterDataProvider;
        createCard.put(clusterDataProviderImpl.primaryKey, headerId);
        // Adds standalone share-header fields built from the source info and section edition; 3 is
        // passed as given.
        SharedItemHeaderHelper.addStandaloneShareHeaderToData(createCard, sourceInfo, sectionEdition, 3);
        return createCard;
    }
}
