// Stand-in for androidx's BuildCompat: which Android version the host runs.
package androidx.core.os;

import android.os.Build;

public final class BuildCompat {
  /** A constant the shrinker left where a no-op class reference stood. */
  public static final int BuildCompat$ar$NoOp = 0;

  private BuildCompat() {}

  public static boolean isAtLeastPreReleaseCodename(String codename, String buildCodename) {
    if ("REL".equals(buildCodename)) {
      return false;
    }
    return buildCodename.toUpperCase(java.util.Locale.ROOT)
        .compareTo(codename.toUpperCase(java.util.Locale.ROOT)) >= 0;
  }

  public static boolean isAtLeastT() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  public static boolean isAtLeastU() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
  }

  public static boolean isAtLeastV() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
  }
}
