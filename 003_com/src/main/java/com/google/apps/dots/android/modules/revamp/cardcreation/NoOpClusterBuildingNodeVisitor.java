/*
 * Implements the cluster-building visitor contract so that a node can be walked without producing
 * anything. Every visit overload returns at once, and build yields null. The node and post group
 * summary given to the constructor are kept only so their getters can return them. Link analytics
 * go to the interface's shared default helper. Nothing changes after construction, so visit calls
 * may arrive in any order, be repeated, or never happen at all.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.revamp.carddata.Card;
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

/** Visitor that ignores every visited item and builds no card. */
public final class NoOpClusterBuildingNodeVisitor implements ClusterBuildingNodeVisitor {

  /**
   * Returned unchanged by getNode. No visit overload reads it, since each one that takes a node
   * receives its own argument instead.
   */
  private final DotsSyncV3$Node node;

  /**
   * Returned unchanged by getPostGroupSummary. Visiting a PostGroupSummary leaves this field as it
   * was.
   */
  private final DotsSharedGroup$PostGroupSummary postGroupSummary;

  /**
   * Both references are stored as given, without checks, so a null passed here comes back from the
   * matching getter.
   */
  public NoOpClusterBuildingNodeVisitor(
      DotsSyncV3$Node node, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    this.node = node;
    this.postGroupSummary = postGroupSummary;
  }

  /**
   * Every call returns null, whatever was visited before. A caller therefore needs a null check
   * before using the result as a card.
   */
  @Override
  public Card build() {
    return null;
  }

  @Override
  public DotsSyncV3$Node getNode() {
    return node;
  }

  @Override
  public DotsSharedGroup$PostGroupSummary getPostGroupSummary() {
    return postGroupSummary;
  }

  /**
   * Adds no behaviour of its own. The result depends only on the two arguments and never on the
   * stored fields.
   */
  @Override
  public PlayNewsstand$SourceAnalytics getSourceAnalyticsForLink(
      DotsSyncV3$Node node, DotsShared$ClientLink link) {
    // Passes the method's node argument, not the node held by this visitor. The returned analytics
    // are whatever the shared helper computes for that node and link.
    return ClusterBuildingNodeVisitor$_CC.$default$getSourceAnalyticsForLink$ar$ds(node, link);
  }

  /**
   * This overload and the other two with suffixed names take no node argument. They ignore their
   * inputs like the plain visit overloads.
   */
  @Override
  public void visit$ar$ds$c6df9599_0(Object displayContext, DotsShared$Header header) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$CollectionSummary collectionSummary) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$ActionableInfoCard summary) {
    // Noop
  }

  /**
   * The section header is dropped, and nothing is recorded for a later build call.
   */
  @Override
  public void visit$ar$ds$1270c366_0(Object displayContext, DotsShared$SectionHeader sectionHeader) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$FAQ faqPermission) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$InfoDisclaimer infoDisclaimer) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$SectionSummary sectionSummary) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$PreludeSummary preludeSummary) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$SuggestItem suggestItem) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$ContinuationSummary continuationSummary) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$VideoSummary videoSummary) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
    // Noop
  }

  /**
   * The facet selector is not inspected, so a selector that is empty or null passes through
   * without effect.
   */
  @Override
  public void visit$ar$ds$a042c3f1_0(
      Object displayContext, DotsSharedGroup$FacetSelector facetSelector) {
    // Noop
  }

  /**
   * The optional source analytics are neither unwrapped nor checked, so an empty Optional behaves
   * the same as a present one.
   */
  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsShared$WebPageSummary summary,
      Optional sourceAnalytics) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsTweets$TwitterTweet tweet) {
    // Noop
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsSharedGroup$GaramondGroup summary) {
    // Noop
  }

  /**
   * The argument is ignored and does not replace the field set in the constructor.
   * getPostGroupSummary keeps returning the constructor's value after this call.
   */
  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsSharedGroup$PostGroupSummary postGroupSummary) {
    // Noop
  }

  /**
   * Like every other overload, this has no side effect, so a client link group contributes nothing
   * to the null result of build.
   */
  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object displayContext,
      DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
    // Noop
  }
}
