package com.google.apps.dots.android.modules.nsbind.nested;

/**
 * When NestedListFilter shows a row that carries no inner list of its own, judged from the state
 * of the inner list with the row's inner-list id: loaded (no longer loading), empty (loaded with no
 * items) and non-empty (holding items).
 */
public enum NestedListUtil$CardVisibilityPredicate {
  ALWAYS_VISIBLE {
    @Override
    public boolean shouldShowCard$ar$ds(boolean loaded, boolean empty, boolean nonEmpty) {
      return true;
    }
  },
  LOADED {
    @Override
    public boolean shouldShowCard$ar$ds(boolean loaded, boolean empty, boolean nonEmpty) {
      return loaded;
    }
  },
  EMPTY {
    @Override
    public boolean shouldShowCard$ar$ds(boolean loaded, boolean empty, boolean nonEmpty) {
      return loaded && empty;
    }
  },
  LOADED_AND_NON_EMPTY {
    @Override
    public boolean shouldShowCard$ar$ds(boolean loaded, boolean empty, boolean nonEmpty) {
      return loaded && nonEmpty;
    }
  };

  public abstract boolean shouldShowCard$ar$ds(boolean loaded, boolean empty, boolean nonEmpty);
}
