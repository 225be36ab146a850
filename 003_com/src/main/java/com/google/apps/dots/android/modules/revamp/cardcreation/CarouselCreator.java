/*
 * Collects web page cards during a node tree walk and turns them into one carousel cluster card
 * for a post group. Only the WebPageSummary visit does work: it converts each summary into a card
 * and appends it to children, while every other visit overload ignores its input. Afterwards build
 * reads children to stamp each card's position, flag whether any card lacks a licensed image, and
 * wrap the cards with the cluster's visual element data, default header and group ID. build
 * therefore has to come after all visits, because cards added later are not in a cluster that has
 * already been returned.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.revamp.carddata.CarouselCardCluster;
import com.google.apps.dots.android.modules.revamp.carddata.DefaultClusterHeader;
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles;
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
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
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class CarouselCreator implements ClusterBuildingNodeVisitor {
    /**
     * Cards in visit order; build casts each one to RegularCard, so anything else added here would
     * throw there.
     */
    private final List children;
    private final DotsSyncV3$Node node;
    private final DotsSharedGroup$PostGroupSummary postGroupSummary;

    public CarouselCreator(DotsSyncV3$Node node, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        this.node = node;
        this.postGroupSummary = postGroupSummary;
        this.children = new ArrayList();
    }

    /**
     * Each call builds a new cluster from the current children without clearing them.
     */
    public final Card build() {
        VisualElementData$Builder builder = VisualElementData.builder();
        builder.setVeId$ar$ds$814a4aa1_0(126735);
        builder.setIgnoreIfNotVisible$ar$ds(false);
        // Missing analytics node data or source analytics falls back to the proto default
        // instances, so the cluster's visual element always gets a non-null source analytics
        // value.
        DotsAnalytics$AnalyticsNodeData analyticsNodeData = this.node.analyticsNodeData_;
        if (analyticsNodeData == null) {
            analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
        }
        PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_;
        if (sourceAnalytics == null) {
            sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
        }
        builder.setSourceAnalytics$ar$ds(sourceAnalytics);
        // The dedupe key is the post group summary's hashCode, so carousels built from equal
        // summaries share a key.
        builder.setDedupeKey$ar$ds(this.postGroupSummary.hashCode());
        List visualElementData = CollectionsKt.listOf(builder.build());
        // The default header helper is given this visitor and derives the header from it.
        DefaultClusterHeader header = ClusterBuildingNodeVisitor$_CC.$default$defaultHeaderForPostGroup(this);
        String groupId = this.postGroupSummary.groupId_;
        // getClass serves as a null check: a null groupId throws NullPointerException before the
        // cluster is built.
        groupId.getClass();
        // True when any card has no image or is not licensed media.
        boolean hasNonLicensedCard = false;
        for (Object child : this.children) {
            RegularCard regularCard = (RegularCard) child;
            // Stops at the first card with a null image attachment ID or a non-licensed flag; with
            // no children the flag stays false.
            if (regularCard.getImageAttachmentId() == null || !regularCard.isLicensedMedia()) {
                hasNonLicensedCard = true;
                break;
            }
        }
        // The children are copied into a Kotlin list builder and frozen, so the loop below walks a
        // copy rather than the mutable field.
        List listBuilder = new ListBuilder();
        listBuilder.addAll(this.children);
        Iterable cards = CollectionsKt.build(listBuilder);
        // Capacity is the card count because cards is a collection; 10 applies only to iterables
        // that are not collections.
        ArrayList orderedCards = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
        int i = 0;
        for (Object next : cards) {
            int nextIndex = i + 1;
            // i goes negative only if the int counter wraps past Integer.MAX_VALUE, and
            // throwIndexOverflow reports that instead of writing a negative order.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            RegularCard regularCard = (RegularCard) next;
            List cardVisualElementData = regularCard.getVisualElementData();
            // Cards with no visual element data are kept unchanged but still use up an index: with
            // cards A, B (empty) and C, A gets order 0 and C gets order 2.
            if (!cardVisualElementData.isEmpty()) {
                // Record the card's position in the carousel on its first visual element.
                VisualElementData$Builder elementBuilder = ((VisualElementData) cardVisualElementData.get(0)).toBuilder();
                elementBuilder.setOrder$ar$ds(i);
                // The card is rebuilt with the stamped element first and the card's remaining
                // elements after it, and the rebuilt card replaces the original only in
                // orderedCards.
                regularCard = RegularCard.copy$default$ar$ds$bb8c322b_0(regularCard,
                        CollectionsKt.plus(CollectionsKt.listOf(elementBuilder.build()),
                        CollectionsKt.drop(cardVisualElementData, 1)), null, null, null, 2097150);
            }
            orderedCards.add(regularCard);
            i = nextIndex;
        }
        // hasNonLicensedCard travels with the ordered cards; the empty list and the DividerStyles
        // value are the same for every carousel.
        return new CarouselCardCluster(visualElementData, null, EmptyList.INSTANCE, new DividerStyles(1), groupId, header, orderedCards, hasNonLicensedCard);
    }

    public final DotsSharedGroup$PostGroupSummary getPostGroupSummary() {
        return this.postGroupSummary;
    }

    public final PlayNewsstand$SourceAnalytics getSourceAnalyticsForLink(DotsSyncV3$Node node, DotsShared$ClientLink link) {
        // Delegates to the interface's default implementation.
        return ClusterBuildingNodeVisitor$_CC.$default$getSourceAnalyticsForLink$ar$ds(node, link);
    }

    /**
     * options must be a NodeTreeProcessor$Options and node, options and summary must be non-null,
     * otherwise the cast or the getClass calls throw. The converted card is appended, so visit
     * order becomes carousel order.
     */
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$WebPageSummary webPageSummary, Optional optional) {
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        webPageSummary.getClass();
        this.children.add(CardCreatorUtil.convertWebPageSummary$default$ar$ds$bb6e0b98_0(node, webPageSummary, optional, 0, false, false, null, null, 248));
    }

    /**
     * This overload and every visit overload after it do nothing, so headers, videos, tweets,
     * nested post groups and the other node kinds never reach the carousel.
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

    public final void visit(DotsSyncV3$Node node, Object obj, DotsTweets$TwitterTweet twitterTweet) {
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

    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    }

    /**
     * Returns the node given to the constructor, whose analytics data build reads.
     */
    public final DotsSyncV3$Node getNode() {
        return this.node;
    }
}
