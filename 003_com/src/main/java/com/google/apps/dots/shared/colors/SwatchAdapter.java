package com.google.apps.dots.shared.colors;

/**
 * Common accessors for a color swatch.
 */
public interface SwatchAdapter {
  /**
   * One swatch is exposed three ways: HSL values, population and RGB.
   */
  float[] getHsl();
  int getPopulation();
  int getRgb();
}
