/*
 * Builds one carousel card from a post-group node tree by collecting a panel per visited Garamond
 * group plus an optional link. Each visited GaramondGroup gets a panel-type-specific visitor that
 * replaces the child processor for that node's subtree. A post-visit callback then appends that
 * visitor's panel to panelsList. A visited ClientLinkGroup stores its first link in clientLink.
 * build() reads both pieces of shared state along with the summary's Garamond info, so it sees
 * only panels whose callbacks have already run. Every other content kind is accepted and ignored.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader;
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarousel;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarouselNavChip;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel;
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
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$GaramondGroupInfo;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/** ClusterVisitor for Garamond Carousel clusters. */
public final class GaramondClusterVisitor implements ClusterBuildingNodeVisitor {

  /**
   * Node given at construction, used only for analytics in getPanelVeData; the visit methods' own
   * node parameters shadow it and are unrelated.
   */
  private final DotsSyncV3$Node node;
  private final DotsSharedGroup$PostGroupSummary postGroupSummary;
  /**
   * Grows in the order the post-visit callbacks run; build() hands out a copy, so panels added
   * later do not change an already returned carousel.
   */
  private final List<GaramondPanel> panelsList;
  /**
   * Reset by each ClientLinkGroup visit, so the last one visited wins; stays null if none is
   * visited.
   */
  private DotsShared$ClientLink clientLink;

