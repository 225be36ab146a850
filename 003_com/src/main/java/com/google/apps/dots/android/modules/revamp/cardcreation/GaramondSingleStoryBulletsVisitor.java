/*
 * Builds a panel with one hero story and its bullet list from a truncated node tree. The tree
 * walker calls one visit overload per node kind; only the web page summary overload does any work.
 * That overload turns the story into the hero article and turns each of its subcomponent entries
 * into a bullet. The results are kept in the heroArticle and bulletsBuilder fields. build must run
 * after the visits. It reads those fields, together with the group and source analytics given to
 * the constructor, and returns the panel, or null if no story was visited.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.revamp.cardcreation.util.GaramondUtilKt;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondBullet;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStoryBullets;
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
import com.google.apps.dots.proto.DotsShared$GaramondInfo;
import com.google.apps.dots.proto.DotsShared$GaramondInfo$SubcomponentEntry;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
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
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.optionals.OptionalsKt;

/**
 * Contract for visiting nodes in a truncated NodeTree to generate a [GaramondPanel].
 *
 * <p>The underlying data structure is a single [GaramondGroup] [SyncGroup] node. This visitor pulls
 * in a single [SummaryForWebPage] node that represents a story (article) to create a panel that has
 * a single (linked) article and a bullet for each subcomponent entry of that story.
 */
public final class GaramondSingleStoryBulletsVisitor implements GaramondGroupVisitor {
  /**
   * Group proto that supplies panel-level data in build: title, footer branding, id, timestamp,
   * app summaries and panel analytics.
   */
  private final DotsSharedGroup$GaramondGroup garamondGroup;
  /**
   * Source analytics used only for the panel's own visual element data. Per-story analytics come
   * from each visited node instead.
   */
  private final PlayNewsstand$SourceAnalytics sourceAnalytics;

  // Builders for the result instances, built during node tree processing and combined at the end.
  private GaramondArticle heroArticle;
  /**
   * Bullets in the order their entries appear in the story's subcomponent list. The list only
   * grows, so bullets from every visited story are kept.
   */
  private final List bulletsBuilder;

  /**
   * Starts with no hero article and an empty bullet list. Calling build before any story visit
   * therefore returns null.
   */
  public GaramondSingleStoryBulletsVisitor(
      DotsSharedGroup$GaramondGroup garamondGroup,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    this.garamondGroup = garamondGroup;
    this.sourceAnalytics = sourceAnalytics;
    this.bulletsBuilder = new ArrayList<>();
  }

