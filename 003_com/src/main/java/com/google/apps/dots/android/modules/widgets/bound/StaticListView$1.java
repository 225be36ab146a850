/*
 * Adapter observer that handles every kind of change the same way: whole set, range changed,
 * inserted, removed or moved, it calls clearAndFill on the list view it was built with and ignores
 * the positions and counts.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.support.v7.widget.RecyclerView$AdapterDataObserver;

/** Refills the static list's rows whenever its adapter's data changes. */
final class StaticListView$1 extends RecyclerView$AdapterDataObserver {
  private final StaticListView listView;

  StaticListView$1(StaticListView listView) {
    this.listView = listView;
  }

  @Override
  public final void onChanged() {
    listView.clearAndFill();
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount) {
    listView.clearAndFill();
  }

  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    listView.clearAndFill();
  }

  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    listView.clearAndFill();
  }

  /**
   * A move also triggers a full refill rather than a reorder of the existing rows.
   */
  @Override
  public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    listView.clearAndFill();
  }
}
