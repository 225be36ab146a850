/*
 * Maps each kind of summary proto to a PlayNewsstand.ContentId for analytics, filling one or two
 * identifying fields per kind. The DotsSyncV3$Node overload is the dispatcher: it prefers a
 * content id already stored on the node, otherwise calls the matching overload for the first
 * non-null summary field, and returns a shared empty id for node kinds that carry no identifier.
 * Most other overloads build a fresh ContentId from their single input, while the
 * SourceBlacklistItem overload returns a stored id or the shared empty one.
 */
package com.google.apps.dots.android.newsstand.analytics2;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.client.nano.DotsShared;
import com.google.common.base.Strings;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ExploreGroupSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;

/**
 * Generates {@link PlayNewsstand.ContentId}s from other protos like {@link DotsShared$PostSummary}.
 */
public final class A2ContentIds {
  private static final Logd LOGD = Logd.get(A2ContentIds.class);

  /**
   * A ContentId with no fields set; emptyContentId hands out this same instance for every case
   * without an identifier instead of allocating a new one.
   */
  private static final PlayNewsstand.ContentId EMPTY_CONTENT_ID = new PlayNewsstand.ContentId();

  /**
   * The post id is always set; the web URL is added only when the summary has a best URL, so a
   * post without one yields an id holding just the post id.
   */
  public static PlayNewsstand.ContentId from(DotsShared$PostSummary postSummary) {
    PlayNewsstand.ContentId id = new PlayNewsstand.ContentId();
    id.setPostId(postSummary.postId_);
    if (postSummary.hasBestUrl()) {
      id.setWebUrl(postSummary.getBestUrl());
    }
    return id;
  }

  public static PlayNewsstand.ContentId from(DotsShared.VideoSummary videoSummary) {
    PlayNewsstand.ContentId id = new PlayNewsstand.ContentId();
    // Stores the service id of the summary's video in the video-URL field; the video field must be
    // non-null here or the call throws a NullPointerException.
    id.setVideoUrl(videoSummary.video.getServiceId());
    return id;
  }

  public static PlayNewsstand.ContentId from(DotsShared.SectionSummary sectionSummary) {
    PlayNewsstand.ContentId id = new PlayNewsstand.ContentId();
    id.setSectionId(sectionSummary.getSectionId());
    return id;
  }

  public static PlayNewsstand.ContentId from(DotsShared$ApplicationSummary appSummary) {
    PlayNewsstand.ContentId id = new PlayNewsstand.ContentId();
    id.setAppId(appSummary.appId_);
    return id;
  }

  public static PlayNewsstand.ContentId from(DotsShared$AppFamilySummary appFamilySummary) {
    PlayNewsstand.ContentId id = new PlayNewsstand.ContentId();
    id.setAppFamilyId(appFamilySummary.appFamilyId_);
    return id;
  }

  public static PlayNewsstand.ContentId from(DotsShared$WebPageSummary webPageSummary) {
    PlayNewsstand.ContentId id = new PlayNewsstand.ContentId();
    // A non-empty share URL wins as the web URL, and only in that branch can an AMP URL be
    // recorded, taken from the page URL when the page is AMP. Example: share URL "s", page URL "p"
    // and AMP true give web URL "s" and AMP URL "p"; with an empty share URL the same summary
    // gives web URL "p" and no AMP URL.
    if (!Strings.isNullOrEmpty(webPageSummary.getShareUrl())) {
      id.setWebUrl(webPageSummary.getShareUrl());
      if (webPageSummary.getIsAmp()) {
        id.setAmpUrl(webPageSummary.getWebPageUrl());
      }
    } else {
      id.setWebUrl(webPageSummary.getWebPageUrl());
    }
    return id;
  }

  public static PlayNewsstand.ContentId from(DotsShared$OfferSummary offerSummary) {
    PlayNewsstand.ContentId id = new PlayNewsstand.ContentId();
    String offerId = offerSummary.getOfferId();
    // Exactly one field is set, by precedence: a non-empty offer id, else the nested app summary's
    // app id, else the full doc id; a null or empty offer id falls through to the next choice.
    if (!Strings.isNullOrEmpty(offerId)) {
      id.setOfferId(offerId);
    } else if (offerSummary.appSummary_ != null) {
      id.setAppId(offerSummary.appSummary_.appId_);
    } else {
      id.setFinskyFullDocId(offerSummary.getFullDocId());
    }
    return id;
  }

  public static PlayNewsstand.ContentId from(DotsShared$ExploreGroupSummary exploreGroupSummary) {
    PlayNewsstand.ContentId id = new PlayNewsstand.ContentId();
    id.setExploreId(exploreGroupSummary.getId());
    return id;
  }

