/*
 * Visits saved-article cards for the library shelf. It keeps all of the parent visitor's traversal
 * and card building and changes only the layout selector used to place article cards.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.saved.BookmarksList$SavedCardListVisitor;

final class BookmarksGroupListVisitor extends BookmarksList$SavedCardListVisitor {

  public BookmarksGroupListVisitor(BookmarksGroupList bookmarksList, Context context, AsyncToken token,
      LibrarySnapshot librarySnapshot, DataListContinuationHelper continuationHelper) {
    super(bookmarksList, context, token, librarySnapshot, continuationHelper);
  }

  @Override
  protected final ArticleLayoutSelector getArticleLayoutSelector() {
    // Returns the static selector held by BookmarksGroupList, so all visitors share one instance
    // instead of each making its own.
    return BookmarksGroupList.LAYOUT_SELECTOR;
  }
}
