/*
 * Factory methods that build each kind of page identifier, checking the inputs for some kinds and
 * passing them straight through for others.
 */
package com.google.apps.dots.android.newsstand.reading.identifiers;

import android.net.Uri;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;

/**
 * Identifies a page in one of several ways, e.g. by postId, by web article url, by continuation
 * Uri, by videoId or by interstitial id.
 */
public abstract class PageIdentifier implements Parcelable {

  /**
   * Returns the string that identifies this page.
   */
  public abstract String getIdentifierString();

  public static ArticleIdentifier forPostId(String postId) {
    // Null or empty post ids fail here with IllegalArgumentException, since the constructor itself
    // does no check.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(postId));
    return new RegularArticleIdentifier(postId);
  }

  public static WebArticleIdentifier forPostUrl(
      String postUrl, String shareUrl, String articleTitle, String publisher, boolean isForAmp) {
    // Fully qualified because the modules package has a class with the same simple name; web
    // identifier creation is delegated to it.
    return com.google.apps.dots.android.modules.model.identifiers.PageIdentifier.forPostUrl(
        postUrl, shareUrl, articleTitle, publisher, isForAmp);
  }

  public static WebArticleIdentifier forWebPageSummary(DotsShared$WebPageSummary summary) {
    // Maps the summary fields one-to-one: web page url as postUrl, then share url, title,
    // publisher and AMP flag.
    return forPostUrl(
        summary.getWebPageUrl(),
        summary.getShareUrl(),
        summary.getTitle(),
        summary.getPublisher(),
        summary.getIsAmp());
  }

  public static ContinuationPageIdentifier forContinuationUri(Uri continuationUri) {
    return new ContinuationPageIdentifier(continuationUri);
  }

  public static RegularVideoIdentifier forVideoId(String videoId) {
    Preconditions.checkArgument(!Strings.isNullOrEmpty(videoId));
    return new RegularVideoIdentifier(videoId);
  }

  /**
   * Unlike post ids and video ids, the interstitial id is not checked for null or empty.
   */
  public static PageIdentifier forInterstitial(String interstitialPageId) {
    return new InterstitialPageIdentifier(interstitialPageId);
  }
}
