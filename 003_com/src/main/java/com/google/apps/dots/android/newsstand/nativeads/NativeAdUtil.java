/*
 * Holds a class logger and a zero-valued NO_OP constant; no methods are defined.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.util.logd.Logd;

public final class NativeAdUtil {
  private static final Logd LOGD = Logd.get(NativeAdUtil.class);
  public static final int NO_OP = 0;
}
