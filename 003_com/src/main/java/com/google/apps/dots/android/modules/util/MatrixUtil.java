/*
 * Derives a single scale factor from a Matrix.
 */
package com.google.apps.dots.android.modules.util;

import android.graphics.Matrix;

public final class MatrixUtil {
  static final float[] scratchValues = new float[9];

  public static float getMatrixScale(Matrix matrix) {
    matrix.getValues(scratchValues);
    // Square root of the absolute determinant of the 2x2 part, so scaleX 2 with scaleY 8 gives 4.
    return (float) Math.sqrt(Math.abs(scratchValues[Matrix.MSCALE_X] * scratchValues[Matrix.MSCALE_Y]
        - scratchValues[Matrix.MSKEW_Y] * scratchValues[Matrix.MSKEW_X]));
  }
}
