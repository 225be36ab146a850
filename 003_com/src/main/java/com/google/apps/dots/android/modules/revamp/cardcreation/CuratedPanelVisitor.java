/*
 * Collects the web-page articles visited in a curated Garamond group and turns them into a
 * carousel panel card. A caller constructs the visitor with the group's node, the group itself and
 * source analytics, then drives the visit overloads. Only the web-page overload has an effect: it
 * appends one article per call to an internal list. build() then reads the group's app summaries,
 * brand fonts, actions and overflow-menu text, and copies the collected articles into a
 * GaramondCarouselCuratedPanel. Because the article list is shared between the visits and build(),
 * build() should come after all visits, and each call reflects only the articles added so far.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo;
import com.google.apps.dots.android.modules.revamp.cardcreation.util.GaramondUtilKt;
import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarouselCuratedPanel;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel;
import com.google.apps.dots.android.modules.revamp.carddata.MoreOptionsHeader;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo$Font;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
import com.google.apps.dots.proto.DotsShared$MessageAction;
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

import kotlin.collections.CollectionsKt;

/** Converts a Garamond group into a Garamond Panel Card Data. */
public final class CuratedPanelVisitor implements GaramondGroupVisitor {
  /**
   * Node of the group itself, used by build() only to derive feedback info; the node passed to
   * each visit call is a different, per-item node.
   */
  private final DotsSyncV3$Node node;
  /**
   * Source of every panel-level field in build(); the GaramondGroup visit overload ignores its own
   * argument and never replaces this.
   */
  private final DotsSharedGroup$GaramondGroup garamondGroup;
  /**
   * Used only for the panel's VE data; each article instead takes analytics from the node it was
   * visited with.
   */
  private final PlayNewsstand$SourceAnalytics sourceAnalytics;
  /** List of articles in the garamond group. */
  private final List articlesList = new ArrayList<>();

  /**
   * Only stores its arguments; nothing is read from the group until build() runs.
   */
  public CuratedPanelVisitor(DotsSyncV3$Node node, DotsSharedGroup$GaramondGroup garamondGroup,
                             PlayNewsstand$SourceAnalytics sourceAnalytics) {
    this.node = node;
    this.garamondGroup = garamondGroup;
    this.sourceAnalytics = sourceAnalytics;
  }

