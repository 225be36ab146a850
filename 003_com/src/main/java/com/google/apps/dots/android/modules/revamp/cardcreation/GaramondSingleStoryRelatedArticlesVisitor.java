/*
 * Turns the web page summaries visited in a Garamond group into a single-story panel with a hero
 * article and a list of related articles. The first web page visited becomes the hero, and each
 * later one is added to the related list in the order it is visited. The group and source
 * analytics given to the constructor supply the panel's ids, title, branding, fonts, colors and
 * visual element data when build is called. State builds up across visit calls, so build reflects
 * only the visits made before it. Every other visit overload ignores its input, so only web page
 * summaries shape the panel.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.revamp.cardcreation.util.GaramondUtilKt;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStoryRelatedArticles;
import com.google.apps.dots.android.modules.revamp.carddata.ModeAwareColor;
import com.google.apps.dots.android.modules.revamp.carddata.PublisherBrand;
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

/**
 * Collects the first visited web page summary as the hero article and the following ones as
 * related articles of a Garamond single story panel.
 */
public final class GaramondSingleStoryRelatedArticlesVisitor implements GaramondGroupVisitor {
  /**
   * Stays null until the first web page visit. build reads it to decide whether there is a panel
   * to return at all.
   */
  private GaramondArticle heroArticle;
  /**
   * Holds every web page after the first, in visit order. build passes a copy made by toList, so
   * visits after build do not change a panel that has already been returned.
   */
  private final List<GaramondArticle> relatedArticles = new ArrayList<>();
  /**
   * The group being turned into a panel. It supplies the app summaries, group id, panel title,
   * footer branding and timestamp read in build.
   */
  private final DotsSharedGroup$GaramondGroup garamondGroup;
  /**
   * Used only to build the panel's single visual element data entry, together with the group.
   */
  private final PlayNewsstand$SourceAnalytics sourceAnalytics;

  /**
   * Constructor.
   *
   * @param garamondGroup The GaramondGroup.
   * @param sourceAnalytics The {@link PlayNewsstand$SourceAnalytics} from the GaramondGroup.
   */
  public GaramondSingleStoryRelatedArticlesVisitor(
      DotsSharedGroup$GaramondGroup garamondGroup, PlayNewsstand$SourceAnalytics sourceAnalytics) {
    this.garamondGroup = garamondGroup;
    this.sourceAnalytics = sourceAnalytics;
  }

