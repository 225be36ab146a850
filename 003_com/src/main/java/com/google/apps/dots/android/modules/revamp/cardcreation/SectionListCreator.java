/*
 * Collects Section entries while a node tree is traversed. Only the overload taking a section
 * summary does any work. It reads the summary's title and section id and the node's source
 * analytics, then appends a Section to the public sections list. Every other overload shown is
 * empty, so those nodes add nothing. The list is never cleared, so one instance gathers sections
 * from every tree it visits, in visit order.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.android.modules.revamp.carddata.Section;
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

public final class SectionListCreator implements NodeVisitor {
  /**
   * Raw list that holds only Section objects, appended in the order that section summary nodes are
   * visited.
   */
  public final List sections = new ArrayList();

  public SectionListCreator() {}

  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsShared$SectionSummary summary) {
    // Calling getClass() on node, title and sectionId serves as a null check: if any of them is
    // null, a NullPointerException is thrown.
    node.getClass();
    // A null summary is skipped without adding a section, unlike a null node, which throws above.
    if (summary != null) {
      List list = this.sections;
      String title = summary.title_;
      title.getClass();
      String sectionId = summary.sectionId_;
      sectionId.getClass();
      // Missing analytics or source analytics fall back to the proto default instances, so every
      // Section gets non-null source analytics.
      DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
      if (analyticsNodeData == null) {
        analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
      }
      PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_;
      if (sourceAnalytics == null) {
        sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
      }
      list.add(new Section(title, sectionId, sourceAnalytics, 115));
    }
  }

  /**
   * Suggest item groups and items are handled by SuggestItemNodeVisitor and add nothing to the
   * sections list.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$SuggestItemGroupSummary summary
  ) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsShared$SuggestItem summary) {}

  /**
   * Overloads without a node parameter, such as this header one, take only the option and summary
   * and are likewise empty.
   */
  @Override
  public final void visit$ar$ds$c6df9599_0(Object option, DotsShared$Header summary) {}

  @Override
  public final void visit$ar$ds$1270c366_0(Object option, DotsShared$SectionHeader summary) {}

  /**
   * Video and tweet summaries produce no sections.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsShared$VideoSummary summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsTweets$TwitterTweet summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsSharedGroup$PostGroupSummary summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsShared$FAQ summary) {}

  /**
   * The web page overload also receives optional source info, which is ignored along with the
   * summary.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsShared$WebPageSummary summary, Optional sourceInfo) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsSharedGroup$ClientLinkGroup summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsSharedGroup$GaramondGroup summary) {}

  /**
   * Collection and continuation summaries produce no sections either.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$CollectionSummary summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$ContinuationSummary summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$PreludeSummary summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$ActionableInfoCard summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$PreludeBulletPointSummary summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$InfoDisclaimer summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsConversationalHeaders$ConversationalHeader summary) {}

  /**
   * The facet selector overload, like the other overloads without a node, is empty.
   */
  @Override
  public final void visit$ar$ds$a042c3f1_0(Object option, DotsSharedGroup$FacetSelector summary) {}

  /**
   * The last overload is empty too, so section summaries are the only source of entries in
   * sections.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$LucidInterestPickerSummary summary) {}
}
