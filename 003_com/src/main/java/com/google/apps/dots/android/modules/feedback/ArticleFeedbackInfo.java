/*
 * Describes the content a user sends feedback about: up to three card URLs, an AMP URL, publisher,
 * post id, entry-point text, node type and an optional category tag override. Each static factory
 * reads one source (a web page summary, a post summary or a group node) and fills an
 * AutoValue_ArticleFeedbackInfo$Builder. fromCardUrl$ar$ds is the shared path for single-card
 * sources. The builder requires every string property to be non-null, so unused ones are set to
 * empty strings; only articleType and categoryTagOverride may stay null.
 */
package com.google.apps.dots.android.modules.feedback;

import com.google.apps.dots.android.modules.amp.AmpUrlProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConstants$PublisherPanelType;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$PublisherPanelInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class ArticleFeedbackInfo {
  public abstract String cardUrl();

  public abstract String cardUrl2();

  public abstract String cardUrl3();

  public abstract String ampUrl();

  public abstract String publisher();

  public abstract String postId();

  public abstract String entryPointDescription();

  public abstract DotsSyncV3$Node$Type articleType();

  public abstract String categoryTagOverride();

  /**
   * Passes the page URL twice, as the card URL and as the post id, and takes the AMP URL from the
   * injected AmpUrlProvider. A null articleType is stored as UNKNOWN. If the provider or a summary
   * field yields null, the builder's setter throws NullPointerException.
   */
  public static ArticleFeedbackInfo fromWebPageSummary(Edition currentEdition,
      DotsShared$WebPageSummary webPageSummary, DotsSharedGroup$PostGroupSummary groupSummary,
      DotsSyncV3$Node$Type articleType) {
    AmpUrlProvider ampProvider = NSInject.get(AmpUrlProvider.class);
    return fromCardUrl$ar$ds(webPageSummary.webPageUrl_,
        ampProvider.getAmpUrl(webPageSummary),
        webPageSummary.publisher_,
        webPageSummary.webPageUrl_,
        HelpFeedbackUtil.getEntryPointDescription(
            currentEdition, groupSummary), articleType == null ? DotsSyncV3$Node$Type.UNKNOWN : articleType);
  }

  /**
   * The feedback info of a post card, as fromWebPageSummary gives a web card's: the post's own
   * (external) url as the card url, its AMP url, its publisher (the app family name) and its post
   * id; a null articleType is stored as UNKNOWN.
   */
  public static ArticleFeedbackInfo fromPostSummary(Edition currentEdition,
      DotsShared$PostSummary postSummary, DotsSharedGroup$PostGroupSummary groupSummary,
      DotsSyncV3$Node$Type articleType) {
    AmpUrlProvider ampProvider = NSInject.get(AmpUrlProvider.class);
    return fromCardUrl$ar$ds(postSummary.externalPostUrl_,
        ampProvider.getAmpUrl(postSummary),
        postSummary.appFamilyName_,
        postSummary.postId_,
        HelpFeedbackUtil.getEntryPointDescription(
            currentEdition, groupSummary), articleType == null ? DotsSyncV3$Node$Type.UNKNOWN : articleType);
  }

  /**
   * Leaves categoryTagOverride null and sets cardUrl2 and cardUrl3 to empty strings, because
   * build() throws IllegalStateException if either is unset. A null string argument throws
   * NullPointerException from its setter before build() runs.
   */
  public static ArticleFeedbackInfo fromCardUrl$ar$ds(String cardUrl, String ampUrl, String publisher,
      String postId, String entryPointDescription, DotsSyncV3$Node$Type articleType) {
    AutoValue_ArticleFeedbackInfo$Builder builder = new AutoValue_ArticleFeedbackInfo$Builder();
    builder.setCardUrl$ar$ds(cardUrl);
    builder.setAmpUrl$ar$ds(ampUrl);
    builder.setPublisher$ar$ds(publisher);
    builder.setPostId$ar$ds(postId);
    builder.setEntryPointDescription$ar$ds(entryPointDescription);
    builder.articleType = articleType;
    builder.categoryTagOverride = null;
    builder.setCardUrl2$ar$ds("");
    builder.setCardUrl3$ar$ds("");
    return builder.build();
  }

  /**
   * The group's first child holds the cards, so the group needs at least one child or get(0)
   * throws. Null sub-messages on the way to the panel type are replaced by default instances, so a
   * missing block reads default fields instead of throwing.
   */
  public static ArticleFeedbackInfo fromGaramondGroup(DotsSyncV3$Node groupNode,
      boolean isCarousel) {
    DotsSyncV3$Node garamondCard = groupNode.child_.get(0);
    DotsAnalytics$AnalyticsNodeData analyticsNodeData = garamondCard.analyticsNodeData_;
    if (analyticsNodeData == null) {
      analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
    }
    PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_;
    if (sourceAnalytics == null) {
      sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
    }
    PlayNewsstand$SourceAnalytics$PublisherPanelInfo publisherPanelInfo = sourceAnalytics.publisherPanelInfo_;
    if (publisherPanelInfo == null) {
      publisherPanelInfo = PlayNewsstand$SourceAnalytics$PublisherPanelInfo.DEFAULT_INSTANCE;
    }
    int publisherPanelType = DotsConstants$PublisherPanelType.forNumber$ar$edu$73a418b4_0(publisherPanelInfo.publisherPanelType_);
    String panelTypeString;
    // Values 0 and 1 both give the unknown name, and any value outside 0 to 5 falls to
    // MULTI_STORY; for example, 3 gives SINGLE_STORY_TIMELINE.
    switch (publisherPanelType) {
      case 0:
      case 1:
        panelTypeString = "UNKNOWN_PUBLISHER_PANEL_TYPE";
        break;
      case 2:
        panelTypeString = "SINGLE_STORY_BULLETS";
        break;
      case 3:
        panelTypeString = "SINGLE_STORY_TIMELINE";
        break;
      case 4:
        panelTypeString = "SINGLE_STORY_SUMMARY";
        break;
      case 5:
        panelTypeString = "SINGLE_STORY_RELATED_CONTENT";
        break;
      default:
        panelTypeString = "MULTI_STORY";
        break;
    }
    String publisher = "";
    List<String> cardUrls = new ArrayList<>();
    // Only children with the 256 bit of bitField0_ set count. Each one appends its page URL in
    // order and overwrites publisher, so the last such child's publisher wins, and publisher stays
    // empty if none match. For example, children A (set), B (not set) and C (set) give the list
    // [A, C].
    for (Object child : garamondCard.child_) {
      DotsSyncV3$Node cardNode = (DotsSyncV3$Node) child;
      if ((cardNode.bitField0_ & 256) != 0) {
        DotsShared$WebPageSummary webPageSummary = cardNode.webPageSummary_;
        if (webPageSummary == null) {
          webPageSummary = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
        }
        cardUrls.add(webPageSummary.webPageUrl_);
        DotsShared$WebPageSummary webPageSummary2 = cardNode.webPageSummary_;
        if (webPageSummary2 == null) {
          webPageSummary2 = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
        }
        publisher = webPageSummary2.publisher_;
      }
    }
    // With isCarousel true and panel value 2 this is "GARAMOND - Carousel - SINGLE_STORY_BULLETS";
    // otherwise it is the panel name alone.
    String entryPoint =  isCarousel ? "GARAMOND - Carousel - " + panelTypeString : panelTypeString;
    // The type comes from the group node, not the card; a number with no constant gives null,
    // which is mapped to UNKNOWN.
    DotsSyncV3$Node$Type articleType = DotsSyncV3$Node$Type.forNumber(groupNode.type_);
    if (articleType == null) {
      articleType = DotsSyncV3$Node$Type.UNKNOWN;
    }
    AutoValue_ArticleFeedbackInfo$Builder builder = new AutoValue_ArticleFeedbackInfo$Builder();
    builder.setAmpUrl$ar$ds("");
    builder.setPublisher$ar$ds(publisher);
    builder.setPostId$ar$ds("");
    builder.setEntryPointDescription$ar$ds(entryPoint);
    builder.articleType = articleType;
    builder.categoryTagOverride = "com.google.android.apps.magazines.GARAMOND - ";
    // The first three collected URLs fill the slots in order and missing slots are empty, so [A,
    // C] gives cardUrl A, cardUrl2 C and an empty cardUrl3. Any URL after the third is dropped.
    builder.setCardUrl$ar$ds(cardUrls.size() > 0 ? cardUrls.get(0) : "");
    builder.setCardUrl2$ar$ds(cardUrls.size() >= 2 ? cardUrls.get(1) : "");
    builder.setCardUrl3$ar$ds(cardUrls.size() >= 3 ? cardUrls.get(2) : "");
    return builder.build();
  }
}
