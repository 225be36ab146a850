/*
 * Builds a StoryPanel card for one post group. A traversal feeds web page summaries through visit:
 * the first becomes the hero card and the rest are kept as carousel items. build then assembles
 * the panel, using the node and PostGroupSummary given at construction to produce visual-element
 * data for the panel, the hero and the carousel, each with its own id, dedupe key and source
 * analytics. Order of calls matters, because build reads heroCard and so needs at least one web
 * page visit beforehand. getNode and getPostGroupSummary hand the construction inputs to callers
 * of the ClusterBuildingNodeVisitor interface.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles;
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard;
import com.google.apps.dots.android.modules.revamp.carddata.StoryPanel;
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

public final class StoryPanelCreator implements ClusterBuildingNodeVisitor {
    /**
     * Cards for every web page after the first, in visit order; build copies them into the
     * carousel.
     */
    private final List carouselItems;
    /**
     * Null until the first web page visit. After that it is never replaced, so later pages can't
     * displace the hero.
     */
    private RegularCard heroCard;
    private final DotsSyncV3$Node node;
    private final DotsSharedGroup$PostGroupSummary postGroupSummary;

    public StoryPanelCreator(DotsSyncV3$Node node, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        this.node = node;
        this.postGroupSummary = postGroupSummary;
        this.carouselItems = new ArrayList();
    }

    @Override
    public final Card build() {
        // Panel-level visual element: a fixed id, a dedupe key from the group id's hash, and
        // source analytics from the group node.
        VisualElementData$Builder builder = VisualElementData.builder();
        builder.setVeId$ar$ds$814a4aa1_0(127548);
        DotsSharedGroup$PostGroupSummary postGroupSummary = this.postGroupSummary;
        String groupId = postGroupSummary.groupId_;
        groupId.getClass();
        // String.hashCode depends only on the characters, so the same group id yields the same
        // dedupe key each time build runs; distinct ids can still share a hash.
        builder.setDedupeKey$ar$ds(groupId.hashCode());
        builder.setIgnoreIfNotVisible$ar$ds(false);
        // Unset analytics data or unset source analytics fall back to default instances, so the
        // panel element always receives a non-null value.
        DotsAnalytics$AnalyticsNodeData analyticsNodeData = this.node.analyticsNodeData_;
        if (analyticsNodeData == null) {
            analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
        }
        PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_;
        if (sourceAnalytics == null) {
            sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
        }
        builder.setSourceAnalytics$ar$ds(sourceAnalytics);
        List panelVisualElements = CollectionsKt.listOf(builder.build());
        VisualElementData$Builder heroBuilder = VisualElementData.builder();
        heroBuilder.setVeId$ar$ds$814a4aa1_0(93789);
        // Throws NullPointerException when no web page was visited, since heroCard is still null;
        // build must therefore follow at least one web page visit.
        RegularCard heroCard = this.heroCard;
        heroCard.getClass();
        // The hero's dedupe key comes from its web page summary rather than from the group id used
        // for the panel.
        heroBuilder.setDedupeKey$ar$ds(heroCard.getWebPageSummary().hashCode());
        heroBuilder.setIgnoreIfNotVisible$ar$ds(false);
        RegularCard heroCardForAnalytics = this.heroCard;
        heroCardForAnalytics.getClass();
        // Hero analytics come from the card itself, not from the group node used for the panel
        // element.
        heroBuilder.setSourceAnalytics$ar$ds(heroCardForAnalytics.getSourceAnalytics());
        List heroVisualElements = CollectionsKt.listOf(heroBuilder.build());
        RegularCard panelHeroCard = this.heroCard;
        panelHeroCard.getClass();
        VisualElementData$Builder carouselBuilder = VisualElementData.builder();
        carouselBuilder.setVeId$ar$ds$814a4aa1_0(126735);
        // An unset group info falls back to the default instance, so a dedupe key is still
        // computed; every group without info then gets the same carousel key.
        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        carouselBuilder.setDedupeKey$ar$ds(groupInfo.hashCode());
        carouselBuilder.setIgnoreIfNotVisible$ar$ds(false);
        List carouselVisualElements = CollectionsKt.listOf(carouselBuilder.build());
        // The carousel carries the same group id that keyed the panel element.
        String carouselGroupId = postGroupSummary.groupId_;
        carouselGroupId.getClass();
        // toList takes a snapshot, so visits made after build do not change the returned panel.
        // With only one web page visited, the carousel is empty.
        List items = CollectionsKt.toList(this.carouselItems);
        EmptyList emptyList = EmptyList.INSTANCE;
        StoryPanel.StoryPanelCarousel carousel = new StoryPanel.StoryPanelCarousel(carouselVisualElements, null, emptyList, carouselGroupId, items);
        // Two DividerStyles, built from 2 and 3, fill separate StoryPanel arguments in this order.
        DividerStyles dividerStyles = new DividerStyles(2);
        // A new StoryPanel is built from the current state on each call, so calling build again
        // after more visits gives a panel with a longer carousel.
        return new StoryPanel(panelVisualElements, heroVisualElements, null, emptyList, dividerStyles, new DividerStyles(3), panelHeroCard, carousel);
    }

    @Override
    public final DotsSyncV3$Node getNode() {
        return this.node;
    }

    @Override
    public final DotsSharedGroup$PostGroupSummary getPostGroupSummary() {
        return this.postGroupSummary;
    }

    @Override
    public final PlayNewsstand$SourceAnalytics getSourceAnalyticsForLink(DotsSyncV3$Node node, DotsShared$ClientLink link) {
        // Delegates unchanged to the interface's default implementation.
        return ClusterBuildingNodeVisitor$_CC.$default$getSourceAnalyticsForLink$ar$ds(node, link);
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$WebPageSummary webPageSummary, Optional optional) {
        // The cast and null checks run before any state changes, so a failing call neither sets
        // the hero nor adds a carousel item.
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        node.getClass();
        options.getClass();
        webPageSummary.getClass();
        // The first article becomes the hero card, the rest go into the carousel.
        if (this.heroCard == null) {
            this.heroCard = CardCreatorUtil.convertWebPageSummary$default$ar$ds$bb6e0b98_0(node, webPageSummary, optional, 2, false, false, null, null, 240);
            // Returning here keeps the first page out of the carousel list.
            return;
        }
        // Hero and carousel conversions differ only in the fourth argument, 2 for the hero and 4
        // here; both pass 240 last.
        this.carouselItems.add(CardCreatorUtil.convertWebPageSummary$default$ar$ds$bb6e0b98_0(node, webPageSummary, optional, 4, false, false, null, null, 240));
    }

    /**
     * All remaining overloads are empty: nested groups, videos, tweets and the other kinds neither
     * set the hero nor add carousel items.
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

    /**
     * A post group summary met during traversal is ignored too; the panel covers only the summary
     * given at construction.
     */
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
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$CollectionSummary summary) {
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
     * Prelude bullet point summaries likewise contribute nothing to the panel.
     */
    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeBulletPointSummary summary) {
    }
}
