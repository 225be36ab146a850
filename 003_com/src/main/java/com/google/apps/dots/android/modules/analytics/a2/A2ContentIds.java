/*
 * Turns app family, application, post and web page summary protos into PlayNewsstand ContentId
 * protos for analytics. Each from() overload starts a builder from the default ContentId, copies
 * the summary's identifying strings into the builder's instance with their presence bits, and
 * returns the built message. The overloads share no state; the only field beyond the constant is a
 * flag read once from the resource config at construction.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;

/**
 * Helper methods for generating {@link PlayNewsstand$ContentId} protos from entry summary protos.
 */
public final class A2ContentIds {

  /**
   * The default ContentId instance, which has no field set.
   */
  public static final PlayNewsstand$ContentId EMPTY_CONTENT_ID =
      PlayNewsstand$ContentId.DEFAULT_INSTANCE;

  /**
   * Copied from ResourceConfigUtil once, in the constructor, so later config changes are not seen
   * by this instance.
   */
  public final boolean crashOnUnknownA2NodeType;

  public A2ContentIds(ResourceConfigUtil resourceConfigUtil) {
    this.crashOnUnknownA2NodeType = resourceConfigUtil.shouldCrashOnUnknownA2Type();
  }

  public final PlayNewsstand$ContentId from(DotsShared$AppFamilySummary appFamilySummary) {

    PlayNewsstand$ContentId$Builder contentId =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    String appFamilyId = appFamilySummary.appFamilyId_;
    // copyOnWrite makes the builder's instance writable before its fields are assigned directly;
    // every overload follows this copy-then-assign order before build().
    contentId.copyOnWrite();
    PlayNewsstand$ContentId instance = contentId.instance;
    // getClass() throws NullPointerException on a null id before any field is set.
    appFamilyId.getClass();
    instance.bitField0_ |= 1;
    instance.appFamilyId_ = appFamilyId;
    return contentId.build();
  }

  public final PlayNewsstand$ContentId from(DotsShared$ApplicationSummary appSummary) {
    PlayNewsstand$ContentId$Builder contentId =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    String appId = appSummary.appId_;
    contentId.copyOnWrite();
    PlayNewsstand$ContentId instance = contentId.instance;
    appId.getClass();
    instance.bitField0_ |= 2;
    instance.appId_ = appId;
    return contentId.build();
  }

  /** The post's id, and its best URL as webUrl when it has one. */
  public final PlayNewsstand$ContentId from(DotsShared$PostSummary postSummary) {
    PlayNewsstand$ContentId$Builder contentId =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    String postId = postSummary.postId_;
    contentId.copyOnWrite();
    PlayNewsstand$ContentId instance = contentId.instance;
    postId.getClass();
    // Bit 8 marks postId as present.
    instance.bitField0_ |= 8;
    instance.postId_ = postId;
    String bestUrl = postSummary.bestUrl_;
    // An empty bestUrl leaves webUrl unset, so the id then carries only the post id.
    if (!bestUrl.isEmpty()) {
      instance.bitField0_ |= 0x100;
      instance.webUrl_ = bestUrl;
    }
    return contentId.build();
  }

  public final PlayNewsstand$ContentId from(DotsShared$WebPageSummary webpageSummary) {
    PlayNewsstand$ContentId$Builder contentId =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    // Example: shareUrl "s", isAmp true and webPageUrl "w" give webUrl "s" and ampUrl "w"; with
    // shareUrl "" the result is webUrl "w" and no ampUrl, whatever isAmp is.
    if (!webpageSummary.shareUrl_.isEmpty()) {
      String shareUrl = webpageSummary.shareUrl_;
      contentId.copyOnWrite();
      PlayNewsstand$ContentId instance = contentId.instance;
      shareUrl.getClass();
      instance.bitField0_ |= 0x100;
      instance.webUrl_ = shareUrl;
      if (webpageSummary.isAmp_) {
        String webPageUrl = webpageSummary.webPageUrl_;
        contentId.copyOnWrite();
        PlayNewsstand$ContentId ampInstance = contentId.instance;
        webPageUrl.getClass();
        ampInstance.bitField0_ |= 0x1000000;
        ampInstance.ampUrl_ = webPageUrl;
      }
    } else {
      String webPageUrl = webpageSummary.webPageUrl_;
      contentId.copyOnWrite();
      PlayNewsstand$ContentId instance = contentId.instance;
      webPageUrl.getClass();
      instance.bitField0_ |= 0x100;
      instance.webUrl_ = webPageUrl;
    }
    return contentId.build();
  }

}
