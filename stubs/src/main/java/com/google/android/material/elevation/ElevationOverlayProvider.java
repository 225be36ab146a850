// Stand-in for Material Components' ElevationOverlayProvider: dark-theme elevation overlays are not
// drawn, so surface colors come back as given.
package com.google.android.material.elevation;

import android.content.Context;

public class ElevationOverlayProvider {
  public ElevationOverlayProvider(Context context) {
  }

  public int compositeOverlay(int backgroundColor, float elevation) {
    return backgroundColor;
  }

  public int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
    return backgroundColor;
  }
}
