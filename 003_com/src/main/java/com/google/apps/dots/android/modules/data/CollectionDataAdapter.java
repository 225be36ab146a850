package com.google.apps.dots.android.modules.data;

import com.google.android.libraries.bind.data.RecyclerViewAdapter;

/**
 * The adapter of a collection's card list: the bind library's RecyclerView adapter, with the
 * loading, empty and error views its screens set.
 */
public class CollectionDataAdapter extends RecyclerViewAdapter {

  public CollectionDataAdapter() {
    super();
  }

  /** The retry of the adapter's error view: its list, whose last refresh failed, refreshes again. */
  public static Runnable getRetryRunnable(CollectionDataAdapter adapter) {
    return new CollectionDataAdapter$2(adapter);
  }

  /** refreshErrorView under the name its callers use. */
  public final void refreshErrorView$ar$ds() {
    refreshErrorView();
  }
}
