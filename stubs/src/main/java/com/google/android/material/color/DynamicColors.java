// Stand-in for Material Components' DynamicColors: whether the device has dynamic colours.
package com.google.android.material.color;

import android.os.Build;

public final class DynamicColors {
  private DynamicColors() {
  }

  /** The platform's dynamic colour palettes came with Android 12. */
  public static boolean isDynamicColorAvailable() {
    return Build.VERSION.SDK_INT >= 31;
  }
}
