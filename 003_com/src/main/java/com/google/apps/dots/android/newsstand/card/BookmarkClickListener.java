/*
 * Toggles a bookmark for a web page when tapped. The isBookmarked flag fixed at construction
 * decides between removal and addition, and both go through BookmarksUtil for the current account
 * taken from global preferences.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.saved.BookmarksUtil;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class BookmarkClickListener implements SafeOnClickListener$OnClickSafelyListener {
  private final boolean isBookmarked;
  private final DotsShared$WebPageSummary webPageSummary;

  public BookmarkClickListener(boolean isBookmarked, DotsShared$WebPageSummary webPageSummary) {
    this.isBookmarked = isBookmarked;
    this.webPageSummary = webPageSummary;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
    Preferences preferences = NSInject.get(Preferences.class);
    // The flag is not re-read here, so every tap repeats the same action until a new listener is
    // created with the updated state.
    if (isBookmarked) {
      BookmarksUtil.removeBookmark(activity, preferences.global().getCurrentAccount(),
          webPageSummary, true);
    } else {
      BookmarksUtil.addBookmark(activity, view, preferences.global().getCurrentAccount(),
          webPageSummary);
    }
  }
}
