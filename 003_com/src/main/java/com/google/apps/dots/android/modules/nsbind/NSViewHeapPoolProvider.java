/*
 * Builds a new NSViewPool on every get() from the memory helper and the four view-type arrays
 * given at construction. It then limits how many recycled views of chosen types the pool may keep.
 * Large scrap types get a cap scaled by the device's memory class, and the carousel and table
 * types get fixed caps of 25 or 100.
 */
package com.google.apps.dots.android.modules.nsbind;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.system.MemoryUtil;

public final class NSViewHeapPoolProvider implements Provider {
    public final int[] carouselListItemsViewTypes;
    public final int[] largeScrapViewTypes;
    public final MemoryUtil memoryUtil;
    public final int[] tableItemsViewTypes;
    public final int[] tableTinyItemsViewTypes;

    public NSViewHeapPoolProvider(MemoryUtil memoryUtil, int[] largeScrapViewTypes, int[] carouselListItemsViewTypes, int[] tableItemsViewTypes, int[] tableTinyItemsViewTypes) {
        this.memoryUtil = memoryUtil;
        this.largeScrapViewTypes = largeScrapViewTypes;
        this.carouselListItemsViewTypes = carouselListItemsViewTypes;
        this.tableItemsViewTypes = tableItemsViewTypes;
        this.tableTinyItemsViewTypes = tableTinyItemsViewTypes;
    }

    @Override
    public final Object get() {
        int i = NSViewHeap.NO_OP;
        NSViewPool pool = new NSViewPool(this.memoryUtil, this.largeScrapViewTypes, this.carouselListItemsViewTypes, this.tableItemsViewTypes, this.tableTinyItemsViewTypes);
        MemoryUtil memoryUtil = pool.memoryUtil;
        int[] largeScrapViewTypes = pool.largeScrapViewTypes;
        // One cap is shared by all large scrap types, taken from the memory class helper with the
        // arguments 5 and 3.
        int scaleForMemoryClass = memoryUtil.scaleForMemoryClass(5, 3);
        // Reads exactly the first 18 entries, so largeScrapViewTypes must hold at least 18 or this
        // throws ArrayIndexOutOfBoundsException; entries past the eighteenth get no cap here.
        for (int i2 = 0; i2 < 18; i2++) {
            pool.setMaxRecycledViews(largeScrapViewTypes[i2], scaleForMemoryClass);
        }
        // Only the first carousel type is capped here, and below only the first two table types
        // and the first tiny type; other entries in those arrays are left as the pool has them.
        pool.setMaxRecycledViews(pool.carouselListItemsViewTypes[0], 25);
        int[] tableItemsViewTypes = pool.tableItemsViewTypes;
        for (int i2 = 0; i2 < 2; i2++) {
            pool.setMaxRecycledViews(tableItemsViewTypes[i2], 25);
        }
        pool.setMaxRecycledViews(pool.tableTinyItemsViewTypes[0], 100);
        return pool;
    }
}
