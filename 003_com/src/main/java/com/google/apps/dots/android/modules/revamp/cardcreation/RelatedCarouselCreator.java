/*
 * Gathers cards for a related-articles carousel while a node tree is traversed. Web page summaries
 * become cards through CardCreatorUtil and are appended to carouselItems in visit order. A
 * collection summary node supplies the source analytics that go with the carousel. Both are
 * public, mutable state built up across visit calls, so the caller reads them once the traversal
 * has finished; all other node kinds are ignored.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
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
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class RelatedCarouselCreator implements NodeVisitor {
    /**
     * Id supplied at construction, exposed unchanged to the caller.
     */
    public final String originatingId;
    public final List carouselItems;
    /**
     * Starts as the default instance, so a caller sees a non-null value even when no collection
     * summary was visited. Each collection summary visit replaces it, so with several such nodes
     * the last one visited wins.
     */
    public PlayNewsstand$SourceAnalytics sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;

    public RelatedCarouselCreator(String originatingId) {
        this.originatingId = originatingId;
        this.carouselItems = new ArrayList();
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$CollectionSummary collectionSummary) {
        // A non-options second argument throws ClassCastException, and the getClass calls that
        // follow throw NullPointerException on null input, so bad input fails before
        // sourceAnalytics changes.
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        collectionSummary.getClass();
        // Proto message fields read null when unset, so each level falls back to its
        // DEFAULT_INSTANCE. A node without analytics data, or with analytics data but no source
        // analytics, therefore yields the default source analytics rather than null.
        DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
        if (analyticsNodeData == null) {
            analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
        }
        PlayNewsstand$SourceAnalytics nodeSourceAnalytics = analyticsNodeData.sourceAnalytics_;
        if (nodeSourceAnalytics == null) {
            nodeSourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
        }
        nodeSourceAnalytics.getClass();
        // Overwrites rather than merges, so the analytics taken from any earlier collection
        // summary are dropped.
        this.sourceAnalytics = nodeSourceAnalytics;
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$WebPageSummary webPageSummary, Optional optional) {
        // Same cast and null checks as the collection visit: bad input throws before carouselItems
        // changes.
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        webPageSummary.getClass();
        // Each web page becomes exactly one carousel item, appended after the earlier ones. The
        // literal arguments are fixed for this creator and end in 232, where the prelude bullet
        // creator passes 248.
        this.carouselItems.add(CardCreatorUtil.convertWebPageSummary$default$ar$ds$bb6e0b98_0(node, webPageSummary, optional, 0, false, false, null, null, 232));
    }

    /**
     * The remaining overloads are empty, so suggestion groups, headers, tweets, videos, FAQs,
     * nested groups and the other kinds add no items and leave sourceAnalytics as it is.
     */
    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItemGroupSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ActionableInfoCard card) {
    }

    @Override
    public final void visit$ar$ds$c6df9599_0(Object obj, DotsShared$Header header) {
    }

    @Override
    public final void visit$ar$ds$1270c366_0(Object obj, DotsShared$SectionHeader header) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$LucidInterestPickerSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$PostGroupSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$GaramondGroup group) {
    }

    @Override
    public final void visit$ar$ds$a042c3f1_0(Object obj, DotsSharedGroup$FacetSelector selector) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$ClientLinkGroup group) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsTweets$TwitterTweet tweet) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$VideoSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SectionSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ContinuationSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$FAQ faq) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItem item) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsConversationalHeaders$ConversationalHeader header) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$InfoDisclaimer disclaimer) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeSummary summary) {
    }

    /**
     * Prelude bullet point summaries are ignored here too, like prelude summaries above.
     */
    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeBulletPointSummary summary) {
    }
}
