package com.google.apps.dots.android.modules.nsbind;

import android.content.Context;

import com.google.android.libraries.bind.view.ViewHeap;
import com.google.apps.dots.android.modules.system.MemoryUtil;

/** A NewsStand implementation of {@link ViewHeap}. */
public final class NSViewHeap extends ViewHeap {
  public static final int NO_OP = 0;

  /**
   * The heap never builds its pool directly. It gets pools from the provider, which applies the
   * per-view-type recycling limits.
   */
  public NSViewHeap(Context context, MemoryUtil memoryUtil, int[] denylistedViewResIds,
      int[] largeScrapViewTypes, int[] carouselListItemsViewTypes,
      int[] tableItemsViewTypes, int[] tableTinyItemsViewTypes) {
    super(context,
        new NSViewPoolProvider(memoryUtil, denylistedViewResIds, largeScrapViewTypes,
            carouselListItemsViewTypes, tableItemsViewTypes, tableTinyItemsViewTypes));
  }

  /**
   * The view heap factory's form: no view is denylisted (the pool provider reads four denylist
   * slots; these name no layout).
   */
  public NSViewHeap(Context context, MemoryUtil memoryUtil, int[] largeScrapViewTypes,
      int[] carouselListItemsViewTypes, int[] tableItemsViewTypes, int[] tableTinyItemsViewTypes) {
    this(context, memoryUtil, new int[4], largeScrapViewTypes, carouselListItemsViewTypes,
        tableItemsViewTypes, tableTinyItemsViewTypes);
  }
}
