package com.google.apps.dots.android.dotslib.util;

import android.graphics.Rect;
import android.graphics.RectF;

public class RectUtil {

  public static void intersectWith(RectF lhs, RectF rhs) {
    // lhs is mutated. When there is no overlap, RectF.intersect leaves lhs unchanged, so it is
    // emptied here explicitly.
    if (rhs.isEmpty() || !lhs.intersect(rhs)) {
      lhs.setEmpty();
    }
  }

  public static boolean contains(RectF lhs, RectF rhs) {
    // An empty rhs counts as contained in any rect.
    return rhs.isEmpty() || lhs.contains(rhs);
  }

  public static float areaOf(RectF rect) {
    return rect.width() * rect.height();
  }

  public static boolean isEmpty(RectF rect) {
    // Only zero width or zero height counts. An inverted rect, such as width -2 and height 3, has
    // area -6 and is not empty.
    return areaOf(rect) == 0f;
  }

  public static void scale(RectF rect, float scale) {
    rect.left *= scale;
    rect.top *= scale;
    rect.right *= scale;
    rect.bottom *= scale;
  }

  /* Divides each side in place using integer division */
  public static void divide(Rect rect, int divisor) {
    // Integer division truncates toward zero, so -3 / 2 is -1. A divisor of 0 throws
    // ArithmeticException.
    rect.left /= divisor;
    rect.top /= divisor;
    rect.right /= divisor;
    rect.bottom /= divisor;
  }

  /**
   * Takes outer rect, subtracts inner rect, and sets result to diff. This works well when they two
   * share a pair of sides, such that the result is necessarily rectangular. Mutates diff.
   */
  public static void subtract(Rect outer, Rect inner, Rect diff) {
    // Initialize diff to be the outer rectangle.
    diff.left = outer.left;
    diff.top = outer.top;
    diff.right = outer.right;
    diff.bottom = outer.bottom;
    // With fewer than three shared sides, diff is left equal to outer.
    int sideSharedCount = 0;
    sideSharedCount += (outer.left == inner.left) ? 1 : 0;
    sideSharedCount += (outer.top == inner.top) ? 1 : 0;
    sideSharedCount += (outer.right == inner.right) ? 1 : 0;
    sideSharedCount += (outer.bottom == inner.bottom) ? 1 : 0;
    if (sideSharedCount == 4) {
      // Both rectangles are identical; make the output have no area.
      diff.right = diff.left;
      diff.bottom = diff.top;
    } else if (sideSharedCount == 3) {
      // Only one side is different between the input rectangles; cut off the corresponding side of
      // the output.
      if (outer.left != inner.left) {
        // Example: outer (0,0,10,10) and inner (4,0,10,10) differ only on the left, so diff
        // becomes (0,0,4,10).
        diff.right = inner.left;
      }
      if (outer.top != inner.top) {
        diff.bottom = inner.top;
      }
      if (outer.right != inner.right) {
        diff.left = inner.right;
      }
      if (outer.bottom != inner.bottom) {
        diff.top = inner.bottom;
      }
    }
  }

  public static void round(RectF rect) {
    // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
    rect.left = Math.round(rect.left);
    rect.top = Math.round(rect.top);
    rect.right = Math.round(rect.right);
    rect.bottom = Math.round(rect.bottom);
  }

}
