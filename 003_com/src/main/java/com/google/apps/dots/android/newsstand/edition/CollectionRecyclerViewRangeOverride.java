package com.google.apps.dots.android.newsstand.edition;

/**
 * Range override passed to the continuation preload listener of {@link CollectionRecyclerViewMixin}.
 */
public final class CollectionRecyclerViewRangeOverride {
  /**
   * Single stateless instance; only its identity is handed to the preload listener.
   */
  static final CollectionRecyclerViewRangeOverride INSTANCE = new CollectionRecyclerViewRangeOverride();

  private CollectionRecyclerViewRangeOverride() {}
}
