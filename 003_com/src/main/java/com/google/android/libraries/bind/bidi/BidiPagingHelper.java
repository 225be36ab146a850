package com.google.android.libraries.bind.bidi;

import android.support.v4.view.PagerAdapter;

/**
 * Maps between logical page positions (in reading order) and visual ones (left to right). For a
 * right-to-left adapter of n pages, position p maps to n - 1 - p either way; otherwise positions
 * are the same.
 */
public final class BidiPagingHelper {
  private BidiPagingHelper() {}

  public static int getLogicalPosition(PagerAdapter adapter, int visualPosition) {
    return mirror(adapter, visualPosition);
  }

  public static int getVisualPosition(PagerAdapter adapter, int logicalPosition) {
    return mirror(adapter, logicalPosition);
  }

  private static int mirror(PagerAdapter adapter, int position) {
    if (adapter instanceof BidiAwarePagerAdapter && ((BidiAwarePagerAdapter) adapter).isRtl()) {
      return adapter.getCount() - 1 - position;
    }
    return position;
  }
}
