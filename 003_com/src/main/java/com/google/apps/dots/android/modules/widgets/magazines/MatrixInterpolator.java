/*
 * Copies the nine values of a start and a finish Matrix into arrays when constructed, with
 * tempValues as a scratch array of the same size.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.Matrix;

final class MatrixInterpolator {

  public final float[] finishValues = new float[9];
  public final float[] startValues = new float[9];
  public final float[] tempValues = new float[9];

  public MatrixInterpolator(Matrix startMatrix, Matrix finishMatrix) {
    startMatrix.getValues(startValues);
    finishMatrix.getValues(finishValues);
  }
}
