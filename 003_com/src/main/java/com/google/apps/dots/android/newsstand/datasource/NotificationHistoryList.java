/*
 * Card list for the fixed notification-history edition, which swaps in its own visitor. The list
 * builds a NotificationHistoryCardListVisitor and passes itself in, so the visitor can read the
 * list's context and layout selector. After the inherited post-processing, the visitor appends a
 * divider decoration to each card but the last. Every article is given the notification layout.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

/** {@link EditionCardListImpl} for the User's Notification History */
public final class NotificationHistoryList extends EditionCardListImpl {
  public NotificationHistoryList(Context context, Account account) {
    super(context, account, EditionUtil.NOTIFICATION_HISTORY_EDITION);
  }

  /**
   * Ignores all three arguments, so every article in this list gets the notification layout,
   * whatever its position.
   */
  public final ArticleLayoutSelector articleLayoutSelector =
      (collectionInfo, isFirst, isLast) -> CardArticleItemLayout.LAYOUT_NOTIFICATION.layoutResId;

  @Override
  protected CardListVisitor visitor(
      AsyncToken token,
      LibrarySnapshot librarySnapshot,
      DataListContinuationHelper dataListContinuationHelper) {
    // Passes this list so the visitor can reach its context and articleLayoutSelector.
    return new NotificationHistoryCardListVisitor(
        this, context, token, librarySnapshot, dataListContinuationHelper);
  }

  public static final class NotificationHistoryCardListVisitor
      extends EditionCardListImpl$EditionCardListVisitor {

    /**
     * Typed reference to the owning list, kept for its context and layout selector.
     */
    final NotificationHistoryList list;

    public NotificationHistoryCardListVisitor(
        NotificationHistoryList list,
        Context context,
        AsyncToken token,
        LibrarySnapshot librarySnapshot,
        DataListContinuationHelper dataListContinuationHelper) {
      super(list, context, token, librarySnapshot, dataListContinuationHelper);
      this.list = list;
    }

    @Override
    public void postProcess(ContinuationTraverser$ContinuationTraversal state) {
      // Runs the inherited post-processing first, so the dividers go onto the cards in resultsList
      // as the parent leaves it.
      super.postProcess(state);
      // Add a divider below every card except the last one.
      for (int i = 0; i < resultsList.size() - 1; i++) {
        Data card = resultsList.get(i);
        // A fresh builder is taken for each card and then changed, so a margin change for one card
        // cannot carry over to another.
        DividerDecoration$Builder builder = DividerDecoration.defaultDivider(list.context, 80);
        builder.horizMarginPx = 0;
        // For example, with three cards, cards 0 and 1 each get a divider. With zero or one card
        // the loop bound is at most zero, so nothing is added.
        BoundItemDecoration.append(card, builder.build());
      }
    }

    @Override
    public void postProcess(NodeTraversal state) {
      // Sends this overload to the same divider logic. A state that is not a ContinuationTraversal
      // throws ClassCastException.
      postProcess((ContinuationTraverser$ContinuationTraversal) state);
    }

    @Override
    protected ArticleLayoutSelector getArticleLayoutSelector() {
      return list.articleLayoutSelector;
    }
  }
}
