/*
 * Gathers related articles by turning every visited web page summary node into a GaramondArticle
 * and appending it to a shared list in visit order. The web page summary overload of visit is the
 * only one with a body; every other overload is empty, so other node kinds are skipped. Callers
 * read the public builder list after the traversal.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.android.modules.revamp.cardcreation.util.GaramondUtilKt;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PreludeBulletPointSummary;
import com.google.apps.dots.proto.DotsShared$PreludeSummary;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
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

import kotlin.jvm.optionals.OptionalsKt;

/**
 * Node visitor that only accumulates articles, one per web page summary it is handed.
 */
final class RelatedArticlesVisitor implements NodeVisitor {
  /**
   * Grows by one article per web page summary visit and is never cleared here, so reusing an
   * instance keeps the earlier articles ahead of the new ones.
   */
  public final List builder;

  public RelatedArticlesVisitor() {
    this.builder = new ArrayList();
  }

  /**
   * Builds one article from the summary, its source analytics and any story info on the decorator,
   * then appends it to builder.
   */
  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$WebPageSummary webPageSummary, Optional optional) {
    NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
    // getClass throws NullPointerException on a null node, options or summary, so nothing is
    // appended for such a call.
    node.getClass();
    options.getClass();
    webPageSummary.getClass();
    // Absent analytics node data or source analytics fall back to default instances, so
    // toGaramondArticle always gets a non-null source analytics.
    DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
    if (analyticsNodeData == null) {
      analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
    }
    PlayNewsstand$SourceAnalytics sourceAnalytics =
        analyticsNodeData.sourceAnalytics_;
    if (sourceAnalytics == null) {
      sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
    }
    List articles = this.builder;
    // A present decorator yields its story info, or the default StoryInfo if unset; with no
    // decorator the optional is empty and orElse passes null.
    Optional storyInfo = optional.map((Object value) -> {
      DotsShared$PostDecorator decorator = (DotsShared$PostDecorator) value;
      decorator.getClass();
      DotsShared$StoryInfo decoratorStoryInfo = decorator.storyInfo_;
      return decoratorStoryInfo == null ? DotsShared$StoryInfo.DEFAULT_INSTANCE : decoratorStoryInfo;
    });
    storyInfo.getClass();
    // The article is appended only after every earlier step has succeeded, so a throwing call
    // leaves builder unchanged.
    articles.add(GaramondUtilKt.toGaramondArticle(webPageSummary, sourceAnalytics,
        (DotsShared$StoryInfo) storyInfo.orElse(null)));
  }

  /**
   * This overload and all that follow do nothing, so related articles come only from web page
   * summaries.
   */
  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
  }

  @Override
  public final void visit$ar$ds$1270c366_0(Object obj,
      DotsShared$SectionHeader sectionHeader) {
  }

  @Override
  public final void visit$ar$ds$a042c3f1_0(Object obj,
      DotsSharedGroup$FacetSelector facetSelector) {
  }

  @Override
  public final void visit$ar$ds$c6df9599_0(Object obj,
      DotsShared$Header header) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$ActionableInfoCard actionableInfoCard) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$ContinuationSummary continuationSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$CollectionSummary collectionSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$FAQ faq) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$InfoDisclaimer infoDisclaimer) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$PreludeSummary preludeSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$SectionSummary sectionSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$SuggestItem suggestItem) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$VideoSummary videoSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsSharedGroup$GaramondGroup garamondGroup) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsSharedGroup$PostGroupSummary postGroupSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsTweets$TwitterTweet twitterTweet) {
  }
}
