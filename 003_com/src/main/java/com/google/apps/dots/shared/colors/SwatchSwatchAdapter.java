/*
 * Wraps a Palette.Swatch as a SwatchAdapter and passes the HSL, population and RGB getters
 * straight through to it.
 */
package com.google.apps.dots.shared.colors;

import androidx.palette.graphics.Palette;

public final class SwatchSwatchAdapter implements SwatchAdapter {
  public final Palette.Swatch swatch;

  public SwatchSwatchAdapter(Palette.Swatch swatch) {
    // A null swatch is rejected here, so the getters never fail on it later.
    if (swatch == null) {
      throw new NullPointerException();
    }
    this.swatch = swatch;
  }

  public final float[] getHsl() {
    return swatch.getHsl();
  }

  public final int getPopulation() {
    return swatch.getPopulation();
  }

  public final int getRgb() {
    return swatch.getRgb();
  }

}
