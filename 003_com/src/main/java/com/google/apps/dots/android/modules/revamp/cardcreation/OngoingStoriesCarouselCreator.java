/*
 * A node-tree visitor that turns one post group node into an OngoingStoriesCarousel card. The tree
 * processor calls a visit overload for each node it meets; only the post group overload does work,
 * swapping the options' child processor for a fresh child creator and queueing a post-visit
 * callback. Those callbacks and build() share the sections list, and build() copies it, so a
 * section added after build() is not in the card. Every other visit overload is empty.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.revamp.carddata.DefaultClusterHeader;
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles;
import com.google.apps.dots.android.modules.revamp.carddata.OngoingStoriesCarousel;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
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
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Builds the ongoing stories carousel of a post group whose id names story updates: each nested
 * post group becomes a section, headed by its group's title and subtitle, whose cards are the web
 * pages among its children (as {@link FollowedTopicsCarouselCreator} builds its topic sections). A
 * section is added once its group's children have been visited, so build() runs after the
 * post-visit callbacks.
 */
public final class OngoingStoriesCarouselCreator implements ClusterBuildingNodeVisitor {
    /**
     * The node this creator was made for; build() takes its source analytics from it and getNode()
     * returns it.
     */
    private final DotsSyncV3$Node node;
    /**
     * The outer group's summary: its hash is the carousel's dedupe key, and getPostGroupSummary()
     * hands it out.
     */
    private final DotsSharedGroup$PostGroupSummary postGroupSummary;
    /**
     * Filled by the post-visit callbacks in the order they run, one section per nested post group.
     */
    public final List sections = new ArrayList();

    public OngoingStoriesCarouselCreator(DotsSyncV3$Node node, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        this.node = node;
        this.postGroupSummary = postGroupSummary;
    }

    /**
     * The carousel logs the carousel element (as {@link CarouselCreator}'s does) with the group's
     * hash as dedupe key; its header is the group's default header.
     */
    public final Card build() {
        // The carousel's element: not ignored when off screen, with analytics from this creator's
        // node and no link.
        VisualElementData$Builder builder = VisualElementData.builder();
        builder.setVeId$ar$ds$814a4aa1_0(126735);
        builder.setIgnoreIfNotVisible$ar$ds(false);
        builder.setSourceAnalytics$ar$ds(getSourceAnalyticsForLink(this.node, null));
        // The hash of the whole summary, so carousels from equal summaries get the same key.
        builder.setDedupeKey$ar$ds(this.postGroupSummary.hashCode());
        // The interface's default header for a post group, called with this creator.
        DefaultClusterHeader header = ClusterBuildingNodeVisitor$_CC.$default$defaultHeaderForPostGroup(this);
        // The card takes the one-element list, null and an empty list for two slots, a
        // DividerStyles of 1, the header, and a copy of the sections as they stand now.
        return new OngoingStoriesCarousel(CollectionsKt.listOf(builder.build()), null, EmptyList.INSTANCE,
                new DividerStyles(1), header, CollectionsKt.toList(this.sections));
    }

    /**
     * The outer group's summary, never one of the nested summaries passed to visit.
     */
    public final DotsSharedGroup$PostGroupSummary getPostGroupSummary() {
        return this.postGroupSummary;
    }

    /**
     * Delegates to the interface default; every call in this class passes a null link.
     */
    public final PlayNewsstand$SourceAnalytics getSourceAnalyticsForLink(DotsSyncV3$Node node, DotsShared$ClientLink link) {
        return ClusterBuildingNodeVisitor$_CC.$default$getSourceAnalyticsForLink$ar$ds(node, link);
    }

    /**
     * Routes the group's children to a card collector of their own and adds the group's section
     * after they are visited; the section logs the cluster element (88374, as a followed topic's
     * section does) with its group info's hash as dedupe key.
     */
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        // The processor passes its options as Object; any other type fails this cast.
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        // The getClass() calls act as null checks: a null node, options or summary throws
        // NullPointerException here, before any state changes.
        node.getClass();
        options.getClass();
        postGroupSummary.getClass();
        // A new child creator per group, so each section gets only its own group's cards.
        final FollowedTopicsCarouselCreator$FollowedTopicsCarouselChildCreator childCreator = new FollowedTopicsCarouselCreator$FollowedTopicsCarouselChildCreator();
        // Replaces the options' child processor so the group's children are visited by
        // childCreator rather than by this visitor.
        options.childProcessor = new NodeVisitorUtils$VisitorToNodeConsumer(childCreator);
        // Runs after the group's children are visited, when childCreator.regularCards has been
        // filled; read at visit time it would hold nothing, as childCreator is new.
        options.postVisitCallbacks.add((Runnable) () -> {
            // A summary without group info falls back to the default instance, so the header gets
            // that instance's proto default title and subtitle.
            DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : postGroupSummary.groupInfo_;
            // Only the title and subtitle come from the group; the other slots are null.
            DefaultClusterHeader sectionHeader = new DefaultClusterHeader(null, null, null, null, groupInfo.title_, groupInfo.subtitle_, null, null, null, 1855);
            VisualElementData$Builder veBuilder = VisualElementData.builder();
            veBuilder.setVeId$ar$ds$814a4aa1_0(88374);
            // Keyed by the group info's hash, so sections with equal group info share a dedupe
            // key.
            veBuilder.setDedupeKey$ar$ds(groupInfo.hashCode());
            // Uses the node passed to visit (the nested group), not the creator's own node as
            // build() does.
            veBuilder.setSourceAnalytics$ar$ds(getSourceAnalyticsForLink(node, null));
            veBuilder.setIgnoreIfNotVisible$ar$ds(false);
            // The cards are copied when the callback runs, so anything childCreator gets later is
            // not in the section.
            this.sections.add(new OngoingStoriesCarousel.OngoingStorySection(sectionHeader,
                    CollectionsKt.toList(childCreator.regularCards), CollectionsKt.listOf(veBuilder.build())));
        });
    }

    /**
     * Headers and all node types below add nothing of their own: only nested post groups add sections.
     */
    public final void visit$ar$ds$c6df9599_0(Object obj, DotsShared$Header header) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$VideoSummary videoSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ActionableInfoCard actionableInfoCard) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$InfoDisclaimer infoDisclaimer) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$GaramondGroup garamondGroup) {
    }

    public final void visit$ar$ds$a042c3f1_0(Object obj, DotsSharedGroup$FacetSelector facetSelector) {
    }

    public final void visit$ar$ds$1270c366_0(Object obj, DotsShared$SectionHeader sectionHeader) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItem suggestItem) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$FAQ faq) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ContinuationSummary continuationSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SectionSummary sectionSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeSummary preludeSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$CollectionSummary collectionSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsTweets$TwitterTweet twitterTweet) {
    }

    /**
     * A web page at this level adds no card; cards reach the carousel only through a nested
     * group's child creator.
     */
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$WebPageSummary webPageSummary, Optional optional) {
    }

    /**
     * The node given at construction, not any node passed to visit.
     */
    public final DotsSyncV3$Node getNode() {
        return this.node;
    }
}
