// Stand-in for Google's IsEmulator utility: tells an emulator from a device by the build's
// properties (QEMU kernel, generic/emulator fingerprints and products).
package com.google.android.apps.common.util.isemulator;

import android.os.Build;

public final class IsEmulator {
  private IsEmulator() {}

  /** True on Android's emulator, whose build runs on a QEMU kernel. */
  public static boolean isEmulator() {
    return "1".equals(systemProperty("ro.kernel.qemu")) || Build.HARDWARE.contains("goldfish")
        || Build.HARDWARE.contains("ranchu");
  }

  /** Also true for builds that only look like emulator images (generic fingerprints or SDK products). */
  public static boolean isProbablyEmulator() {
    return isEmulator() || Build.FINGERPRINT.startsWith("generic")
        || Build.PRODUCT.contains("sdk") || Build.MODEL.contains("Emulator");
  }

  private static String systemProperty(String name) {
    try {
      Class<?> systemProperties = Class.forName("android.os.SystemProperties");
      return (String) systemProperties.getMethod("get", String.class).invoke(null, name);
    } catch (ReflectiveOperationException | RuntimeException e) {
      return "";
    }
  }
}
