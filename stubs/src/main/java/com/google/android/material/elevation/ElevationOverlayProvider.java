// Stand-in for Material Components' ElevationOverlayProvider: dark-theme elevation overlays are not
// drawn, so surface colors come back as given.
package com.google.android.material.elevation;

import android.content.Context;

public class ElevationOverlayProvider {
  public ElevationOverlayProvider(Context context) {
  }

  /** The overlay's settings as the theme gives them; the stand-in draws no overlay. */
  public ElevationOverlayProvider(
      boolean elevationOverlayEnabled, int elevationOverlayColor, int elevationOverlayAccentColor,
      int colorSurface, float displayDensity) {
  }

  public int compositeOverlay(int backgroundColor, float elevation) {
    return backgroundColor;
  }

  public int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
    return backgroundColor;
  }
}
