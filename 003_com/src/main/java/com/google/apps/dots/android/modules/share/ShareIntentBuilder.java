/*
 * Builds Android share intents from share parameters. build() turns the instance's ShareParams
 * into a chooser around an ACTION_SEND text intent. Its text is an edition and title prefix
 * followed by a link, and its title and subject carry the same edition and title. The static
 * methods serve the legacy path: getShareUrlWithAddedParams picks between the news share URL and
 * the canonical URL for one known app, and buildShareIntentFromLegacyShareParams puts that URL
 * into the app's own share text. Both build() and getShareUrlWithAddedParams throw
 * IllegalStateException unless at least one of the two URLs is non-empty.
 */
package com.google.apps.dots.android.modules.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat$IntentBuilder;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$OriginatingClient;
import com.google.common.base.Platform;

import java.util.List;

public final class ShareIntentBuilder extends AbstractNavigationIntentBuilder {
  private final ShareParams shareParams;

  /**
   * shareParams is checked for null up front, so build() can read it without guards.
   */
  public ShareIntentBuilder(Activity activity, ShareParams shareParams) {
    super(activity);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(shareParams);
    this.shareParams = shareParams;
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    ShareParams shareParams = this.shareParams;
    String text = shareParams.canonicalUrl();
    // Guava's stringIsNullOrEmpty treats null and "" alike. This throws IllegalStateException when
    // neither URL is usable.
    Preconditions.checkState(!Platform.stringIsNullOrEmpty(text) || !Platform.stringIsNullOrEmpty(shareParams.newsShareUrl()));
    String url = shareParams.newsShareUrl();
    // The news URL replaces the canonical one only when it is non-empty and the params ask for it
    // always. The parameters appended here are fixed, so a news URL U with no query becomes
    // U?r=0&oc=1.
    if (!Platform.stringIsNullOrEmpty(url) && shareParams.useNewsShareUrlAlways()) {
      text = Uri.parse(url).buildUpon()
          .appendQueryParameter("r", Integer.toString(0))
          .appendQueryParameter("oc", Integer.toString(1))
          .build().toString();
    }
    StringBuilder plainText = new StringBuilder();
    String edition = Platform.nullToEmpty(shareParams.editionName());
    String title = Platform.nullToEmpty(shareParams.articleTitle());
    // Type 1 (index 0) shares the edition alone, and every other type adds the article title. With
    // edition "E" and title "T", the text is "E.\nLINK" for type 1 and "E: T.\nLINK" otherwise.
    // For type 2 with an empty title it is "E: LINK".
    switch (shareParams.type$ar$edu$72be3562_0() - 1) {
      case 0:
        if (!edition.isEmpty()) {
          plainText.append(edition).append(".\n");
        }
        break;

      default:
        if (!edition.isEmpty()) {
          plainText.append(edition).append(": ");
        }
        if (!title.isEmpty()) {
          plainText.append(title).append(".\n");
        }
        break;
    }
    plainText.append(text);
    String stringBuilder = plainText.toString();
    StringBuilder title2 = new StringBuilder();
    String edition2 = Platform.nullToEmpty(shareParams.editionName());
    String title3 = Platform.nullToEmpty(shareParams.articleTitle());
    // The title follows the same type split but has no trailing period. Type 1 gives "E". Other
    // types give "E: T", "E" or "T", with the colon only when both parts are present.
    switch (shareParams.type$ar$edu$72be3562_0() - 1) {
      case 0:
        if (!edition2.isEmpty()) {
          title2.append(edition2);
        }
        break;

      default:
        if (!edition2.isEmpty()) {
          title2.append(edition2);
        }
        if (!title3.isEmpty()) {
          if (title2.length() > 0) {
            title2.append(": ");
          }
          title2.append(title3);
        }
        break;
    }
    String newsTitle = title2.toString();
    // EXTRA_TEXT and HTML_TEXT both carry the edition and title prefix before the link.
    Intent shareIntent = new Intent("android.intent.action.SEND");
    shareIntent.setType("text/plain")
        .putExtra("android.intent.extra.HTML_TEXT", stringBuilder)
        .putExtra("android.intent.extra.TITLE", newsTitle)
        .putExtra("android.intent.extra.TEXT", stringBuilder)
        .putExtra("android.intent.extra.SUBJECT", newsTitle);
    // The chooser title is the same newsTitle, so when the edition and title are both empty the
    // chooser title is empty too.
    return Intent.createChooser(shareIntent, newsTitle);
  }

