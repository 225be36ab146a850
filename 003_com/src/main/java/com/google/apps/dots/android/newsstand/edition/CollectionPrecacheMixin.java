/*
 * Prepopulates a fragment's view pool with card layouts each time the fragment resumes, and
 * destroys the prepopulator when the fragment's view is destroyed. The map of layouts to counts
 * comes from the current CollectionEdition, or from a built-in default map when the edition
 * returns none. Nothing happens until viewPoolPrepopulator is assigned, which this class never
 * does.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.util.SparseIntArray;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.ViewPoolPrepopulator;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Supplier;

/** Precaches collection resources. */
final class CollectionPrecacheMixin implements LifecycleObserver, LifecycleInterfaces$OnResume,
    FragmentInterfaces$OnDestroyView {

  /** Default set of layout resources to precache. */
  private static final SparseIntArray DEFAULT_PRECACHE_VIEW_LAYOUTS = new SparseIntArray();

  static {
    // Keys are layout resource ids and values are the counts passed for them: three for the
    // article item and two for each other card layout.
    DEFAULT_PRECACHE_VIEW_LAYOUTS.put(R.layout.card_article_item, 3);
    DEFAULT_PRECACHE_VIEW_LAYOUTS.put(R.layout.card_carousel_story_newscast, 2);
    DEFAULT_PRECACHE_VIEW_LAYOUTS.put(R.layout.card_article_item_newscast, 2);
    DEFAULT_PRECACHE_VIEW_LAYOUTS.put(R.layout.card_article_item_compact_content, 2);
  }

  public static final int NO_OP = 0;

  public final NSFragment fragment;
  public ViewPoolPrepopulator viewPoolPrepopulator;
  private final Supplier<Edition> editionSupplier;

  CollectionPrecacheMixin(NSFragment fragment, Lifecycle lifecycle,
          Supplier<Edition> editionSupplier) {
    this.fragment = fragment;
    this.editionSupplier = editionSupplier;
    lifecycle.addObserver$ar$ds(this);
  }

  // Lifecycle transition methods.

  @Override
  public final void onDestroyView() {
    // The prepopulator may never have been assigned, so it is checked for null before being
    // destroyed.
    if (viewPoolPrepopulator != null) {
      viewPoolPrepopulator.destroy();
    }
  }

  @Override
  public final void onResume() {
    if (viewPoolPrepopulator != null) {
      // The edition is read at resume time, so the supplier's current value is used; a null
      // edition or a non-collection edition skips prepopulating.
      Edition e = editionSupplier.get();
      if (e instanceof CollectionEdition) {
        SparseIntArray precacheViewLayoutIds = ((CollectionEdition) e).precacheViewLayoutIds();
        // Only a null map falls back to the static default; an empty non-null map is passed
        // through as it is.
        precacheViewLayoutIds =
            (precacheViewLayoutIds != null) ? precacheViewLayoutIds : DEFAULT_PRECACHE_VIEW_LAYOUTS;
        // Runs on every resume; whether work repeats is left to prepopulateIfNeeded.
        viewPoolPrepopulator.prepopulateIfNeeded(precacheViewLayoutIds);
      }
    }
  }
}
