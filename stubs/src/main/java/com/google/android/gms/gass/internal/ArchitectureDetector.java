// Stand-in for the ad shield architecture detector: the app's CPU architecture as the program
// store names it (1 unknown, 2 arm, 3 arm64, 4 x86, 5 x86_64: an $ar$edu enum), from the device's
// supported ABIs.
package com.google.android.gms.gass.internal;

import android.content.Context;
import android.os.Build;
import com.google.android.gms.gass.AdShield2Logger;

public final class ArchitectureDetector {
  private ArchitectureDetector() {}

  public static int getAppArchitecture$ar$objectUnboxing$ar$edu(Context context, AdShield2Logger logger) {
    String abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    switch (abi) {
      case "armeabi-v7a":
        return 2;
      case "arm64-v8a":
        return 3;
      case "x86":
        return 4;
      case "x86_64":
        return 5;
      default:
        return 1;
    }
  }

  public static boolean isSupportedArchitecture$ar$edu(int architecture) {
    return architecture != 1;
  }
}
