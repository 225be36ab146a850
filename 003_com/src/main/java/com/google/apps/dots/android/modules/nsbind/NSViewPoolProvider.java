/*
 * Builds a fresh NSViewPool on each get() and sets a recycling cap per view type. Large types
 * share a memory-scaled cap, denylisted types get 0, the first carousel type and two table types
 * get 25, and the first tiny table type gets 100, applied in that order.
 */
package com.google.apps.dots.android.modules.nsbind;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.system.MemoryUtil;

/** Provides the {@link NSViewPool} to the {@link NSViewHeap}. */
public final class NSViewPoolProvider implements Provider {

  private final MemoryUtil util;
  private final int[] denylistedViewResIds;
  private final int[] largeScrapViewTypes;
  private final int[] carouselListItemsViewTypes;
  private final int[] tableItemsViewTypes;
  private final int[] tableTinyItemsViewTypes;

  public NSViewPoolProvider(MemoryUtil util, int[] denylistedViewResIds,
      int[] largeScrapViewTypes, int[] carouselListItemsViewTypes, int[] tableItemsViewTypes,
      int[] tableTinyItemsViewTypes) {
    this.util = util;
    this.denylistedViewResIds = denylistedViewResIds;
    this.largeScrapViewTypes = largeScrapViewTypes;
    this.carouselListItemsViewTypes = carouselListItemsViewTypes;
    this.tableItemsViewTypes = tableItemsViewTypes;
    this.tableTinyItemsViewTypes = tableTinyItemsViewTypes;
  }

  @Override
  public Object get() {
    NSViewPool pool = new NSViewPool(util, denylistedViewResIds, largeScrapViewTypes,
        carouselListItemsViewTypes, tableItemsViewTypes, tableTinyItemsViewTypes);
    // Computed once and reused for all fifteen large types; the number comes from MemoryUtil, not
    // from this class.
    int largeRecycledViews = pool.memoryUtil.scaleForMemoryClass(5, 3);
    // Reads exactly 15 entries, so a shorter array throws ArrayIndexOutOfBoundsException and extra
    // entries are ignored.
    for (int i = 0; i < 15; i++) {
      pool.setMaxRecycledViews(pool.largeScrapViewTypes[i], largeRecycledViews);
    }
    // Denylisted views are never recycled.
    for (int i = 0; i < 4; i++) {
      // Runs after the large-type loop, so a type listed in both gets 0 as its later setting.
      pool.setMaxRecycledViews(pool.denylistedViewResIds[i], 0);
    }
    pool.setMaxRecycledViews(pool.carouselListItemsViewTypes[0], 25);
    for (int i = 0; i < 2; i++) {
      pool.setMaxRecycledViews(pool.tableItemsViewTypes[i], 25);
    }
    pool.setMaxRecycledViews(pool.tableTinyItemsViewTypes[0], 100);
    return pool;
  }
}
