/*
 * Fragment mixin that tops up a view pool with pre-inflated card layouts each time the fragment
 * resumes. It registers itself with the lifecycle in its constructor. No work happens until the
 * viewPoolPrepopulator field is set from outside, and that prepopulator is destroyed along with
 * the fragment's view. Target counts per layout come from the edition supplier, with a default
 * table as the fallback.
 */
package com.google.apps.dots.android.modules.edition.mixins;

import android.util.SparseIntArray;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.card.ViewPoolPrepopulator;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.common.base.Supplier;

public final class CollectionPrecacheMixin implements LifecycleObserver, LifecycleInterfaces$OnResume, FragmentInterfaces$OnDestroyView {
    /**
     * Maps a layout resource id to the number of views wanted in the pool; used when a collection
     * edition returns no map of its own.
     */
    private static final SparseIntArray DEFAULT_PRECACHE_VIEW_LAYOUTS = new SparseIntArray();
    public final NSFragment fragment;
    private final Supplier getEdition;
    public ViewPoolPrepopulator viewPoolPrepopulator;

    static {
        DEFAULT_PRECACHE_VIEW_LAYOUTS.put(R.layout.card_article_item, 3);
        DEFAULT_PRECACHE_VIEW_LAYOUTS.put(R.layout.card_article_item_compact_content, 2);
    }

    public CollectionPrecacheMixin(NSFragment fragment, Lifecycle lifecycle, Supplier editionSupplier) {
        this.fragment = fragment;
        this.getEdition = editionSupplier;
        lifecycle.addObserver$ar$ds(this);
    }

    @Override
    public final void onDestroyView() {
        ViewPoolPrepopulator viewPoolPrepopulator = this.viewPoolPrepopulator;
        if (viewPoolPrepopulator != null) {
            viewPoolPrepopulator.destroy();
        }
    }

    @Override
    public final void onResume() {
        // Nothing runs until viewPoolPrepopulator is assigned, and an edition that is not a
        // CollectionEdition queues nothing.
        if (this.viewPoolPrepopulator != null) {
            Object edition = this.getEdition.get();
            if (edition instanceof CollectionEdition) {
                SparseIntArray sparseIntArray = ((CollectionEdition) edition).precacheViewLayoutIds();
                if (sparseIntArray == null) {
                    sparseIntArray = DEFAULT_PRECACHE_VIEW_LAYOUTS;
                }
                ViewPoolPrepopulator viewPoolPrepopulator = this.viewPoolPrepopulator;
                // Filling the queue is guarded by a main-thread check.
                AsyncUtil.checkMainThread();
                // Queue only as many inflations as are missing from the pool for each layout.
                for (int i = 0; i < sparseIntArray.size(); i++) {
                    int keyAt = sparseIntArray.keyAt(i);
                    int valueAt = sparseIntArray.valueAt(i);
                    // Example: with a target of 3 card_article_item views and 1 already in scrap,
                    // 2 are queued. If 4 are in scrap, the count is negative and the inner loop
                    // adds nothing.
                    int scrapCount = valueAt - viewPoolPrepopulator.viewPool.getScrapCount(keyAt);
                    for (int i2 = 0; i2 < scrapCount; i2++) {
                        viewPoolPrepopulator.layoutResIdQueue.add(Integer.valueOf(keyAt));
                    }
                }
                viewPoolPrepopulator.startAsyncInflation();
            }
        }
    }
}
