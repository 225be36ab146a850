package com.google.apps.dots.android.newsstand.reading;

/**
 * Interface for passing on updates to how much of an article is visible.
 */
interface ScrollingAwareArticleFragment {
  /** Notifies the article of how much of its content appears on the screen, as a fraction. */
  void onScrollingPctVisible(float pctVisible);
}
