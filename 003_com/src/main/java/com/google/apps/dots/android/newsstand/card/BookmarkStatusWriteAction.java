package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.saved.BookmarksUtil;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary$Builder;

/** Writes the bookmark status of a web page, for the current account. */
public final class BookmarkStatusWriteAction {
  private BookmarkStatusWriteAction() {}

  /** Adds the page at {@code url} to the bookmarks when {@code bookmark}, else removes it. */
  public static void toggleBookmark(String url, boolean bookmark) {
    DotsShared$WebPageSummary summary =
        new DotsShared$WebPageSummary$Builder().setWebPageUrl(url).build();
    if (bookmark) {
      BookmarksUtil.addBookmark(NSDepend.appContext(), NSDepend.prefs().getAccount(), summary);
    } else {
      BookmarksUtil.removeBookmark(NSDepend.appContext(), NSDepend.prefs().getAccount(), summary,
          true);
    }
  }
}