  public static PlayNewsstand.ContentId from(DotsShared$SourceBlacklistItem sourceBlacklistItem) {
    // Returns the content id stored in the item's analytics node data when both levels are
    // present, the item's own object rather than a new one; otherwise the shared empty id.
    return sourceBlacklistItem.analyticsNodeData_ != null
        && sourceBlacklistItem.analyticsNodeData_.contentId_ != null
            ? sourceBlacklistItem.analyticsNodeData_.contentId_ : emptyContentId();
  }

  /**
   * The first matching branch decides, so order is precedence. Example: a node with both
   * postSummary_ and webPageSummary_ set returns the post-based id, because the post check comes
   * first.
   */
  public static PlayNewsstand.ContentId from(DotsSyncV3$Node node) {
    DotsShared.AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
    // A content id carried in the node's analytics data overrides anything that could be derived
    // from the summaries below.
    if (analyticsNodeData != null && analyticsNodeData.contentId != null) {
      return analyticsNodeData.contentId;
    } else if (node.postSummary_ != null) {
      return from(node.postSummary_);
    } else if (node.videoSummary_ != null) {
      return from(node.videoSummary_);
    } else if (node.sectionSummary_ != null) {
      return from(node.sectionSummary_);
    } else if (node.appSummary_ != null) {
      return from(node.appSummary_);
    } else if (node.appFamilySummary_ != null) {
      return from(node.appFamilySummary_);
    } else if (node.webPageSummary_ != null) {
      return from(node.webPageSummary_);
    } else if (node.offerSummary_ != null) {
      return from(node.offerSummary_);
    } else if (node.exploreGroupSummary != null) {
      return from(node.exploreGroupSummary);
    } else if (node.sourceBlacklistItem_ != null) {
      return from(node.sourceBlacklistItem_);
    } else if (14 == node.getType()) {
      return emptyContentId();
    } else if (node.collectionSummary_ != null) {
      return emptyContentId();
    } else if (node.clusterSummary_ != null) {
      return emptyContentId();
    } else if (node.geoLocationSummary_ != null) {
      return emptyContentId();
    } else if (node.exploreLinkSummary != null) {
      return emptyContentId();
    } else if (node.merchandisingShelfSummary_ != null) {
      return emptyContentId();
    } else if (node.postGroupSummary_ != null) {
      return emptyContentId();
    } else if (node.suggestedEditionsSummary != null) {
      return emptyContentId();
    } else if (node.editionGroupSummary_ != null) {
      return emptyContentId();
    } else if (node.purchaseSummary != null) {
      return emptyContentId();
    } else if (node.finskyDocument_ != null) {
      return emptyContentId();
    } else if (node.ad_ != null) {
      return emptyContentId();
    } else if (node.nativeAd != null) {
      return emptyContentId();
    } else if (node.collectionAd != null) {
      return emptyContentId();
    } else if (node.header_ != null) {
      return emptyContentId();
    } else if (node.magazineAdShelfSummary != null) {
      return emptyContentId();
    } else if (node.sectionHeader_ != null) {
      return emptyContentId();
    } else if (node.infoCard_ != null) {
      return emptyContentId();
    } else if (node.suggestSearchResults_ != null) {
      return emptyContentId();
    } else if (node.suggestQueryTerm_ != null) {
      return emptyContentId();
    } else if (node.suggestItem_ != null) {
      return emptyContentId();
    } else if (node.knowledgeCard_ != null) {
      return emptyContentId();
    } else if (node.summary_ != null) {
      return emptyContentId();
    } else if (node.knowledgeItem_ != null) {
      return emptyContentId();
    } else if (node.knowledgeItemGroupSummary_ != null) {
      return emptyContentId();
    } else if (node.briefingCover_ != null) {
      return emptyContentId();
    } else if (node.briefingFooter_ != null) {
      return emptyContentId();
    } else if (node.actionInfoCard_ != null) {
      return emptyContentId();
    } else if (node.finskyDocumentGroupSummary_ != null) {
      return emptyContentId();
    } else if (node.personalizedHeader_ != null) {
      return emptyContentId();
    } else if (12 == node.getType()) {
      return emptyContentId();
    } else if (60 == node.getType()) {
      return emptyContentId();
    } else if (node.postClusterSummary != null) {
      return emptyContentId();
    } else if (node.readNowEditionShelfSummary != null) {
      return emptyContentId();
    } else if (62 == node.getType()) {
      return emptyContentId();
    } else if (63 == node.getType()) {
      return emptyContentId();
    } else {
      // Reached only when no branch matched: with the crash_on_unknown_a2_node_type boolean
      // resource true this throws IllegalStateException carrying the node's toString, otherwise it
      // returns the empty id.
      if (NSDepend.getBooleanResource(R.bool.crash_on_unknown_a2_node_type)) {
        throw new IllegalStateException("Unknown node type: " + node.toString());
      }
      return emptyContentId();
    }
  }

  private static PlayNewsstand.ContentId emptyContentId() {
    return EMPTY_CONTENT_ID;
  }

}
