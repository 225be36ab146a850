// Stand-in for the ads SDK's helpers its signal code uses (hex digits, the main-thread check).
package com.google.android.ads;

import android.os.Looper;

public class Utils {
  public static final char[] HEX_ARRAY_LOOKUP = "0123456789ABCDEF".toCharArray();

  public static boolean isMainThread() {
    return Looper.getMainLooper() == Looper.myLooper();
  }
}
