package com.google.apps.dots.android.modules.saved;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/**
 * Defines methods to add and remove bookmarks to the current user's saved collection, and to check
 * whether a page is bookmarked.
 */
public interface BookmarksUtilBridge {

  /**
   * Adds a saved page for the given account.
   */
  void addBookmark(Context context, Account account, DotsShared$WebPageSummary summary);

  /**
   * Lets the caller choose whether to show a confirmation and whether to report the add to the
   * server.
   */
  void addBookmark$ar$ds(
      Context context,
      Account account,
      DotsShared$WebPageSummary summary,
      boolean showConfirmation,
      boolean reportToServer);

  void removeBookmark$ar$ds(
      Context context, Account account, DotsShared$WebPageSummary summary, boolean showConfirmation);

  /**
   * Checks against the list the caller passes in, so the answer is only as current as that list.
   */
  boolean isBookmarked(String webPageUrl, DataList bookmarks);
}
