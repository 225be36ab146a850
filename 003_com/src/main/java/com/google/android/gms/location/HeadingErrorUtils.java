package com.google.android.gms.location;

/**
 * Helper functions for computation of heading error.
 *
 */
public final class HeadingErrorUtils {

  /**
   * Converts Gaussian 2-sigma heading error to 'kappa' of a Von Mises distribution.
   *
   * <p>Returns Float.POSITIVE_INFINITY when `ONE_SIGMA_GAUSSIAN_HEADING_ERROR_DEGREES` is 0.0, and
   * returns zero when `ONE_SIGMA_GAUSSIAN_HEADING_ERROR_DEGREES` is greater than or equal to 180
   * degrees.
   * 
   * @param oneSigmaGaussianHeadingErrorDegrees Gaussian 2-sigma error in degrees. Must be in the
   *     range [0.0, 180.0].
   */
  public static float gaussian2SigmaDegreesToVonMisesKappa(
      float oneSigmaGaussianHeadingErrorDegrees) {
    // At 180 degrees or more this returns 0 directly rather than using the formula. At 0 degrees
    // the denominator is 0, so the double division gives +Infinity, which casts to
    // Float.POSITIVE_INFINITY.
    if (oneSigmaGaussianHeadingErrorDegrees >= 180.0f) {
      return 0.0f;
    }
    // Worked example: 60 degrees gives cos 0.5, so kappa is 2 / 0.5 = 4.
    return (float)
        (2.0
            / (1.0
                - Math.cos(Math.toRadians(oneSigmaGaussianHeadingErrorDegrees))));
  }

  /**
   * Converts 'kappa' of a Von Mises distribution to Gaussian 2-sigma heading error.
   *
   * <p>Returns `180.0` when `KAPPA` is less than or equal to 1.0 and `0.0` when `KAPPA` is
   * Float.POSITIVE_INFINITY. Not possible to get `NaN` for any valid `float` input.
   * 
   * @param kappa Heading error in Von Mises distribution kappa parameter. Must be greater than 1.0.
   * @return Gaussian 2-sigma error in degrees. Must be in the range [0.0, 180.0].
   */
  public static float vonMisesKappaToGaussian2SigmaDegrees(float kappa) {
    // For kappa of 1 or less, 1 - 2/kappa drops to -1 or below, and acos would give NaN below -1.
    if (kappa <= 1.0f) {
      return 180.0f;
    }
    // This inverts the formula above: kappa 4 gives acos(0.5) = 60 degrees. Infinite kappa gives
    // acos(1) = 0.
    return (float) Math.toDegrees((float) Math.acos(1.0f - 2.0f / kappa));
  }

  /** Do not instantiate this class. */
  private HeadingErrorUtils() {}
}
