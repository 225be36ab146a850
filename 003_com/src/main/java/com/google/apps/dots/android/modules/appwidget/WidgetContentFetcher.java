package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;

/**
 * Fetches what the news widget shows: its article items and its contextual data (the greeting).
 * The app component hands out one of its implementations (the Glance one or the data list one,
 * by the personalized widget flag); NodeWidgetContentFetcher is another.
 */
public interface WidgetContentFetcher {

  /** The widget's article items from what is cached; no fresh fetch is forced. */
  ImmutableList retrieveCachedArticleItems(AsyncToken token);

  /** The widget's contextual data from what is cached. */
  WidgetContextualData retrieveCachedWidgetContextualData(AsyncToken token);

  /** The widget's contextual data, fetched fresh. */
  WidgetContextualData retrieveWidgetContextualData(AsyncToken token);

  /**
   * The greeting to show: the given one when it is neither null nor empty, otherwise the default
   * greeting. No file gives a default greeting text, so the default is empty.
   */
  static String getValidGreeting(Context context, String greeting) {
    return Platform.stringIsNullOrEmpty(greeting) ? "" : greeting;
  }
}
