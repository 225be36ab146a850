/*
 * Declares the bookmark operations cards use: adding or removing a web page summary with a
 * Context, and two toggleBookmarkAction overloads that map a Bookmark or Unbookmark action to a
 * CardAction.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import android.content.Context;

import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public interface BookmarkCallbacks {
  void addBookmark(DotsShared$WebPageSummary webPageSummary, Context context);

  void removeBookmark(DotsShared$WebPageSummary webPageSummary, Context context);

  CardAction toggleBookmarkAction(CardAction.Bookmark bookmarkAction);

  CardAction toggleBookmarkAction(CardAction.Unbookmark unbookmarkAction);
}
