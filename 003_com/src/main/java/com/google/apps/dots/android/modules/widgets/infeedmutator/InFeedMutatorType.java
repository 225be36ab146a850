package com.google.apps.dots.android.modules.widgets.infeedmutator;

/** Kinds of in-feed mutators. */
public enum InFeedMutatorType {
  /**
   * Reordering these constants changes their ordinal() values and values() order.
   */
  FIREBALL_FILTER,
  FACET_SELECTOR
}
