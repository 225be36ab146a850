package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.server.FifeTransform;

/**
 * Ranks transforms by how much of the image they keep: by pixel area, the original (no size)
 * ranking above every sized one; a missing transform ranks below all.
 */
public final class TransformUtil$TransformComparator {
  private TransformUtil$TransformComparator() {}

  public static float score(FifeTransform transform) {
    if (transform == null) {
      return -1f;
    }
    int width = transform.width();
    int height = transform.height();
    if (width <= 0 && height <= 0) {
      return Float.MAX_VALUE;
    }
    // A transform that fixes one side only is taken as square.
    if (width <= 0) {
      width = height;
    } else if (height <= 0) {
      height = width;
    }
    return (float) width * height;
  }

  /** Above 0 when first ranks above second, 0 when equal, below 0 otherwise. */
  public static int compare$ar$ds(FifeTransform first, FifeTransform second) {
    return Float.compare(score(first), score(second));
  }

  public static int compare$ar$ds$809bbf14_0(FifeTransform first, FifeTransform second) {
    return compare$ar$ds(first, second);
  }
}
