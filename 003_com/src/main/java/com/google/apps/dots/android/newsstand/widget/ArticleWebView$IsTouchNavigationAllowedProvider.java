/*
 * Supplies a Boolean that always reports touch navigation as allowed; the constructor ignores its
 * ArticleWebView argument.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.android.libraries.bind.util.Provider;

public class ArticleWebView$IsTouchNavigationAllowedProvider implements Provider<Boolean> {
  protected ArticleWebView$IsTouchNavigationAllowedProvider(ArticleWebView articleWebView) {
  }
  @Override
  public Boolean get() {
    return Boolean.valueOf(true);
  }
}
