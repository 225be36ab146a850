/*
 * Holds the memory utility and the view-type arrays that NSViewPoolProvider reads right after
 * construction to set per-type recycling limits; beyond holding them, the pool adds nothing to
 * BindViewPool.
 */
package com.google.apps.dots.android.modules.nsbind;

import com.google.android.libraries.bind.view.BindViewPool;
import com.google.apps.dots.android.modules.system.MemoryUtil;

final class NSViewPool extends BindViewPool {

  public final MemoryUtil memoryUtil;
  public final int[] denylistedViewResIds;
  public final int[] largeScrapViewTypes;
  public final int[] carouselListItemsViewTypes;
  public final int[] tableItemsViewTypes;
  public final int[] tableTinyItemsViewTypes;

  /**
   * Keeps each array by reference, so later changes by the caller show through these fields; the
   * provider reads at least 4 denylist, 15 large, 1 carousel, 2 table and 1 tiny entry.
   */
  public NSViewPool(MemoryUtil memoryUtil, int[] denylistedViewResIds,
      int[] largeScrapViewTypes, int[] carouselListItemsViewTypes, int[] tableItemsViewTypes,
      int[] tableTinyItemsViewTypes) {
    this.memoryUtil = memoryUtil;
    this.denylistedViewResIds = denylistedViewResIds;
    this.largeScrapViewTypes = largeScrapViewTypes;
    this.carouselListItemsViewTypes = carouselListItemsViewTypes;
    this.tableItemsViewTypes = tableItemsViewTypes;
    this.tableTinyItemsViewTypes = tableTinyItemsViewTypes;
  }

  /** The older pool provider's form: no view is denylisted (as in the view heap's own form). */
  public NSViewPool(MemoryUtil memoryUtil, int[] largeScrapViewTypes,
      int[] carouselListItemsViewTypes, int[] tableItemsViewTypes, int[] tableTinyItemsViewTypes) {
    this(memoryUtil, new int[4], largeScrapViewTypes, carouselListItemsViewTypes,
        tableItemsViewTypes, tableTinyItemsViewTypes);
  }
}
