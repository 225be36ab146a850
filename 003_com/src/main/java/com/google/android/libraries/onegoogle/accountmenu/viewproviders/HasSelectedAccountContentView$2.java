/*
 * Recomputes the selected account's expander whenever an observed adapter resets, inserts or
 * removes items. It does this by calling updateSelectedAccountTrailingDrawable with the accounts
 * and actions adapters. Item changes and moves keep the observer's default handling and do not
 * trigger it.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.support.v7.widget.RecyclerView$AdapterDataObserver;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountsAdapter;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardsAdapter;

/** Shows the selected account's expander only while the list under it has content. */
final class HasSelectedAccountContentView$2 extends RecyclerView$AdapterDataObserver {
  private final HasSelectedAccountContentView view;
  private final AccountsAdapter accountsAdapter;
  private final DynamicCardsAdapter actionsAdapter;

  HasSelectedAccountContentView$2(HasSelectedAccountContentView view, AccountsAdapter accountsAdapter,
      DynamicCardsAdapter actionsAdapter) {
    this.view = view;
    this.accountsAdapter = accountsAdapter;
    this.actionsAdapter = actionsAdapter;
  }

  @Override
  public void onChanged() {
    update();
  }

  @Override
  public void onItemRangeInserted(int positionStart, int itemCount) {
    update();
  }

  @Override
  public void onItemRangeRemoved(int positionStart, int itemCount) {
    update();
  }

  private void update() {
    // The view's accountMenuManager is read at each call, so it must be set before the adapters
    // report changes.
    view.updateSelectedAccountTrailingDrawable(view.accountMenuManager, accountsAdapter, actionsAdapter);
  }
}
