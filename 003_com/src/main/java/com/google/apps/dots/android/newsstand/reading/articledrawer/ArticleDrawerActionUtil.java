/*
 * Bundles the click listeners for an article drawer's action buttons with static helpers that
 * reflect an article's bookmark state. The caller supplies all seven listeners at construction,
 * and they stay fixed afterwards. The helpers pick the bookmark icon and label from a boolean and
 * work out that boolean by checking the current account's bookmarks list.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.saved.BookmarksUtil;

/** Shared click listeners and bookmark helpers for article drawer actions. */
public final class ArticleDrawerActionUtil {

  final public View.OnClickListener shareButtonListener;
  final public View.OnClickListener bookmarkButtonListener;
  final public View.OnClickListener viewOriginalButtonListener;
  final public View.OnClickListener goToPublisherButtonListener;
  final public View.OnClickListener internalFeedbackButtonListener;
  final public View.OnClickListener externalFeedbackButtonListener;
  final public View.OnClickListener badContentReportButtonListener;

  /**
   * Stores each listener exactly as passed, with no null checks, so a button's behavior is
   * whatever the caller supplied.
   */
  public ArticleDrawerActionUtil(View.OnClickListener shareButtonListener,
      View.OnClickListener bookmarkButtonListener,
      View.OnClickListener viewOriginalButtonListener,
      View.OnClickListener goToPublisherButtonListener,
      View.OnClickListener internalFeedbackButtonListener,
      View.OnClickListener externalFeedbackButtonListener,
      View.OnClickListener badContentReportButtonListener) {
    this.shareButtonListener = shareButtonListener;
    this.bookmarkButtonListener = bookmarkButtonListener;
    this.viewOriginalButtonListener = viewOriginalButtonListener;
    this.goToPublisherButtonListener = goToPublisherButtonListener;
    this.internalFeedbackButtonListener = internalFeedbackButtonListener;
    this.externalFeedbackButtonListener = externalFeedbackButtonListener;
    this.badContentReportButtonListener = badContentReportButtonListener;
  }

  /**
   * The filled icon marks an already bookmarked article and the outline icon marks one that is not
   * bookmarked.
   */
  static int getBookmarkActionDrawable(boolean isBookmarked) {
    return isBookmarked ?
        R.drawable.quantum_ic_bookmark_vd_theme_24 :
        R.drawable.quantum_ic_bookmark_border_vd_theme_24;
  }

  /**
   * The label names the action a tap would take, so a bookmarked article shows the remove text
   * rather than the add text.
   */
  static String getBookmarkActionLabel(boolean isBookmarked) {
    return isBookmarked ?
        NSDepend.getStringResource(R.string.remove_from_read_later) :
        NSDepend.getStringResource(R.string.add_to_read_later);
  }

  /**
   * Reads the current account from global preferences, then gets that account's data sources
   * cache, so the result follows whichever account is current when this is called.
   */
  static boolean isBookmarked(String postId) {
    DataSourcesCacheImpl dataSourcesCache = NSInject.get(
        NSInject.get(Preferences.class).global().getCurrentAccount(), DataSourcesCacheImpl.class);

    return BookmarksUtil.isBookmarked(postId, dataSourcesCache.bookmarksList());
  }

}
