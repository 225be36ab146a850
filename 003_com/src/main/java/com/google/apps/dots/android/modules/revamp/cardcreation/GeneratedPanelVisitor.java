/*
 * Turns the items visited in one group into a carousel panel. Only the web page summary visit does
 * any work: it builds one article per summary and appends it to articlesList, and every other
 * visit overload ignores its input. build() then combines the group's app summary, app family
 * summary and panel visual-element data with a copy of the collected articles. Visits must
 * therefore come before build(); articles visited afterwards appear only in later builds.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarouselGeneratedPanel;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel;
import com.google.apps.dots.android.modules.revamp.carddata.PublisherBrand;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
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
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.optionals.OptionalsKt;

public final class GeneratedPanelVisitor implements GaramondGroupVisitor {
   private final DotsSharedGroup$GaramondGroup garamondGroup;
   private final PlayNewsstand$SourceAnalytics sourceAnalytics;
   /**
    * Holds GaramondArticle values in the order the web page summaries were visited; this is the
    * only state that changes between calls.
    */
   private final List articlesList;

   /**
    * The group and analytics are kept only for build(); with no visits, build() yields a panel
    * with an empty article list.
    */
   public GeneratedPanelVisitor(DotsSharedGroup$GaramondGroup garamondGroup, PlayNewsstand$SourceAnalytics sourceAnalytics) {
      this.garamondGroup = garamondGroup;
      this.sourceAnalytics = sourceAnalytics;
      this.articlesList = new ArrayList();
   }

   /**
    * Missing sub-messages are replaced by default instances, so the title and icon lookups below
    * never dereference null. Each call creates a new panel from the current article list.
    */
   public GaramondPanel build() {
      DotsSharedGroup$GaramondGroup group = this.garamondGroup;
      DotsShared$ApplicationSummary appSummary = group.appSummary_ == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : group.appSummary_;
      DotsShared$Item$Value$Image iconImage = appSummary.iconImage_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : appSummary.iconImage_;
      DotsShared$AppFamilySummary appFamilySummary = group.appFamilySummary_ == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : group.appFamilySummary_;
      // The visual-element list holds a single entry derived from the group and the analytics
      // passed to the constructor. The brand pairs the app title, which requireNonNull rejects if
      // it is null, with the icon's attachment id. toList snapshots the articles, so the panel
      // does not change if more visits follow.
      return new GaramondCarouselGeneratedPanel(CollectionsKt.listOf(GaramondGroupVisitorKt.toPanelVeData(group, this.sourceAnalytics)), null, EmptyList.INSTANCE, appFamilySummary, appSummary, new PublisherBrand(Objects.requireNonNull(appSummary.title_), iconImage.attachmentId_), CollectionsKt.toList(this.articlesList), group.groupId_);
   }

   /**
    * This and the other empty overloads are intentional no-ops, so headers, nested groups, videos,
    * tweets and the rest never reach the panel.
    */
   public void visit(DotsSyncV3$Node node, Object options, DotsSharedGroup$GaramondGroup group) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$VideoSummary summary) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$FAQ faq) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$PreludeSummary summary) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$InfoDisclaimer disclaimer) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsTweets$TwitterTweet tweet) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$CollectionSummary summary) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$WebPageSummary summary, Optional decorator) {
      // Analytics come from the node itself rather than the constructor's sourceAnalytics, with a
      // default instance at each missing level.
      DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_ == null ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE : node.analyticsNodeData_;
      PlayNewsstand$SourceAnalytics analytics = analyticsNodeData.sourceAnalytics_ == null ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE : analyticsNodeData.sourceAnalytics_;
      // Only a story info with its first field set is passed on to the article
      Optional storyInfoOptional = decorator.map(value -> {
         DotsShared$PostDecorator postDecorator = (DotsShared$PostDecorator) value;
         DotsShared$StoryInfo info = postDecorator.storyInfo_ == null ? DotsShared$StoryInfo.DEFAULT_INSTANCE : postDecorator.storyInfo_;
         if ((info.bitField0_ & 1) != 0) {
            return info;
         }
         // Returning null from map gives an empty Optional, so a decorator without story info and
         // an absent decorator both end as null below.
         return null;
      });
      DotsShared$StoryInfo storyInfo = (DotsShared$StoryInfo) storyInfoOptional.orElse(null);
      // The visual-element data for the article is built from the summary together with the
      // node-level analytics found above.
      ImmutableList ves = VisualElementData.webPageSummaryVes(summary, analytics);
      String title = summary.title_;
      long externalCreatedMs = summary.externalCreatedMs_;
      // With no primary image, the default instance supplies its attachment id, so the article
      // still gets a value rather than null.
      DotsShared$Item$Value$Image primaryImage = summary.primaryImage_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : summary.primaryImage_;
      String attachmentId = primaryImage.attachmentId_;
      String webPageUrl = summary.webPageUrl_;
      String shareUrl = summary.shareUrl_;
      Iterable postActions = summary.postActions_;
      // The list is presized to the action count when postActions is a Collection; otherwise 10 is
      // used.
      List actions = new ArrayList(CollectionsKt.collectionSizeOrDefault(postActions, 10));

      for (DotsShared$MessageAction action : (Iterable<DotsShared$MessageAction>) postActions) {
         // Each server action becomes a ServerMessageAction with the remaining arguments left null
         // or false; a null element fails fast in requireNonNull.
         actions.add(new CardAction.ServerMessageAction(Objects.requireNonNull(action), null, false, null));
      }

      // Articles are appended, never replaced, so visiting the same summary twice adds it twice.
      this.articlesList.add(new GaramondArticle(ves, actions, title, attachmentId, summary, webPageUrl, Long.valueOf(externalCreatedMs), shareUrl, storyInfo, null, null, 0, null, 31746));
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsSharedGroup$PostGroupSummary summary) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$ActionableInfoCard card) {
   }

   public void visit$ar$ds$c6df9599_0(Object options, DotsShared$Header header) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsConversationalHeaders$ConversationalHeader header) {
   }

   public void visit$ar$ds$1270c366_0(Object options, DotsShared$SectionHeader header) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$ContinuationSummary summary) {
   }

   public void visit$ar$ds$a042c3f1_0(Object options, DotsSharedGroup$FacetSelector selector) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$SuggestItem item) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$SectionSummary summary) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$LucidInterestPickerSummary summary) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$SuggestItemGroupSummary summary) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsShared$PreludeBulletPointSummary summary) {
   }

   public void visit(DotsSyncV3$Node node, Object options, DotsSharedGroup$ClientLinkGroup group) {
   }
}
