/*
 * Maps an integer shape key to a shape from the current MaterialTheme. The result is either a
 * theme shape as it stands or a copy with some corners squared off, and keys it does not handle
 * fall back to a circle. Snackbar and TextField call getShape with fixed keys, and both getValue
 * methods only forward to it.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.DpCornerSize;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class ShapesKt {
  public static final int NoOp;

  static {
    NoOp = 0;
    // Reading a field makes sure ShapeDefaults is initialized together with this class.
    CornerBasedShape extraSmall = ShapeDefaults.ExtraSmall;
  }

  // Resolves a shape key to the matching shape of the current theme.
  public static final Shape getShape(int shapeKey, Composer $composer) {
    Shape shape;
    CornerBasedShape large;
    Shapes shapes = MaterialTheme.getShapes$ar$ds($composer);
    // Throws NullPointerException if the theme yields no Shapes, before the key is read.
    shapes.getClass();
    // The key is shifted down by one, so key 6 reaches case 5 (top(shapes.extraSmall)) and key 5
    // reaches case 4 (shapes.extraSmall); keys 1 and 7, anything below 1 and anything above 13 hit
    // the default CircleShape.
    switch (shapeKey - 1) {
      case 1:
        shape = shapes.extraLarge;
        break;
      case 2:
        shape = shapes.extraLargeIncreased;
        break;
      case 3:
        shape = top(shapes.extraLarge);
        break;
      case 4:
        shape = shapes.extraSmall;
        break;
      case 5:
        shape = top(shapes.extraSmall);
        break;
      case 7:
        shape = shapes.large;
        break;
      case 8:
        large = shapes.large;
        large.getClass();
        // Only the corners given as zero-size DpCornerSize change and the null slots keep the
        // corners of shapes.large, so here the top-start and bottom-start corners become square.
        shape = CornerBasedShape.copy$default$ar$ds$d213662e_0(large, new DpCornerSize(0.0f), null, null, new DpCornerSize(0.0f), 6);
        break;
      case 9:
        shape = shapes.largeIncreased;
        break;
      case 10:
        large = shapes.large;
        large.getClass();
        // Mirror of case 8: top-end and bottom-end become square, and the start corners keep the
        // large radius.
        shape = CornerBasedShape.copy$default$ar$ds$d213662e_0(large, null, new DpCornerSize(0.0f), new DpCornerSize(0.0f), null, 9);
        break;
      case 11:
        shape = top(shapes.large);
        break;
      case 12:
        shape = shapes.medium;
        break;
      default:
        shape = RoundedCornerShapeKt.CircleShape;
        break;
    }
    return shape;
  }

  public static final CornerBasedShape top(CornerBasedShape cornerShape) {
    cornerShape.getClass();
    DpCornerSize bottomCorner = new DpCornerSize(0.0f);
    // Keeps both top corners and zeroes bottom-end and bottom-start, giving a shape rounded only
    // along its top edge.
    return CornerBasedShape.copy$default$ar$ds$d213662e_0(cornerShape, null, null, new DpCornerSize(0.0f), bottomCorner, 3);
  }

  // The names the callers use for getShape (the shrinker's names of the Material 3 token lookup).
  public static final Shape getValue(int shapeKey, Composer composer) {
    return getShape(shapeKey, composer);
  }

  public static final Shape getValue$ar$ds$9e9e863d_0$ar$edu(int shapeKey, Composer composer) {
    return getShape(shapeKey, composer);
  }
}
