package com.google.apps.dots.android.dotslib.util;

import android.graphics.Matrix;

/** Reads the scale and translation of a matrix without rotation or skew. */
public final class MatrixUtil {
  private static final float[] values = new float[9];

  private MatrixUtil() {}

  public static synchronized float getMatrixScale(Matrix matrix) {
    matrix.getValues(values);
    return values[Matrix.MSCALE_X];
  }

  /** Puts the translation into point[0] (x) and point[1] (y). */
  public static synchronized void getMatrixTranslation(Matrix matrix, float[] point) {
    matrix.getValues(values);
    point[0] = values[Matrix.MTRANS_X];
    point[1] = values[Matrix.MTRANS_Y];
  }
}
