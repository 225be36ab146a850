package com.google.apps.dots.android.modules.reading.customtabs;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.common.time.TimeSource;

import j$.time.Duration;
import j$.time.Instant;

/**
 * Follows the article's tab: once its navigation reaches the tab's toolbar-update event the
 * secondary toolbar may be sent (and is); the time the tab is shown is the article's visible time,
 * logged with the page view when the tab is hidden.
 */
final class ArticleCustomTab$ArticleCustomTabCallback extends CustomTabsCallback {
  private final ArticleCustomTab tab;

  ArticleCustomTab$ArticleCustomTabCallback(ArticleCustomTab tab) {
    this.tab = tab;
  }

  @Override
  public void onNavigationEvent(int navigationEvent, Bundle extras) {
    if (navigationEvent == tab.navigationEventForToolbarUpdates) {
      tab.readyToSendToolbarUpdates.set(null);
      tab.updateSecondaryToolbar();
    }
    if (navigationEvent == TAB_SHOWN) {
      tab.articleVisibleTimestamp = now();
    } else if (navigationEvent == TAB_HIDDEN && tab.articleVisibleTimestamp != null) {
      Duration engagementTime = Duration.between(tab.articleVisibleTimestamp, now());
      tab.articleVisibleTimestamp = null;
      tab.logPageView(tab.a2ContextFactory, false, engagementTime);
    }
  }

  private static Instant now() {
    return NSInject.get(TimeSource.class).instant();
  }
}
