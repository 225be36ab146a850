/*
 * Wraps each swatch of the palette, in the palette's own order, in a SwatchSwatchAdapter and
 * returns them as a list sized to the swatch count.
 */
package com.google.apps.dots.shared.colors;

import android.support.v7.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

/**
 * Utilities for swatch adapters.
 */
public class SwatchAdapters {
  public static List<SwatchAdapter> getFromPalette(Palette palette) {
    List<Palette.Swatch> swatches = palette.getSwatches();
    List<SwatchAdapter> swatchAdapters = new ArrayList<SwatchAdapter>(swatches.size());
    for (Palette.Swatch swatch : swatches) {
      swatchAdapters.add(new SwatchSwatchAdapter(swatch));
    }
    return swatchAdapters;
  }
}
