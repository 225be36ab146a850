/*
 * Keeps a divider decoration on the account management actions list only while accountsAdapter has
 * items. Each reset, insert or remove reported to this observer recomputes it from that count.
 * dividerAdded remembers whether the decoration is on, so it is added or removed only once per
 * change between empty and non-empty.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$AdapterDataObserver;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountsAdapter;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.FirstItemDividerDecoration;

/** Divides the account management actions from the accounts above them, when there are any. */
final class HasSelectedAccountContentView$1 extends RecyclerView$AdapterDataObserver {
  private final AccountsAdapter accountsAdapter;
  private final RecyclerView actionsRecyclerView;
  private final FirstItemDividerDecoration divider;
  /**
   * Starts false; the decoration goes on at the first update that sees accounts.
   */
  private boolean dividerAdded;

  HasSelectedAccountContentView$1(AccountsAdapter accountsAdapter, RecyclerView actionsRecyclerView,
      FirstItemDividerDecoration divider) {
    this.accountsAdapter = accountsAdapter;
    this.actionsRecyclerView = actionsRecyclerView;
    this.divider = divider;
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
    // For example, going from 0 to 2 accounts adds the divider, 2 to 1 leaves it as it is, and 1
    // to 0 removes it.
    boolean show = accountsAdapter.getItemCount() > 0;
    if (show && !dividerAdded) {
      actionsRecyclerView.addItemDecoration(divider);
    } else if (!show && dividerAdded) {
      actionsRecyclerView.removeItemDecoration(divider);
    }
    dividerAdded = show;
  }
}
