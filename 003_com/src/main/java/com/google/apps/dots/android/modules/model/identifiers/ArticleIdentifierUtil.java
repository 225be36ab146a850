package com.google.apps.dots.android.modules.model.identifiers;

import com.google.common.base.Strings;

/**
 * Utilities for performing various common operations on ArticleIdentifiers.
 */
public class ArticleIdentifierUtil {
  /**
   * Returns a url that can be used to uniquely identify a web article. This method prefers the
   * share url if it is non-empty, otherwise uses the web article url.
   */
  public static String getWebArticleIdentifyingUrl(String webArticleUrl, String shareUrl) {
    // For example, a shareUrl of "" or null returns webArticleUrl, and if both are null the result
    // is null.
    return Strings.isNullOrEmpty(shareUrl) ? webArticleUrl : shareUrl;
  }
}
