/*
 * Sets the top padding of the top cards list to the card spacing dimension while its adapter has
 * items, and to zero when it is empty. It reruns on every reset, insert or remove.
 * updateTopCardTopPadding is not private, so it can also be called directly, for example for the
 * first layout.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$AdapterDataObserver;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardsAdapter;

/** Gives the top cards their top spacing only while there are any. */
final class HasSelectedAccountContentView$3 extends RecyclerView$AdapterDataObserver {
  private final HasSelectedAccountContentView view;
  private final DynamicCardsAdapter topCardsAdapter;
  private final RecyclerView topCardsRecyclerView;

  HasSelectedAccountContentView$3(HasSelectedAccountContentView view, DynamicCardsAdapter topCardsAdapter,
      RecyclerView topCardsRecyclerView) {
    this.view = view;
    this.topCardsAdapter = topCardsAdapter;
    this.topCardsRecyclerView = topCardsRecyclerView;
  }

  @Override
  public void onChanged() {
    updateTopCardTopPadding();
  }

  @Override
  public void onItemRangeInserted(int positionStart, int itemCount) {
    updateTopCardTopPadding();
  }

  @Override
  public void onItemRangeRemoved(int positionStart, int itemCount) {
    updateTopCardTopPadding();
  }

  final void updateTopCardTopPadding() {
    // For example, 0 items gives 0 pixels of padding, and 1 or more gives the pixel size of
    // account_menu_cards_vertical_spacing.
    int top = topCardsAdapter.getItemCount() > 0
        ? view.getResources().getDimensionPixelSize(R.dimen.account_menu_cards_vertical_spacing)
        : 0;
    // Only the top padding changes; left, right and bottom are read back so they keep their
    // values.
    topCardsRecyclerView.setPadding(
        topCardsRecyclerView.getPaddingLeft(), top, topCardsRecyclerView.getPaddingRight(),
        topCardsRecyclerView.getPaddingBottom());
  }
}