  /**
   * Returns null if no web page was visited. Otherwise it assembles the panel from the hero, a
   * snapshot of the related articles and branding taken from the group's application summary.
   */
  @Override
  public GaramondPanel build() {
    // A group whose visited nodes held no web page summary, such as one with only headers, gives
    // no panel rather than an empty one.
    if (heroArticle == null) {
      return null;
    }
    List veDataList =
        CollectionsKt.listOf(GaramondGroupVisitorKt.toPanelVeData(garamondGroup, sourceAnalytics));
    if (heroArticle == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    // An unset proto message field reads as null here, so each message falls back to its default
    // instance. This lets later field reads, such as the brand info and fonts, go ahead without
    // null checks.
    DotsShared$AppFamilySummary appFamilySummary =
        garamondGroup.appFamilySummary_ == null
            ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE
            : garamondGroup.appFamilySummary_;
    DotsShared$ApplicationSummary appSummary =
        garamondGroup.appSummary_ == null
            ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE
            : garamondGroup.appSummary_;
    // The brand, the title color and the overline color all come from the application summary, not
    // the app family summary.
    PublisherBrand brand = GaramondUtilKt.toFullBrand(appSummary);
    DotsShared$GaramondBrandInfo brandInfo =
        appSummary.garamondBrandInfo_ == null
            ? DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE
            : appSummary.garamondBrandInfo_;
    // When the brand info or the font is unset, the default font instance is used, and the panel
    // receives that instance's attachment id.
    DotsShared$GaramondBrandInfo$Font headlineFont =
        brandInfo.headlineGaramondFont_ == null
            ? DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE
            : brandInfo.headlineGaramondFont_;
    DotsShared$GaramondBrandInfo$Font bodyFont =
        brandInfo.bodyGaramondFont_ == null
            ? DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE
            : brandInfo.bodyGaramondFont_;
    ModeAwareColor titleColor = GaramondUtilKt.toTitleColor(appSummary);
    ModeAwareColor overlineColor = GaramondUtilKt.toOverlineColor(appSummary);
    // The arguments are positional. The hero's actions are passed as the panel's actions, and the
    // hero itself is passed separately from the related list.
    return new GaramondSingleStoryRelatedArticles(
        heroArticle.getActions(),
        appFamilySummary,
        appSummary,
        CollectionsKt.toList(relatedArticles),
        bodyFont.attachmentId_,
        garamondGroup.groupId_,
        garamondGroup.panelTitle_,
        garamondGroup.footerBranding_,
        heroArticle,
        overlineColor,
        brand,
        null,
        garamondGroup.timestampMs_,
        titleColor,
        headlineFont.attachmentId_,
        veDataList);
  }

  /**
   * Called once for each web page node. It converts the summary into an article, using the node's
   * own analytics, and files it as the hero or as a related article.
   */
  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$WebPageSummary webPageSummary,
      Optional postDecorator) {

    // A node with no analytics data, or with analytics data but no source analytics, yields the
    // default source analytics instance, so toGaramondArticle always receives a non-null value.
    DotsAnalytics$AnalyticsNodeData analyticsNodeData =
        node.analyticsNodeData_ == null
            ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE
            : node.analyticsNodeData_;
    PlayNewsstand$SourceAnalytics analytics =
        analyticsNodeData.sourceAnalytics_ == null
            ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE
            : analyticsNodeData.sourceAnalytics_;

    // The story info depends on the decorator. With no decorator it is null. With a decorator
    // whose story info is unset, it is the default StoryInfo instance. Otherwise it is the
    // decorator's own story info.
    GaramondArticle garamondArticle =
        GaramondUtilKt.toGaramondArticle(
            webPageSummary,
            analytics,
            (DotsShared$StoryInfo)
                postDecorator
                    .map(
                        decorator -> {
                          DotsShared$StoryInfo storyInfo =
                              ((DotsShared$PostDecorator) decorator).storyInfo_;
                          return storyInfo == null
                              ? DotsShared$StoryInfo.DEFAULT_INSTANCE
                              : storyInfo;
                        })
                    .orElse(null));

    // Visit order decides each article's role. For example, visiting pages A, B and C gives hero A
    // and related articles [B, C].
    if (heroArticle == null) {
      heroArticle = garamondArticle;
    } else {
      relatedArticles.add(garamondArticle);
    }
  }

  /**
   * This and the following overloads take no action. Conversational headers, links, section
   * headers, videos, tweets and the other card types add nothing to the panel.
   */
  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsConversationalHeaders$ConversationalHeader conversationalHeader) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node clientLinkNode,
      Object options,
      DotsSharedGroup$ClientLinkGroup clientLinkGroup) {

    // Do nothing.
  }

  @Override
  public void visit$ar$ds$1270c366_0(Object options, DotsShared$SectionHeader sectionHeader) {
    // Do nothing.
  }

  @Override
  public void visit$ar$ds$c6df9599_0(Object options, DotsShared$Header header) {
    // Do nothing.
  }

  @Override
  public void visit$ar$ds$a042c3f1_0(
      Object options, DotsSharedGroup$FacetSelector facetSelector) {
    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$ActionableInfoCard actionableInfoCard) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$CollectionSummary collectionSummary) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$ContinuationSummary continuationSummary) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node, Object options, DotsShared$FAQ faq) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$InfoDisclaimer infoDisclaimer) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$PreludeSummary preludeSummary) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$SectionSummary sectionSummary) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$SuggestItem suggestItem) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsSharedGroup$PostGroupSummary postGroupSummary) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsTweets$TwitterTweet twitterTweet) {

    // Do nothing.
  }

  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsShared$VideoSummary videoSummary) {

    // Do nothing.
  }

  /**
   * A nested Garamond group is also ignored. Its parameter shadows the field, so the panel is
   * still built from the group passed to the constructor.
   */
  @Override
  public void visit(
      DotsSyncV3$Node node,
      Object options,
      DotsSharedGroup$GaramondGroup garamondGroup) {

    // Do nothing.
  }
}
