/*
 * Blends two matrices entry by entry: both sets of nine values are copied at construction, and
 * each call writes the blend into the result.
 */
package com.google.apps.dots.android.dotslib.widget.magazines;

import android.graphics.Matrix;

/**
 * Pseudo-interpolator which linearly interpolates between two matrices.
 */
class MatrixInterpolator {

  private final float[] startValues = new float[9];
  private final float[] finishValues = new float[9];
  private final float[] tempValues = new float[9];

  public MatrixInterpolator(Matrix start, Matrix finish) {
    start.getValues(startValues);
    finish.getValues(finishValues);
  }

  public void getInterpolation(float input, Matrix result) {
    for (int i = 0; i < 9; i++) {
      // For an entry going from 1 to 3, input 0.25 gives 1 + 2 × 0.25 = 1.5; input 0 gives the
      // start and 1 the finish.
      tempValues[i] = startValues[i] + (finishValues[i] - startValues[i]) * input;
    }
    result.setValues(tempValues);
  }
}
