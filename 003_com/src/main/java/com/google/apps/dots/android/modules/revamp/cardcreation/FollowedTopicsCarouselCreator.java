/*
 * Builds the followed-topics carousel card from an outer post group and the post groups visited
 * beneath it. The creator is constructed with the outer node and group summary. When a visited
 * post group carries a subscription-toggling post action, visit builds that group's
 * ClusterHeaderWithFollow at once. It then installs a FollowedTopicsCarouselChildCreator as
 * options.childProcessor to gather the group's web page cards, and queues a post-visit callback
 * that turns those cards into one section plus one matching nav chip. build() copies sections and
 * navChips and wraps them with a header, footer and analytics taken from the outer group. Every
 * other visit overload is empty, so only post groups with a follow action leave any trace in the
 * result.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.android.modules.revamp.carddata.ClickableFooter;
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeaderWithFollow;
import com.google.apps.dots.android.modules.revamp.carddata.DefaultClusterHeader;
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles;
import com.google.apps.dots.android.modules.revamp.carddata.FollowedTopicsCarousel;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$ToggleSubscriptionDetails;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PreludeBulletPointSummary;
import com.google.apps.dots.proto.DotsShared$PreludeSummary;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsShared$SuggestItemGroupSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$FacetSelector;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class FollowedTopicsCarouselCreator implements ClusterBuildingNodeVisitor {
    private final DotsSyncV3$Node node;
    private final DotsSharedGroup$PostGroupSummary postGroupSummary;
    /**
     * Within this class both lists are appended only by the callbacks queued in
     * visit(PostGroupSummary). Each callback adds one section here and one chip to navChips, so
     * the two grow in step and index i of one matches index i of the other.
     */
    public final List sections = new ArrayList();
    public final List navChips = new ArrayList();

	/**
	 * The node and summary describe the outer carousel. They feed build() and the getters, and
	 * they are stored without a null check.
	 */
	public FollowedTopicsCarouselCreator(DotsSyncV3$Node node, DotsSharedGroup$PostGroupSummary postGroupSummary) {
		this.node = node;
		this.postGroupSummary = postGroupSummary;
	}

	@Override // com.google.apps.dots.android.modules.revamp.cardcreation.ClusterBuildingNodeVisitor
	public final Card build() {
		// When the group has no GroupInfo, the default instance is used so field reads cannot hit
		// null. The title must still be non-null, or requireNonNull throws on the next line.
		DotsSharedGroup$GroupInfo groupInfo = this.postGroupSummary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : this.postGroupSummary.groupInfo_;
		DefaultClusterHeader header = new DefaultClusterHeader(null, null, null, null, Objects.requireNonNull(groupInfo.title_), groupInfo.subtitle_, null, null, null, 1855);
		// toList copies the lists, so sections added after build() do not change the returned
		// card. If no visited group had a follow action, the carousel is still built, with both
		// lists empty.
		List sectionList = CollectionsKt.toList(this.sections);
		List navChipList = CollectionsKt.toList(this.navChips);
		// A missing client link falls back to the default instance, so the footer always receives
		// a non-null link.
		DotsShared$ClientLink clientLink = groupInfo.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : groupInfo.clientLink_;
		ClickableFooter footer = new ClickableFooter(Objects.requireNonNull(clientLink), null, null, 126);
		VisualElementData$Builder veBuilder = VisualElementData.builder();
		// The VE id is fixed. The dedupe key is the GroupInfo hashCode, so two carousels whose
		// GroupInfo messages are equal share a key.
		veBuilder.setVeId$ar$ds$814a4aa1_0(126735);
		veBuilder.setDedupeKey$ar$ds(groupInfo.hashCode());
		// Source analytics come from the node's analytics data, with a default instance
		// substituted at each level that is absent.
		DotsAnalytics$AnalyticsNodeData analyticsNodeData = this.node.analyticsNodeData_ == null ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE : this.node.analyticsNodeData_;
		PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_;
		veBuilder.setSourceAnalytics$ar$ds(sourceAnalytics == null ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE : sourceAnalytics);
		veBuilder.setIgnoreIfNotVisible$ar$ds(false);
		// The carousel gets a single VE. The remaining arguments are passed exactly as written:
		// the null, the empty list and the divider style value.
		return new FollowedTopicsCarousel(CollectionsKt.listOf(veBuilder.build()), null, EmptyList.INSTANCE, new DividerStyles(1), header, sectionList, navChipList, footer);
	}

	@Override // com.google.apps.dots.android.modules.revamp.cardcreation.ClusterBuildingNodeVisitor
	public final DotsSyncV3$Node getNode() {
        return this.node;
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.ClusterBuildingNodeVisitor
    public final DotsSharedGroup$PostGroupSummary getPostGroupSummary() {
        return this.postGroupSummary;
    }

    @Override // com.google.apps.dots.android.modules.revamp.cardcreation.ClusterBuildingNodeVisitor
    public final PlayNewsstand$SourceAnalytics getSourceAnalyticsForLink(DotsSyncV3$Node node, DotsShared$ClientLink clientLink) {
        // Delegates to the interface's default implementation without adding carousel-specific
        // behaviour.
        return ClusterBuildingNodeVisitor$_CC.$default$getSourceAnalyticsForLink$ar$ds(node, clientLink);
    }

    /**
     * Like the other overloads except the post-group one, this does nothing. Headers, articles and
     * other kinds seen directly at carousel level add no section.
     */
    @Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit$ar$ds$c6df9599_0(Object obj, DotsShared$Header header) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ActionableInfoCard actionableInfoCard) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$CollectionSummary collectionSummary) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ContinuationSummary continuationSummary) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit$ar$ds$1270c366_0(Object obj, DotsShared$SectionHeader sectionHeader) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$FAQ faq) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$InfoDisclaimer infoDisclaimer) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit$ar$ds$a042c3f1_0(Object obj, DotsSharedGroup$FacetSelector facetSelector) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeSummary preludeSummary) {
	}

    @Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
    }

    @Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SectionSummary sectionSummary) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItem suggestItem) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {
	}

	@Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$VideoSummary videoSummary) {
	}

    @Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
    public final void visit(DotsSyncV3$Node node, Object obj, DotsTweets$TwitterTweet twitterTweet) {
    }

    @Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
    }

    @Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$GaramondGroup garamondGroup) {
    }

    @Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$WebPageSummary webPageSummary, Optional optional) {
    }

    @Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
	public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        // The cast throws ClassCastException for a non-options argument. The getClass calls throw
        // NullPointerException on null inputs before any state changes.
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        postGroupSummary.getClass();
        // A node without a decorator uses the default instance, so postActions is read from it and
        // the loops simply run zero times.
        DotsShared$PostDecorator postDecorator = node.postDecorator_ == null ? DotsShared$PostDecorator.DEFAULT_INSTANCE : node.postDecorator_;
        Iterable postActions = postDecorator.postActions_;
        postActions.getClass();
        // collectionSizeOrDefault only sizes the list: it uses the size when postActions is a
        // Collection, and 10 otherwise.
        ArrayList serverActions = new ArrayList(CollectionsKt.collectionSizeOrDefault(postActions, 10));
        for (Object postAction : postActions) {
            // Every message action is wrapped in the same order. A null element makes
            // requireNonNull throw.
            serverActions.add(new CardAction.ServerMessageAction(Objects.requireNonNull((DotsShared$MessageAction) postAction), null, false, null));
        }
        // The follow action is the first one whose target toggles a subscription.
        CardAction.ServerMessageAction followAction = null;
        for (Object serverAction : serverActions) {
            DotsShared$MessageAction$Target target = ((CardAction.ServerMessageAction) serverAction).getMessageAction().target_;
            if (target == null) {
                target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
            }
            // Case 10 is the one whose details the code below reads as ToggleSubscriptionDetails.
            // The loop stops at the first match, so later toggle actions are never chosen.
            if (target.detailsCase_ == 10) {
                followAction = (CardAction.ServerMessageAction) serverAction;
                break;
            }
        }
        DotsShared$MessageAction$Target$ToggleSubscriptionDetails toggleSubscriptionDetails = null;
        // The details are read from the chosen action's target. Because that target was picked for
        // case 10, the cast branch is the one taken for it.
        if (followAction != null) {
            DotsShared$MessageAction$Target target = followAction.getMessageAction().target_;
            if (target == null) {
                target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
            }
            if (target.detailsCase_ == 10) {
                toggleSubscriptionDetails = (DotsShared$MessageAction$Target$ToggleSubscriptionDetails) target.details_;
            } else {
                toggleSubscriptionDetails = DotsShared$MessageAction$Target$ToggleSubscriptionDetails.DEFAULT_INSTANCE;
            }
        }
        // With no toggle action, visit returns before installing a child processor or queuing a
        // callback. Such a group produces no section and no chip, and its children go to whatever
        // childProcessor the options already held.
        if (toggleSubscriptionDetails == null) {
            return;
        }
        // Missing app family or application summaries become default instances, so the getClass
        // checks pass and the header receives non-null values.
        DotsShared$AppFamilySummary appFamilySummary = toggleSubscriptionDetails.appFamilySummary_ == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : toggleSubscriptionDetails.appFamilySummary_;
        appFamilySummary.getClass();
        final DotsShared$ApplicationSummary applicationSummary = toggleSubscriptionDetails.applicationSummary_ == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : toggleSubscriptionDetails.applicationSummary_;
        applicationSummary.getClass();
        // The group title is required: a null title throws NullPointerException here, before the
        // header is built.
        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : postGroupSummary.groupInfo_;
        String title = groupInfo.title_;
        title.getClass();
        ArrayList arrayList = new ArrayList();
        // The header keeps every other action and drops all toggle actions, not just the chosen
        // one. For example, actions [share, followA, followB] pick followA for the follow control
        // and leave [share] for the header.
        for (Object serverAction : serverActions) {
            DotsShared$MessageAction$Target target = ((CardAction.ServerMessageAction) serverAction).getMessageAction().target_;
            if (target == null) {
                target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
            }
            if (target.detailsCase_ != 10) {
                arrayList.add(serverAction);
            }
        }
        DotsShared$ClientLink clientLink = groupInfo.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : groupInfo.clientLink_;
        DotsShared$ClientIcon clientIcon = groupInfo.clientIcon_ == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : groupInfo.clientIcon_;
        // The same DividerStyles instance is passed for both divider arguments of the header.
        DividerStyles dividerStyles = new DividerStyles(3);
        // The header is built now but is only stored by the callback below, which captures it.
        final ClusterHeaderWithFollow clusterHeaderWithFollow = new ClusterHeaderWithFollow(CollectionsKt.listOf(VisualElementData.simpleVe(171110)), null, arrayList, dividerStyles, dividerStyles, title, clientLink, clientIcon, applicationSummary, appFamilySummary);
        // A fresh child creator per group keeps each cluster's cards separate. Assigning
        // childProcessor replaces any earlier value on this options object.
        final FollowedTopicsCarouselCreator$FollowedTopicsCarouselChildCreator followedTopicsCarouselCreator$FollowedTopicsCarouselChildCreator = new FollowedTopicsCarouselCreator$FollowedTopicsCarouselChildCreator();
        options.childProcessor = new NodeVisitorUtils$VisitorToNodeConsumer(followedTopicsCarouselCreator$FollowedTopicsCarouselChildCreator);
        // The work is deferred: regularCards is read when the callback runs, not now. Cards the
        // child creator has gathered by then are the ones included.
        options.postVisitCallbacks.add((Runnable) () -> {
            // Copies the cards at callback time, so anything added to regularCards afterwards is
            // not part of this section.
            List regularCards = CollectionsKt.toList(followedTopicsCarouselCreator$FollowedTopicsCarouselChildCreator.regularCards);
            VisualElementData$Builder veBuilder = VisualElementData.builder();
            veBuilder.setVeId$ar$ds$814a4aa1_0(88374);
            // The GroupInfo is re-derived from the same visited summary as the header's, so the
            // section's dedupe key and the chip title match that group.
            DotsSharedGroup$GroupInfo clusterGroupInfo = postGroupSummary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : postGroupSummary.groupInfo_;
            veBuilder.setDedupeKey$ar$ds(clusterGroupInfo.hashCode());
            DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_ == null ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE : node.analyticsNodeData_;
            PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_;
            veBuilder.setSourceAnalytics$ar$ds(sourceAnalytics == null ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE : sourceAnalytics);
            veBuilder.setIgnoreIfNotVisible$ar$ds(false);
            // Appending the section here, together with the chip below, is what keeps sections and
            // navChips aligned by index.
            this.sections.add(new FollowedTopicsCarousel.FollowedTopicCluster(CollectionsKt.listOf(veBuilder.build()), clusterHeaderWithFollow, regularCards));
            String title2 = clusterGroupInfo.title_;
            title2.getClass();
            // The chip's VE has no first optional value. Its source analytics are built fresh
            // rather than copied from the node.
            Optional emptyOptional = Optional.empty();
            PlayNewsstand$SourceAnalytics$Builder analyticsBuilder = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
            PlayNewsstand$ContentId$Builder contentIdBuilder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
            String appId = applicationSummary.appId_;
            // copyOnWrite is called before writing into the builder's instance, as protobuf-lite
            // builders require.
            contentIdBuilder.copyOnWrite();
            PlayNewsstand$ContentId contentIdInstance = contentIdBuilder.instance;
            // The followed application's appId must be non-null. A default ApplicationSummary
            // still supplies a string, so this check passes in that case.
            appId.getClass();
            // Sets the presence bit for appId alongside the value so the built ContentId reports
            // the field as set.
            contentIdInstance.bitField0_ |= 2;
            contentIdInstance.appId_ = appId;
            PlayNewsstand$ContentId contentId = contentIdBuilder.build();
            analyticsBuilder.copyOnWrite();
            PlayNewsstand$SourceAnalytics analyticsInstance = analyticsBuilder.instance;
            contentId.getClass();
            analyticsInstance.contentId_ = contentId;
            // Sets the presence bit for the content id on the analytics message after the value is
            // stored.
            analyticsInstance.bitField0_ |= 8;
            List navChipVes = CollectionsKt.listOf(VisualElementData.simpleVe(97529, emptyOptional, Optional.of(analyticsBuilder.build())));
            // The chip's title is the same group title used by the section header, and its VE
            // carries the followed app's id through the content id built above.
            this.navChips.add(new FollowedTopicsCarousel.FollowedTopicsCarouselNavChip(title2, navChipVes));
        });
	}
}
