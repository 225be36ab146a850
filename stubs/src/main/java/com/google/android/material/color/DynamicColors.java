// Stand-in for Material Components' DynamicColors: whether the device has dynamic colours.
package com.google.android.material.color;

import android.content.Context;
import android.os.Build;

public final class DynamicColors {
  private DynamicColors() {
  }

  /** The platform's dynamic colour palettes came with Android 12. */
  public static boolean isDynamicColorAvailable() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
  }

  /**
   * The context with the dynamic colour theme overlay where dynamic colours are available; this
   * stand-in has no such overlay, so the context is returned as it is.
   */
  public static Context wrapContextIfAvailable(Context context) {
    return context;
  }
}
