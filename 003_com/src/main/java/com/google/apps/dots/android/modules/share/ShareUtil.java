/*
 * Turns content summaries into ShareParams and builds the click events logged when sharing. Each
 * of the four share kinds fills one ShareParams builder with a type number, a title, an edition
 * name and URLs. An edition carries only a news share URL, which is always used, and a post
 * carries only a canonical URL. A video or web article carries a canonical URL, a predicted short
 * news URL, or both, and the content's share URL choice decides whether the news URL is always
 * used. The context-based edition builder checks that the summary is fully loaded, picks the app
 * family's short or long share URL and hands off to the string-based overload, which returns null
 * when no URL is found.
 */
package com.google.apps.dots.android.modules.share;

import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ContentSharingInfo;
import com.google.apps.dots.proto.DotsShared$ContentSharingInfo$ShareUrlChoice;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Platform;

/**
 * Builds ShareParams for editions, posts, videos and web articles. Every builder first sets the
 * always-use-news-URL flag to false, and later steps may override it.
 */
public final class ShareUtil {
  /**
   * Logs only the two early returns of the context-based edition builder, taken while parts of the
   * summary are still null.
   */
  private static final Logd LOGD = Logd.get(ShareUtil.class);

  /**
   * The click event of a share being sent: a click on the given view, its analytics path extended
   * by a button that performs the given action (an in-app send or a send through another app).
   * The application the share goes to is not recorded.
   */
  public static Trackable$ContextualAnalyticsEvent getSendShareEvent(
      View view,
      DotsConstants$ActionType actionType,
      KnownApplications$KnownApplicationDetails applicationDetails) {
    return new ViewClickEvent().fromViewExtendedByA2Path(view, A2Elements.button(actionType));
  }

  /**
   * The click event of the standard share button: a click on the given view, its analytics path
   * extended by a share button.
   */
  public static Trackable$ContextualAnalyticsEvent getStandardShareButtonEvent(View view) {
    return new ViewClickEvent().fromViewExtendedByA2Path(view,
        A2Elements.button(DotsConstants$ActionType.SHARE_ACTION));
  }

  /**
   * Returns null while the edition summary, its app summary, app family summary or edition is
   * null, for edition type 9, and when the app family yields no share URL; otherwise shares the
   * edition under a header title or the summary's own title.
   */
  public static ShareParams getShareParamsForEdition(Context context, EditionSummary editionSummary, HeaderEditionShareInformation headerEditionShareInformation) {
    String editionName;
    if (editionSummary == null || editionSummary.appSummary == null) {
      LOGD.d("Not ready to build ShareParams yet");
      return null;
    }
    if (editionSummary.appFamilySummary == null || editionSummary.edition == null) {
      LOGD.d("Not ready to build ShareParams yet");
      return null;
    }
    int editionType = DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(editionSummary.appSummary.editionType_);
    // Type 0 also passes, since only 9 fails the second test; types 0 and 1 both go on to build
    // params, while 9 falls through to the null at the end.
    if (editionType == 0 || editionType != 9) {
      String shareUrl = getShareUrl(editionSummary.appFamilySummary);
      // A non-null header title wins even when empty; a null header info or null title falls back
      // to editionSummary.title(context).
      if (headerEditionShareInformation != null && (editionName = headerEditionShareInformation.headerTitle) != null) {
        editionName = headerEditionShareInformation.headerTitle;
      } else {
        editionName = editionSummary.title(context);
      }
      return getShareParamsForEdition(shareUrl, editionName);
    }
    return null;
  }

