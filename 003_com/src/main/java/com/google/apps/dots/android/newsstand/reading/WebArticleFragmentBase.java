package com.google.apps.dots.android.newsstand.reading;

import com.google.android.apps.magazines.R;

/**
 * Base class for Fragments that use WebView to render content.
 */
abstract class WebArticleFragmentBase extends BaseArticleFragment {
  protected WebArticleFragmentBase() {
    // All subclasses share this state key and the web_article_fragment layout.
    super("WebArticleFragment_state", R.layout.web_article_fragment);
  }
}
