/*
 * Observer holding the pager adapter it was built with, filtering data changes before they reach
 * the adapter's notifyDataSetChanged.
 */
package com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;

/** Refreshes the pager when its list's items (their keys) change. */
final class FragmentDataPagerAdapter$1 extends DataObserver {
  private final FragmentDataPagerAdapter adapter;

  FragmentDataPagerAdapter$1(FragmentDataPagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onDataChanged(DataChange dataChange) {
    // A change that leaves the keys alone is dropped without notifying the adapter.
    if (dataChange.affectsPrimaryKey) {
      adapter.notifyDataSetChanged();
    }
  }
}
