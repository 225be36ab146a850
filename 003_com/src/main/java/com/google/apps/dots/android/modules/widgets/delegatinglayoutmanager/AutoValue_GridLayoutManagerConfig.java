/*
 * Immutable value class holding the three grid numbers given to the constructor. The accessors
 * return them unchanged, and equals, hashCode and toString use exactly these three ints, so
 * configs built from the same numbers compare equal and hash alike.
 */
package com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager;

final class AutoValue_GridLayoutManagerConfig extends GridLayoutManagerConfig {
  private final int viewWidth;
  private final int minCardWidth;
  public final int numCoreColumns;

  public AutoValue_GridLayoutManagerConfig(
      final int viewWidth,
      final int minCardWidth,
      final int numCoreColumns) {
    this.viewWidth = viewWidth;
    this.minCardWidth = minCardWidth;
    this.numCoreColumns = numCoreColumns;
  }

  @Override
  public final int viewWidth() {
    return viewWidth;
  }

  @Override
  public final int minCardWidth() {
    return minCardWidth;
  }

  @Override
  public final int numCoreColumns() {
    return numCoreColumns;
  }

  @Override
  public final String toString() {
    return "GridLayoutManagerConfig{viewWidth=" + viewWidth + ", minCardWidth=" + minCardWidth
        + ", numCoreColumns=" + numCoreColumns + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any GridLayoutManagerConfig, not only this class, so
    // another subclass with the same three values counts as equal.
    if (o instanceof GridLayoutManagerConfig) {
      GridLayoutManagerConfig that = (GridLayoutManagerConfig) o;
      return viewWidth == that.viewWidth()
          && minCardWidth == that.minCardWidth()
          && numCoreColumns == that.numCoreColumns();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in declaration order by xor then multiply; int overflow wraps silently,
    // which does no harm to a hash.
    int h = 1000003;
    h ^= viewWidth;
    h *= 1000003;
    h ^= minCardWidth;
    h *= 1000003;
    h ^= numCoreColumns;
    return h;
  }
}
