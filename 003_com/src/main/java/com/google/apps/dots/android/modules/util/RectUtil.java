package com.google.apps.dots.android.modules.util;

import android.graphics.RectF;

/**
 * Utility methods for android.graphics.RectF.
 */
public final class RectUtil {
  public static float areaOf(RectF rect) {
    return rect.width() * rect.height();
  }

  /** Sets this rect to the intersection of the two rects. */
  public static void intersectWith(RectF dst, RectF other) {
    // An empty other, or no overlap, always leaves dst empty. Without setEmpty, a failed intersect
    // would leave dst unchanged.
    if (other.isEmpty() || !dst.intersect(other)) {
      dst.setEmpty();
    }
  }

  public static boolean isEmpty(RectF rect) {
    // Only zero area counts as empty here; an inverted rect with both sides negative has positive
    // area.
    return areaOf(rect) == 0;
  }
}
