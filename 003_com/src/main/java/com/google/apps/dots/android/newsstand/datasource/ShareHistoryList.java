/*
 * Shows the sharing-history edition as a card list. It reuses EditionCardListImpl with
 * EditionUtil.SHARING_HISTORY_EDITION. The feed card list is the base list passed through
 * ShareDenylistFilter. Cards come from a visitor that inherits all its behaviour from the base
 * edition visitor.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.datasource.filter.ShareDenylistFilter;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

public final class ShareHistoryList extends EditionCardListImpl {

  // Every article in the share history uses the notification layout.
  public final ArticleLayoutSelector articleLayoutSelector =
      (collection, compactStyle, shorten) -> CardArticleItemLayout.LAYOUT_NOTIFICATION.layoutResId;

  public ShareHistoryList(Context context, Account account) {
    super(context, account, EditionUtil.SHARING_HISTORY_EDITION);
  }

  @Override
  public DataList getFeedCardList() {
    // Each call wraps the base feed list in a new filtered view using a fresh ShareDenylistFilter.
    return super.getFeedCardList().filter$ar$class_merging(new ShareDenylistFilter());
  }

  @Override
  protected CardListVisitor visitor(
      AsyncToken token,
      LibrarySnapshot librarySnapshot,
      DataListContinuationHelper continuationHelper) {
    // Uses the context the base class holds, together with the token, snapshot and continuation
    // helper passed in.
    return new ShareHistoryCardListVisitor(context, token, librarySnapshot, continuationHelper);
  }

  /**
   * Adds no overrides, so cards are built exactly as the base edition visitor builds them.
   */
  private class ShareHistoryCardListVisitor extends EditionCardListImpl$EditionCardListVisitor {

    public ShareHistoryCardListVisitor(
        Context context,
        AsyncToken token,
        LibrarySnapshot librarySnapshot,
        DataListContinuationHelper continuationHelper) {
      // The enclosing list is passed as the first argument, ahead of the visitor's own inputs.
      super(ShareHistoryList.this, context, token, librarySnapshot, continuationHelper);
    }
  }
}
