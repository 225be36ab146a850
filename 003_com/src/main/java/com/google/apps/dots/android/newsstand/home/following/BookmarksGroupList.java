/*
 * Adapts the saved-articles list for the library shelf. It reports its own analytics screen name
 * and builds cards through BookmarksGroupListVisitor, which places articles with the shared
 * LAYOUT_SELECTOR.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.saved.BookmarksList;

final class BookmarksGroupList extends BookmarksList {
  /**
   * Static, so every visitor this list creates picks article layouts with one shared selector.
   */
  public static final ArticleLayoutSelector LAYOUT_SELECTOR =
      new BookmarksGroupList$$ExternalSyntheticLambda0();

  public BookmarksGroupList(Context context, Account account) {
    super(context, account);
  }

  @Override
  protected final String getAnalyticsScreenName() {
    return "Favorites";
  }

  @Override
  protected final CardListVisitor visitor(AsyncToken token, LibrarySnapshot librarySnapshot,
      DataListContinuationHelper continuationHelper) {
    // A new visitor is made on each call, carrying this list, its context and the given token,
    // snapshot and continuation helper.
    return new BookmarksGroupListVisitor(this, context, token, librarySnapshot, continuationHelper);
  }
}