  /**
   * Branding is read from the group's app summary, not from the story. Each unset message field is
   * replaced by its default instance, so the lookups below never dereference null.
   */
  @Override
  public final GaramondPanel build() {
    if (heroArticle == null) {
      // No story was visited, so there is no panel to build.
      return null;
    }
    // Builds a one-element list holding the panel visual element, derived from the group and the
    // constructor's source analytics.
    List veData =
        CollectionsKt.listOf(GaramondGroupVisitorKt.toPanelVeData(garamondGroup, sourceAnalytics));
    GaramondArticle article = heroArticle;
    if (article == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    // Proto message fields that were never set read as null. Falling back to DEFAULT_INSTANCE
    // keeps the following field reads valid.
    DotsShared$AppFamilySummary appFamilySummary =
        garamondGroup.appFamilySummary_ == null
            ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE
            : garamondGroup.appFamilySummary_;
    DotsShared$ApplicationSummary appSummary =
        garamondGroup.appSummary_ == null
            ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE
            : garamondGroup.appSummary_;
    // Brand, title color and overline color are all derived from the same app summary, so they
    // stay consistent with each other.
    PublisherBrand brand = GaramondUtilKt.toFullBrand(appSummary);
    // Copies the builder, so later visit calls on this visitor do not change the list held by the
    // returned panel.
    List bullets = CollectionsKt.toList(bulletsBuilder);
    String panelTitle = garamondGroup.panelTitle_;
    String footerBranding = garamondGroup.footerBranding_;
    // The brand info is nested inside the app summary, and each font inside the brand info. Every
    // level falls back to its default instance before the attachment id is read.
    DotsShared$GaramondBrandInfo brandInfo =
        appSummary.garamondBrandInfo_ == null
            ? DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE
            : appSummary.garamondBrandInfo_;
    DotsShared$GaramondBrandInfo$Font headlineFont =
        brandInfo.headlineGaramondFont_ == null
            ? DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE
            : brandInfo.headlineGaramondFont_;
    String headlineFontAttachmentId = headlineFont.attachmentId_;
    DotsShared$GaramondBrandInfo$Font bodyFont =
        brandInfo.bodyGaramondFont_ == null
            ? DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE
            : brandInfo.bodyGaramondFont_;
    String bodyFontAttachmentId = bodyFont.attachmentId_;
    ModeAwareColor titleColor = GaramondUtilKt.toTitleColor(appSummary);
    ModeAwareColor overlineColor = GaramondUtilKt.toOverlineColor(appSummary);
    String groupId = garamondGroup.groupId_;
    long timestampMs = garamondGroup.timestampMs_;
    // Panel actions are the hero article's actions. A null hero article already returned at the
    // top of build, so they come from the article here.
    List actions = heroArticle != null ? heroArticle.getActions() : EmptyList.INSTANCE;
    // Arguments are positional and their order must match the constructor. The empty list and the
    // null are passed as they stand.
    return new GaramondSingleStoryBullets(
        actions,
        appFamilySummary,
        appSummary,
        EmptyList.INSTANCE,
        bodyFontAttachmentId,
        groupId,
        panelTitle,
        footerBranding,
        article,
        overlineColor,
        brand,
        null,
        timestampMs,
        titleColor,
        headlineFontAttachmentId,
        veData,
        bullets);
  }

  /**
   * Each call replaces heroArticle but appends to bulletsBuilder. If several stories are visited,
   * the panel shows the last story with bullets from all of them.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$WebPageSummary webPageSummary,
      Optional postDecorator) {
    // Story analytics come from the visited node, falling back to default instances when the node
    // or its data lacks them.
    DotsAnalytics$AnalyticsNodeData analyticsNodeData =
        toProcess.analyticsNodeData_ == null
            ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE
            : toProcess.analyticsNodeData_;
    PlayNewsstand$SourceAnalytics analytics =
        analyticsNodeData.sourceAnalytics_ == null
            ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE
            : analyticsNodeData.sourceAnalytics_;
    // There are three outcomes. With no decorator, null is passed on. With a decorator that has no
    // story info, the default StoryInfo is passed. Otherwise the decorator's story info is passed.
    Optional storyInfo =
        postDecorator.map(
            decorator -> {
              DotsShared$StoryInfo decoratorStoryInfo =
                  ((DotsShared$PostDecorator) decorator).storyInfo_;
              return decoratorStoryInfo == null
                  ? DotsShared$StoryInfo.DEFAULT_INSTANCE
                  : decoratorStoryInfo;
            });
    heroArticle =
        GaramondUtilKt.toGaramondArticle(
            webPageSummary, analytics, (DotsShared$StoryInfo) storyInfo.orElse(null));
    // Without garamondInfo the default instance has no entries, so the story still becomes the
    // hero but adds no bullets.
    DotsShared$GaramondInfo info =
        webPageSummary.garamondInfo_ == null
            ? DotsShared$GaramondInfo.DEFAULT_INSTANCE
            : webPageSummary.garamondInfo_;
    for (DotsShared$GaramondInfo$SubcomponentEntry entry :
        (Internal$ProtobufList<DotsShared$GaramondInfo$SubcomponentEntry>) info.entries_) {
      // Entries that link to a web page summary become linked bullets, all others plain text.
      if (entry.linkCase_ == 5) {
        DotsShared$WebPageSummary linkOut = (DotsShared$WebPageSummary) entry.link_;
        String text = entry.text_;
        // The link's visual element id is the linked summary's hashCode, paired with doc metadata
        // taken from the same summary.
        List linkVeData =
            CollectionsKt.listOf(
                VisualElementData.docLinkVe$ar$ds(
                    linkOut.hashCode(), DotsVisualElements.getDocDataMetadata(linkOut)));
        // The linked article is built from the link target. It takes the entry text, the target's
        // primary image attachment, web and share URLs, external creation time and overline. The
        // remaining positions are null or zero.
        long externalCreatedMs = linkOut.externalCreatedMs_;
        DotsShared$GaramondInfo linkInfo =
            linkOut.garamondInfo_ == null
                ? DotsShared$GaramondInfo.DEFAULT_INSTANCE
                : linkOut.garamondInfo_;
        // The primary image lives in the linked page's own garamondInfo, not the parent story's,
        // and falls back to the default image when unset.
        DotsShared$Item$Value$Image primaryImage =
            linkInfo.primaryImage_ == null
                ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE
                : linkInfo.primaryImage_;
        GaramondArticle linkedArticle =
            new GaramondArticle(
                null,
                null,
                text,
                primaryImage.attachmentId_,
                linkOut,
                linkOut.webPageUrl_,
                Long.valueOf(externalCreatedMs),
                linkOut.shareUrl_,
                null,
                null,
                linkInfo.overline_,
                0,
                null,
                28167);
        // The entry text serves as both the bullet label and the linked article's text. continue
        // skips the text-bullet path so each entry yields exactly one bullet.
        bulletsBuilder.add(new GaramondBullet.LinkedBullet(text, linkedArticle, linkVeData));
        continue;
      }
      // A null entry text throws NullPointerException here and stops the visit, leaving the
      // bullets added so far in the builder.
      bulletsBuilder.add(new GaramondBullet.TextBullet(Objects.requireNonNull(entry.text_)));
    }
  }

  // Processing the following nodes is unnecessary in this context and therefore is left blank.

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsConversationalHeaders$ConversationalHeader conversationalHeader) {}

  /**
   * A fetched group node is ignored. All group-level data comes from the group passed to the
   * constructor.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsSharedGroup$GaramondGroup fetchedGaramondGroup) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$InfoDisclaimer infoDisclaimer) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$ContinuationSummary continuationSummary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$CollectionSummary collectionSummary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$ActionableInfoCard actionableCard) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsSharedGroup$ClientLinkGroup clientLinkGroup) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$LucidInterestPickerSummary interestPicker) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$VideoSummary video) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$PreludeSummary prelude) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsTweets$TwitterTweet toProcessTweet) {}

  /**
   * Unlike most overloads, this one receives no node, only options and the header. It leaves the
   * visitor's state untouched like the others.
   */
  @Override
  public final void visit$ar$ds$1270c366_0(
      Object toProcessOptions,
      DotsShared$SectionHeader sectionHeader) {}

  @Override
  public final void visit$ar$ds$c6df9599_0(
      Object toProcessOptions,
      DotsShared$Header header) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$SuggestItem suggestItem) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {}

  @Override
  public final void visit$ar$ds$a042c3f1_0(
      Object toProcessOptions,
      DotsSharedGroup$FacetSelector facetSelector) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$SectionSummary section) {}

  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsShared$FAQ faq) {}

  /**
   * Post group summaries are ignored, so only web page summary nodes affect what build returns.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node toProcess,
      Object toProcessOptions,
      DotsSharedGroup$PostGroupSummary postGroupSummary) {}
}
