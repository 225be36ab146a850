/*
 * Writes into a field of the ArticleCustomTab it is built with, so the tab and this callback share
 * that state.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.os.Bundle;

import androidx.browser.customtabs.EngagementSignalsCallback;

/** Keeps the greatest scroll percentage the browser reports for the article's page. */
final class ArticleCustomTab$ArticleCustomTabsEngagementCallback
    implements EngagementSignalsCallback {
  private final ArticleCustomTab tab;

  ArticleCustomTab$ArticleCustomTabsEngagementCallback(ArticleCustomTab tab) {
    this.tab = tab;
  }

  @Override
  public void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) {
    // Math.max keeps the value from dropping: a report of 40 after one of 70 leaves 70.
    tab.greatestScrollPercentage = Math.max(tab.greatestScrollPercentage, scrollPercentage);
  }
}