  public GaramondClusterVisitor(
      DotsSyncV3$Node node, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    this.node = node;
    this.postGroupSummary = postGroupSummary;
    panelsList = new ArrayList<>();
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object data,
      DotsSharedGroup$GaramondGroup group) {
    // The traversal options arrive untyped; any other object here fails with ClassCastException.
    NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) data;
    GaramondGroupVisitor groupVisitor =
        GaramondGroupVisitorKt.toGroupVisitor(group, node);
    // toGroupVisitor returns null for panel types it has no visitor for; the options are then left
    // untouched and no panel is collected for this group.
    if (groupVisitor != null) {
      // Routes this group's child nodes to the panel visitor instead of this cluster visitor, so
      // their summaries feed the panel.
      options.childProcessor =
          new NodeVisitorUtils$VisitorToNodeConsumer(groupVisitor);
      // Collects the panel once the group's children have been visited.
      options.postVisitCallbacks.add(
          () -> {
            GaramondPanel panel = groupVisitor.build();
            // A panel visitor may yield no panel, and such groups are skipped rather than adding a
            // null entry.
            if (panel != null) {
              panelsList.add(panel);
            }
          });
    }
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object data,
      DotsSharedGroup$ClientLinkGroup group) {
    // firstOrNull gives null for an empty link list, which also clears a link stored by an earlier
    // group.
    clientLink =
        CollectionsKt.firstOrNull(group.clientLink_);
  }

  /**
   * The link of the visited ClientLinkGroup, the same one build() gives the carousel; null until
   * one is visited.
   */
  @Override
  public DotsShared$ClientLink groupClientLink() {
    return clientLink;
  }

  @Override
  public Card build() {
    // Falls back to the proto default instance when the summary carries no Garamond info, so the
    // field reads below never see a null message.
    DotsSharedGroup$PostGroupSummary$GaramondGroupInfo garamondGroupInfo =
        postGroupSummary.garamondGroupInfo_ == null
            ? DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.DEFAULT_INSTANCE
            : postGroupSummary.garamondGroupInfo_;
    // requireNonNull fails fast with a NullPointerException if the title is null. The header link
    // falls back to the default instance, so the header always has a non-null link.
    ClusterHeader clusterHeader = new ClusterHeader(
        null, null, null, null,
        Objects.requireNonNull(garamondGroupInfo.carouselTitle_),
        garamondGroupInfo.carouselSubtitle_,
        null,
        garamondGroupInfo.carouselHeaderLink_ == null
            ? DotsShared$ClientLink.DEFAULT_INSTANCE
            : garamondGroupInfo.carouselHeaderLink_,
        false, null, null, null, 15679);
    // Following chip first, then Suggested; both labels are required non-null and both chips carry
    // the same VE id.
    List<GaramondCarouselNavChip> navChips = CollectionsKt.listOf(
        new GaramondCarouselNavChip.FollowingChip(
            Objects.requireNonNull(garamondGroupInfo.carouselFollowedChipLabel_),
            CollectionsKt.listOf(VisualElementData.simpleVe(97529))),
        new GaramondCarouselNavChip.SuggestedChip(
            Objects.requireNonNull(garamondGroupInfo.carouselSuggestedChipLabel_),
            CollectionsKt.listOf(VisualElementData.simpleVe(97529)))
    );
    // The card id is the hash of the Garamond info, so equal infos give equal ids. The
    // first-suggested index passes through unchanged, and the panels are snapshotted with toList.
    return new GaramondCarousel(
        CollectionsKt.listOf(getPanelVeData()), null, CollectionsKt.emptyList(),
        new DividerStyles(1), String.valueOf(garamondGroupInfo.hashCode()),
        clusterHeader, garamondGroupInfo.carouselFirstSuggestedIndex_,
        CollectionsKt.toList(panelsList), navChips, clientLink);
  }

  /**
   * Missing analytics or source analytics on the node fall back to proto defaults, so the builder
   * always gets a non-null source. The dedupe key is the post-group summary's hash, so equal
   * summaries share one key.
   */
  private VisualElementData getPanelVeData() {
    DotsAnalytics$AnalyticsNodeData analyticsNodeData =
        node.analyticsNodeData_ == null
            ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE
            : node.analyticsNodeData_;
    PlayNewsstand$SourceAnalytics sourceAnalytics =
        analyticsNodeData.sourceAnalytics_ == null
            ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE
            : analyticsNodeData.sourceAnalytics_;
    VisualElementData$Builder builder = VisualElementData.builder();
    builder.setVeId$ar$ds$814a4aa1_0(127899);
    builder.setSourceAnalytics$ar$ds(sourceAnalytics);
    builder.setIgnoreIfNotVisible$ar$ds(false);
    builder.setDedupeKey$ar$ds(postGroupSummary.hashCode());
    return builder.build();
  }

  /**
   * Headers, facet selectors and the summary kinds below add nothing to this carousel.
   */
  @Override
  public void visit$ar$ds$c6df9599_0(Object data, DotsShared$Header header) {}

  @Override
  public void visit$ar$ds$a042c3f1_0(Object data, DotsSharedGroup$FacetSelector facetSelector) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$CollectionSummary summary) {}

  @Override
  public void visit$ar$ds$1270c366_0(Object data, DotsShared$SectionHeader summary) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$ContinuationSummary summary) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$VideoSummary summary) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$WebPageSummary summary, Optional mediaList) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsTweets$TwitterTweet summary) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$SectionSummary summary) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$SuggestItem summary) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$SuggestItemGroupSummary summary) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$PreludeSummary summary) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$PreludeBulletPointSummary summary) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$LucidInterestPickerSummary summary) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$ActionableInfoCard card) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$InfoDisclaimer disclaimer) {}

  @Override
  public void
      visit(DotsSyncV3$Node node, Object data, DotsConversationalHeaders$ConversationalHeader conversationalHeader) {}

  @Override
  public void visit(DotsSyncV3$Node node, Object data, DotsShared$FAQ faq) {}

  @Override
  public DotsSyncV3$Node getNode() {
    return node;
  }

  @Override
  public DotsSharedGroup$PostGroupSummary getPostGroupSummary() {
    return postGroupSummary;
  }

  /**
   * A nested post-group summary is ignored as well and does not start another cluster.
   */
  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object data,
      DotsSharedGroup$PostGroupSummary postGroupSummary) {}

  /**
   * Uses the interface's default link analytics unchanged.
   */
  @Override
  public PlayNewsstand$SourceAnalytics getSourceAnalyticsForLink(
      DotsSyncV3$Node node, DotsShared$ClientLink clientLink) {
    return ClusterBuildingNodeVisitor$_CC.$default$getSourceAnalyticsForLink$ar$ds(node, clientLink);
  }
}
