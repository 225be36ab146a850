/*
 * Collects the article cards for one followed-topic cluster. It is a node visitor whose only
 * non-empty visit takes a web page summary, converts it through CardCreatorUtil and appends the
 * result to the public regularCards list; every other node kind is ignored.
 * FollowedTopicsCarouselCreator makes a fresh instance for each post group that has a follow
 * action and installs it as the options' child processor. A post-visit callback there later copies
 * regularCards, so whatever the list holds when that callback runs becomes the cluster's cards.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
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

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only state is regularCards, so one instance serves exactly one cluster and is not reused
 * across groups.
 */
final class FollowedTopicsCarouselCreator$FollowedTopicsCarouselChildCreator implements NodeVisitor {
    /**
     * Holds cards in the order their web page summaries were visited. It is never cleared and is
     * read by reference from the outer creator's callback.
     */
    public final List regularCards = new ArrayList();

    public FollowedTopicsCarouselCreator$FollowedTopicsCarouselChildCreator() {
    }

    /**
     * This overload and every other one except the web page overload have empty bodies. Headers,
     * videos, tweets, nested groups and the other kinds are therefore skipped and add no card.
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
        // The untyped argument is cast to NodeTreeProcessor$Options, so passing any other type
        // throws ClassCastException. Here the options are only null-checked, never used.
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        // Each getClass call dereferences its value. A null node, options or summary therefore
        // throws NullPointerException before any card is added.
        node.getClass();
        options.getClass();
        webPageSummary.getClass();
        // Each summary yields exactly one card. The node, summary and optional are handed to
        // CardCreatorUtil unchanged, the remaining arguments are fixed values, and the result is
        // appended at the end of regularCards.
        this.regularCards.add(CardCreatorUtil.convertWebPageSummary$default$ar$ds$bb6e0b98_0(node, webPageSummary, optional, 0, false, false, null, null, 248));
    }

    @Override // com.google.apps.dots.android.modules.nodetree.NodeVisitor
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    }
}