  /**
   * Sets the text and subject from the arguments and makes the two argument-free calls on the
   * compat builder. It returns the builder without launching it, so the caller can start or adjust
   * it.
   */
  public static ShareCompat$IntentBuilder buildCompatShareIntentBuilder$ar$ds(Activity activity, String text, String subject) {
    ShareCompat$IntentBuilder shareIntentBuilder = new ShareCompat$IntentBuilder(activity);
    shareIntentBuilder.setText$ar$ds(text);
    shareIntentBuilder.setType$ar$ds$cf0d5147_0();
    shareIntentBuilder.setHtmlText$ar$ds();
    shareIntentBuilder.setSubject$ar$ds(subject);
    return shareIntentBuilder;
  }

  /**
   * An ACTION_SEND text intent for one known application: the share text (titles, then the link)
   * as text and HTML text, and the share subject. The link is the news share URL when the params
   * always use it, when every app gets it (useNewsShareUrlAllApps) or when the app's package is one
   * of selectAppsToUseNewsUrl; otherwise the canonical URL.
   */
  public static Intent buildShareIntentFromLegacyShareParams(Activity activity,
      ShareParams$LegacyShareParams shareParams,
      KnownApplications$KnownApplicationDetails applicationDetails,
      boolean useNewsShareUrlAllApps, List selectAppsToUseNewsUrl) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(shareParams);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(applicationDetails);
    // The URL is computed first because the app's share text embeds it.
    String shareUrl = getShareUrlWithAddedParams(shareParams, applicationDetails,
        useNewsShareUrlAllApps, selectAppsToUseNewsUrl);
    String shareText = applicationDetails.getShareText(activity, shareParams, shareUrl);
    String shareSubject = applicationDetails.getShareSubject(shareParams);
    // Unlike build(), this returns the bare ACTION_SEND intent with no chooser and no TITLE extra,
    // leaving the caller to decide how to launch it.
    return new Intent("android.intent.action.SEND").setType("text/plain")
        .putExtra("android.intent.extra.TEXT", shareText)
        .putExtra("android.intent.extra.HTML_TEXT", shareText)
        .putExtra("android.intent.extra.SUBJECT", shareSubject);
  }

  /**
   * The news share URL, tagged with the app's initial share network ("r") and the originating
   * client ("oc"), when it is set and chosen (see above); otherwise the canonical URL.
   */
  public static String getShareUrlWithAddedParams(ShareParams$LegacyShareParams shareParams,
      KnownApplications$KnownApplicationDetails applicationDetails,
      boolean useNewsShareUrlAllApps, List selectAppsToUseNewsUrl) {
    Preconditions.checkState(!Platform.stringIsNullOrEmpty(shareParams.canonicalUrl)
        || !Platform.stringIsNullOrEmpty(shareParams.newsShareUrl));
    // The || order matters: selectAppsToUseNewsUrl is read only when both flags are false, so it
    // must be non-null only in that case. For initialShareNetwork$ar$edu 3, "r" gets 2.
    if (!Platform.stringIsNullOrEmpty(shareParams.newsShareUrl)
        && (shareParams.useNewsShareUrlAlways || useNewsShareUrlAllApps
            || selectAppsToUseNewsUrl.contains(applicationDetails.packageName))) {
      // The share network is held as its number plus one.
      return Uri.parse(shareParams.newsShareUrl).buildUpon()
          .appendQueryParameter("r", Integer.toString(applicationDetails.initialShareNetwork$ar$edu - 1))
          .appendQueryParameter("oc", Integer.toString(DotsConstants$OriginatingClient.ORIGIN_ANDROID_CLIENT.value))
          .build().toString();
    }
    // When the news URL is absent or not chosen, the canonical URL is returned as is, with no
    // query parameters added. It can be null or empty if only the news URL was set.
    return shareParams.canonicalUrl;
  }
}
