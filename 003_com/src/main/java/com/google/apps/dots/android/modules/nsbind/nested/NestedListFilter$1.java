package com.google.apps.dots.android.modules.nsbind.nested;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;

/** Observes the inner lists: any change of one filters the outer list again. */
final class NestedListFilter$1 extends DataObserver {
  private final NestedListFilter filter;

  NestedListFilter$1(NestedListFilter filter) {
    this.filter = filter;
  }

  @Override
  public final void onDataChanged(DataChange dataChange) {
    filter.invalidate();
  }
}