  /**
   * A video (type 4) titled with its title under its publisher's name, linked by a canonical share
   * URL, a predicted short news URL, or both.
   */
  public static ShareParams getShareParamsForVideo(DotsShared$VideoSummary videoSummary) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(videoSummary);
    AutoValue_ShareParams$Builder builder = new AutoValue_ShareParams$Builder();
    builder.type$ar$edu$4aea7127_0 = 4;
    builder.setUseNewsShareUrlAlways$ar$ds(false);
    builder.articleTitle = videoSummary.title_;
    builder.editionName = videoSummary.publisher_;
    boolean useNewsShareUrlAlways = false;
    // The share URL choice is read only when bit 512 of bitField0_ is set, else the flag stays
    // false; a null sharing message falls back to DEFAULT_INSTANCE.
    if ((videoSummary.bitField0_ & 512) != 0) {
      DotsShared$ContentSharingInfo contentSharingInfo = videoSummary.contentSharingInfo_;
      int shareUrlChoice = DotsShared$ContentSharingInfo$ShareUrlChoice.forNumber$ar$edu$ca30d65b_0((contentSharingInfo == null ? DotsShared$ContentSharingInfo.DEFAULT_INSTANCE : contentSharingInfo).shareUrlChoice_);
      // Only a share URL choice of 3 turns the flag on.
      if (shareUrlChoice != 0 && shareUrlChoice == 3) {
        useNewsShareUrlAlways = true;
      }
    }
    // When the news share URL must always be used, no canonical URL is set.
    if (!videoSummary.predictedShortShareUrl_.isEmpty()) {
      builder.newsShareUrl = videoSummary.predictedShortShareUrl_;
      builder.setUseNewsShareUrlAlways$ar$ds(useNewsShareUrlAlways);
      if (!useNewsShareUrlAlways) {
        builder.canonicalUrl = videoSummary.shareUrl_;
      }
    } else {
      // With no predicted short URL the flag is never applied, so a choice of 3 still yields a
      // canonical-only share with the flag false.
      builder.canonicalUrl = videoSummary.shareUrl_;
    }
    return builder.build();
  }

  /**
   * A native post (type 2): its title under its app's name, linked by its share URL, else its
   * external URL. A non-empty canonical URL or a non-null edition name from the caller replaces the
   * post's own.
   */
  public static ShareParams getShareParamsForPost(DotsShared$PostSummary postSummary, String canonicalUrl, String editionName) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(postSummary);
    AutoValue_ShareParams$Builder builder = new AutoValue_ShareParams$Builder();
    builder.type$ar$edu$4aea7127_0 = 2;
    builder.setUseNewsShareUrlAlways$ar$ds(false);
    builder.articleTitle = postSummary.title_;
    builder.editionName = editionName != null ? editionName : postSummary.appName_;
    if (!Platform.stringIsNullOrEmpty(canonicalUrl)) {
      builder.canonicalUrl = canonicalUrl;
    } else if (!postSummary.shareUrl_.isEmpty()) {
      builder.canonicalUrl = postSummary.shareUrl_;
    } else {
      builder.canonicalUrl = postSummary.externalPostUrl_;
    }
    return builder.build();
  }

  /**
   * A web article (type 3) under its publisher's name, built like a video except that the share
   * URL choice is read without checking a presence bit.
   */
  public static ShareParams getShareParamsForWebArticle(DotsShared$WebPageSummary webPageSummary) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(webPageSummary);
    AutoValue_ShareParams$Builder builder = new AutoValue_ShareParams$Builder();
    builder.type$ar$edu$4aea7127_0 = 3;
    builder.setUseNewsShareUrlAlways$ar$ds(false);
    builder.articleTitle = webPageSummary.title_;
    builder.editionName = webPageSummary.publisher_;
    DotsShared$ContentSharingInfo contentSharingInfo = webPageSummary.contentSharingInfo_;
    int shareUrlChoice = DotsShared$ContentSharingInfo$ShareUrlChoice.forNumber$ar$edu$ca30d65b_0((contentSharingInfo == null ? DotsShared$ContentSharingInfo.DEFAULT_INSTANCE : contentSharingInfo).shareUrlChoice_);
    boolean useNewsShareUrlAlways = false;
    if (shareUrlChoice != 0 && shareUrlChoice == 3) {
      useNewsShareUrlAlways = true;
    }
    // Either branch below sets the canonical URL to the page's share URL when non-empty, else to
    // its plain web page URL.
    String str = null;
    if (!webPageSummary.predictedShortShareUrl_.isEmpty()) {
      builder.newsShareUrl = webPageSummary.predictedShortShareUrl_;
      builder.setUseNewsShareUrlAlways$ar$ds(useNewsShareUrlAlways);
      if (!useNewsShareUrlAlways) {
        if (!Platform.stringIsNullOrEmpty(null)) {
          str = null;
        } else if (!webPageSummary.shareUrl_.isEmpty()) {
          str = webPageSummary.shareUrl_;
        } else {
          str = webPageSummary.webPageUrl_;
        }
        builder.canonicalUrl = str;
      }
    } else {
      if (!Platform.stringIsNullOrEmpty(null)) {
        str = null;
      } else if (!webPageSummary.shareUrl_.isEmpty()) {
        str = webPageSummary.shareUrl_;
      } else {
        str = webPageSummary.webPageUrl_;
      }
      builder.canonicalUrl = str;
    }
    return builder.build();
  }

  /**
   * Prefers the short share URL when bit 1024 is set, then the long one when bit 2048 is set, else
   * null; a null summary throws NullPointerException, which the edition builder avoids by checking
   * it first.
   */
  public static String getShareUrl(DotsShared$AppFamilySummary appFamilySummary) {
    if ((appFamilySummary.bitField0_ & 1024) != 0) {
      return appFamilySummary.shortShareUrl_;
    }
    if ((appFamilySummary.bitField0_ & 2048) != 0) {
      return appFamilySummary.longShareUrl_;
    }
    return null;
  }

  /**
   * Edition params (type 1) carry only the news share URL and the edition name; a null or empty
   * URL returns null before any builder work.
   */
  public static ShareParams getShareParamsForEdition(String newsShareUrl, String editionName) {
    if (Platform.stringIsNullOrEmpty(newsShareUrl)) {
      return null;
    }
    AutoValue_ShareParams$Builder builder = new AutoValue_ShareParams$Builder();
    builder.type$ar$edu$4aea7127_0 = 1;
    builder.setUseNewsShareUrlAlways$ar$ds(false);
    builder.newsShareUrl = newsShareUrl;
    // Overrides the default false set just above, so edition shares always use the news URL.
    builder.setUseNewsShareUrlAlways$ar$ds(true);
    builder.editionName = editionName;
    return builder.build();
  }
}
