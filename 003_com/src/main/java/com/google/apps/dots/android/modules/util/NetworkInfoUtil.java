package com.google.apps.dots.android.modules.util;

import android.net.NetworkInfo;

/** Null-safe reads of a NetworkInfo (null when there is no active network). */
public final class NetworkInfoUtil {
  private NetworkInfoUtil() {}

  public static boolean isConnected(NetworkInfo networkInfo) {
    return networkInfo != null && networkInfo.isConnected();
  }
}