  /**
   * Conversational headers add nothing to the panel; like every overload here except the web-page
   * one, this is a no-op.
   */
  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$SuggestItem suggestItem) {
    // do nothing
  }

  @Override
  public void visit$ar$ds$c6df9599_0(Object options, DotsShared$Header header) {
    // do nothing
  }

  @Override
  public void visit$ar$ds$1270c366_0(Object options, DotsShared$SectionHeader sectionHeader) {
    // do nothing
  }

  @Override
  public void visit$ar$ds$a042c3f1_0(Object options, DotsSharedGroup$FacetSelector facetSelector) {
    // do nothing
  }

  /**
   * A nested Garamond group is ignored, so this visitor does not descend into it or merge its
   * items into the current panel.
   */
  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsSharedGroup$GaramondGroup garamondGroup) {
    // do nothing
  }

  /**
   * Articles are appended in visit order, and that order is the carousel order handed to the panel
   * in build().
   */
  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$WebPageSummary webPageSummary,
                    Optional postDecorator) {
    // Adds the web page as an article of the panel, with its story info when a story is set.
    DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
    // Unset proto message fields read as null here, so the default instance is substituted and the
    // chained reads below cannot throw.
    if (analyticsNodeData == null) {
      analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
    }
    // Analytics come from the visited item's node, falling back to default analytics when the node
    // has none.
    PlayNewsstand$SourceAnalytics analytics = analyticsNodeData.sourceAnalytics_;
    if (analytics == null) {
      analytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
    }
    // Each call adds exactly one article, even when the decorator carries no story.
    articlesList.add(
        GaramondUtilKt.toGaramondArticle(
            webPageSummary,
            analytics,
            (DotsShared$StoryInfo) postDecorator.map(decorator -> {
              // A decorator without story info gets the default instance; its presence bit is
              // clear, so the lambda still yields null.
              DotsShared$StoryInfo storyInfo = ((DotsShared$PostDecorator) decorator).storyInfo_;
              if (storyInfo == null) {
                storyInfo = DotsShared$StoryInfo.DEFAULT_INSTANCE;
              }
              // The low bit of bitField0_ is the presence bit tested for the story; for example
              // bitField0_ 5 gives 5 & 1 = 1 and keeps it, while 4 gives 0 and passes null, the
              // same as an empty postDecorator.
              return (storyInfo.bitField0_ & 1) != 0 ? storyInfo : null;
            }).orElse(null)));
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$CollectionSummary collectionSummary) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$ContinuationSummary continuationSummary) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$PreludeSummary storyGroupSummary) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$PreludeBulletPointSummary storyGroupSummary) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$ActionableInfoCard actionableInfoCard) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$VideoSummary videoSummary) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$InfoDisclaimer infoDisclaimer) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsTweets$TwitterTweet twitterTweet) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$FAQ faq) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsShared$SectionSummary sectionSummary) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
    // do nothing
  }

  @Override
  public void visit(DotsSyncV3$Node node, Object options,
                    DotsSharedGroup$PostGroupSummary postGroupSummary) {
    // do nothing
  }

  /** Builds the panel card data. */
  @Override
  public GaramondPanel build() {
    // CardDataContext
    List veDataList = CollectionsKt.listOf(
        GaramondGroupVisitorKt.toPanelVeData(this.garamondGroup, this.sourceAnalytics));

    // Missing summaries fall back to default instances so that toFullBrand and the colour helpers
    // always receive a non-null message.
    DotsShared$AppFamilySummary appFamilySummary = this.garamondGroup.appFamilySummary_;
    if (appFamilySummary == null) {
      appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
    }
    DotsShared$ApplicationSummary appSummary = this.garamondGroup.appSummary_;
    if (appSummary == null) {
      appSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
    }
    // External feedback
    List feedbackList = CollectionsKt.listOf(
        new CardAction.ExternalFeedback(ArticleFeedbackInfo.fromGaramondGroup(this.node, true)));
    // Message Action
    List messageActionList = new ArrayList<>();
    // Each group action maps to one server message action, in order; with no group actions this
    // list is empty and only the feedback action remains.
    for (DotsShared$MessageAction action : this.garamondGroup.groupActions_) {
      messageActionList.add(
          new CardAction.ServerMessageAction(action, null, false, null)
      );
    }
    // Feedback comes first, then the message actions; for example, two group actions give three
    // card actions, with the feedback at index 0.
    List cardActions = new ArrayList<>(feedbackList);
    cardActions.addAll(messageActionList);

    // Fonts of the publisher brand, falling back to defaults when unset
    DotsShared$GaramondBrandInfo brandInfo = appSummary.garamondBrandInfo_;
    // Fonts are read through the app summary's brand info, so a missing brand info falls back to
    // default fonts.
    if (brandInfo == null) {
      brandInfo = DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE;
    }
    DotsShared$GaramondBrandInfo$Font headlineFont = brandInfo.headlineGaramondFont_;
    if (headlineFont == null) {
      headlineFont = DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE;
    }
    // A missing body font falls back to the default instance, whose attachment id is the proto
    // default, in the same way as the headline font.
    DotsShared$GaramondBrandInfo$Font bodyFont = brandInfo.bodyGaramondFont_;
    if (bodyFont == null) {
      bodyFont = DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE;
    }

    // Arguments are positional, so their order must match the panel constructor; the collected
    // articles are passed through toList, which returns a new list, so later visits do not change
    // a panel that has already been built.
    return new GaramondCarouselCuratedPanel(
        veDataList,
        cardActions,
        null,
        appFamilySummary,
        appSummary,
        GaramondUtilKt.toFullBrand(appSummary),
        CollectionsKt.toList(articlesList),
        this.garamondGroup.groupId_,
        this.garamondGroup.panelTitle_,
        headlineFont.attachmentId_,
        GaramondUtilKt.toTitleColor(appSummary),
        this.garamondGroup.footerBranding_,
        bodyFont.attachmentId_,
        GaramondUtilKt.toOverlineColor(appSummary),
        this.garamondGroup.timestampMs_,
        new MoreOptionsHeader(
            garamondGroup.overflowMenuTitle_,
            garamondGroup.overflowMenuSubtitle_,
            garamondGroup.overflowMenuLearnMoreCta_
        )
    );
  }
}
