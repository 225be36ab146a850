/*
 * Builds an indexed parameter name by appending a positive index to a prefix, so "pi" and 3 give
 * "pi3"; other indexes log and yield "".
 */
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.internal.Log;

public final class Fields {
  public static String getParam(String str, int i) {
    if (i <= 0) {
      Log.e("index out of range for prefix", str);
      return "";
    }
    return str + i;
  }

  public static void impressionPrefix$ar$ds(int i) {
    getParam("pi", i);
  }
}
