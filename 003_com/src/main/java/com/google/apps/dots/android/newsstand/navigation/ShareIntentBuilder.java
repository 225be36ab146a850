/*
 * Builds the Android intent used to share an article, edition, web page or video. The constructor
 * requires non-null share parameters, and onStart may prepare a short share URL for a web page or
 * video summary before build is called. On devices that are not low-RAM, build hands the work to
 * SendKitShareIntentBuilder; on low-RAM devices it makes a plain-text chooser from the legacy
 * parameters. The static helpers let other callers build a send intent for one known application,
 * and both paths choose their URL through getShareUrlWithAddedParams.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ShareCompat;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.android.modules.share.ShareParams$LegacyShareParams;
import com.google.apps.dots.android.modules.share.ShareParams$SendKitShareParams;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.share.InAppShareHelper;
import com.google.apps.dots.android.newsstand.share.KnownApplications$KnownApplicationDetails;
import com.google.common.base.Platform;

import java.util.Collections;
import java.util.List;
import com.google.apps.dots.proto.DotsConstants$OriginatingClient;

public final class ShareIntentBuilder extends AbstractNavigationIntentBuilder {
  private static final Logd LOGD = Logd.get("ShareIntentBuilder");
  private final ShareParams shareParams;

  public ShareIntentBuilder(Activity activity, ShareParams shareParams) {
    super(activity);
    Preconditions.checkNotNull(shareParams);
    this.shareParams = shareParams;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Only one summary is prepared, and the web page summary wins when both are set.
    if (shareParams.sendKitShareParams != null)
      if (shareParams.sendKitShareParams.webPageSummary != null) {
        InAppShareHelper.maybeActualizeShortShareUrl(shareParams.sendKitShareParams.webPageSummary);
      } else if (shareParams.sendKitShareParams.videoSummary != null) {
        InAppShareHelper.maybeActualizeShortShareUrl(shareParams.sendKitShareParams.videoSummary);
      }
  }

  @Override
  public final Intent build() {
    // Off low-RAM devices the whole job goes to SendKitShareIntentBuilder. The state check demands
    // at least one shareable target: a post id, an app id, a web page summary or a video summary.
    if (!NSDepend.memoryUtil().isLowRamDevice()) {
      ShareParams$SendKitShareParams sendKitShareParams = shareParams.sendKitShareParams;
      ShareParams$LegacyShareParams legacyShareParams = shareParams.legacyShareParams;
      Preconditions.checkState(!Platform.stringIsNullOrEmpty(sendKitShareParams.articleArtifactPostId)
          || !Platform.stringIsNullOrEmpty(sendKitShareParams.editionArtifactAppId)
          || sendKitShareParams.webPageSummary != null
          || sendKitShareParams.videoSummary != null, true);
      SendKitShareIntentBuilder sendKitBuilder =
          new SendKitShareIntentBuilder(activity, legacyShareParams, sendKitShareParams);
      // The referrer is copied over so the delegate builder carries the same value this builder
      // was given.
      sendKitBuilder.optReferrer = optReferrer;
      return sendKitBuilder.build();
    }
    // The low-RAM path passes default application details, showNewsShareForever false and an empty
    // allowlist, so the news share URL is used only when useNewsShareUrlAlways is set. The same
    // text fills both the plain and HTML extras, and the subject doubles as the chooser title.
    KnownApplications$KnownApplicationDetails defaultApplicationDetails = KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS;
    String shareUrlWithAddedParams = getShareUrlWithAddedParams(shareParams.legacyShareParams,
        defaultApplicationDetails, false, Collections.emptyList());
    String shareText = defaultApplicationDetails.getShareText(activity, shareParams.legacyShareParams,
        shareUrlWithAddedParams);
    String shareSubject = KnownApplications$KnownApplicationDetails.getShareSubject(shareParams.legacyShareParams);
    return ShareCompat.IntentBuilder.from(activity).setType("text/plain").setText(shareText)
        .setHtmlText(shareText).setSubject(shareSubject).setChooserTitle(shareSubject).createChooserIntent();
  }

  /**
   * Chooses the URL to share, and at least one of canonicalUrl and newsShareUrl must be non-empty.
   * The news URL is picked only if it is non-empty and useNewsShareUrlAlways, showNewsShareForever
   * or an allowlisted target package holds. It then gets the query parameters r (the app's initial
   * share network number) and oc (the Android originating client number). For example, an empty
   * newsShareUrl always yields canonicalUrl, even with showNewsShareForever true.
   */
  private static String getShareUrlWithAddedParams(
      ShareParams$LegacyShareParams shareParams, 
      KnownApplications$KnownApplicationDetails applicationDetails, 
      boolean showNewsShareForever, 
      List<String> initialShareNetworksAllowlistedPackages) {
    Preconditions.checkState(!Platform.stringIsNullOrEmpty(shareParams.canonicalUrl)
        || !Platform.stringIsNullOrEmpty(shareParams.newsShareUrl), true);
    return (
        !Platform.stringIsNullOrEmpty(shareParams.newsShareUrl)
            && (shareParams.useNewsShareUrlAlways || showNewsShareForever
                || initialShareNetworksAllowlistedPackages.contains(applicationDetails.packageName)))
        ? Uri.parse(shareParams.newsShareUrl).buildUpon()
            .appendQueryParameter("r", Integer.toString(applicationDetails.initialShareNetwork.getNumber()))
            .appendQueryParameter("oc",
                Integer.toString(DotsConstants$OriginatingClient.ORIGIN_ANDROID_CLIENT.getNumber()))
            .build().toString()
        : shareParams.canonicalUrl;
  }

  /**
   * Returns an unfinished ShareCompat builder with text, type, optional HTML and subject set, and
   * leaves the caller to make a chooser or start it.
   */
  public static ShareCompat.IntentBuilder buildCompatShareIntentBuilder(Activity activity, String mimeType,
      String text, String optHtml, String subject) {
    return ShareCompat.IntentBuilder.from(activity).setText(text).setType(mimeType)
        .setHtmlText(optHtml).setSubject(subject);
  }

  /**
   * Builds a direct ACTION_SEND text intent for one known application, using the same URL choice
   * as the chooser path. Both checked arguments must be non-null.
   */
  public static Intent buildShareIntentFromLegacyShareParams(Activity activity,
      ShareParams$LegacyShareParams shareParams, 
      KnownApplications$KnownApplicationDetails applicationDetails, 
      boolean showNewsShareForever, 
      List<String> initialShareNetworksAllowlistedPackages) {
    Preconditions.checkNotNull(shareParams);
    Preconditions.checkNotNull(applicationDetails);
    String shareUrlWithAddedParams = getShareUrlWithAddedParams(shareParams, applicationDetails,
        showNewsShareForever, initialShareNetworksAllowlistedPackages);
    String shareText = applicationDetails.getShareText(activity, shareParams, shareUrlWithAddedParams);
    String shareSubject = KnownApplications$KnownApplicationDetails.getShareSubject(shareParams);
    int[] intentFlags = applicationDetails.getIntentFlags();
    Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
        .putExtra("android.intent.extra.TEXT", shareText).putExtra("android.intent.extra.HTML_TEXT", shareText)
        .putExtra("android.intent.extra.SUBJECT", shareSubject);
    // Each flag the application details ask for is added to the intent, and an empty array leaves
    // the flags untouched.
    for (int flag : intentFlags) {
      intent.addFlags(flag);
    }
    return intent;
  }
}
