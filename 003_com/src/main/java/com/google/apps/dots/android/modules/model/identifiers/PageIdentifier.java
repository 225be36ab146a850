package com.google.apps.dots.android.modules.model.identifiers;

import android.os.Parcelable;

import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Strings;

import unnamed.Checks;
import unnamed.WebArticleInfo;

/** An identifier used to refer to a particular page within a post. */
public abstract class PageIdentifier implements Parcelable {

  public PageIdentifier() {}

  public PageIdentifier(int i) {}

  /** Returns the value of the identifier. */
  public String getValue() {
    return getIdentifierString();
  }

  /** Returns the string this identifier is known by. */
  public abstract String getIdentifierString();

  /**
   * Rejects null or empty ids here because the RegularArticleIdentifier constructor does no
   * checking.
   */
  public static ArticleIdentifier ofArticle(String id) {
    Checks.checkArgument(!Strings.isNullOrEmpty(id));
    return new RegularArticleIdentifier(id);
  }

  public static RegularVideoIdentifier ofVideo(String id) {
    Checks.checkArgument(!Strings.isNullOrEmpty(id));
    return new RegularVideoIdentifier(id);
  }

  public static ArticleIdentifier forPostId(String postId) {
    return ofArticle(postId);
  }

  public static RegularVideoIdentifier forVideoId(String videoId) {
    return ofVideo(videoId);
  }

  /** Nothing is validated, so any string argument may be null. */
  public static WebArticleIdentifier forPostUrl(
      String postUrl, String shareUrl, String articleTitle, String publisher, boolean isForAmp) {
    return new WebArticleIdentifier(postUrl, shareUrl, articleTitle, publisher, isForAmp);
  }

  public static WebArticleIdentifier forWebPageSummary(DotsShared$WebPageSummary summary) {
    return forPostUrl(
        summary.webPageUrl_, summary.shareUrl_, summary.title_, summary.publisher_, summary.isAmp_);
  }

  /**
   * Copies the fields directly, so a null article throws NullPointerException. The info carries no
   * share url or publisher, so both are null.
   */
  public static WebArticleIdentifier ofWebArticle(WebArticleInfo article) {
    return new WebArticleIdentifier(article.webUrl, null, article.title, null, article.isAmp);
  }
}
