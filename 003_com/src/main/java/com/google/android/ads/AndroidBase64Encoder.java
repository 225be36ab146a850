package com.google.android.ads;

import android.util.Base64;

/**
 * Base64 helpers backed by {@link android.util.Base64}.
 */
public final class AndroidBase64Encoder {

  public static byte[] decode$ar$ds$a5441410_0(String s) {
    final byte[] decodedBytes = Base64.decode(s, Base64.NO_WRAP);
    // An empty result for non-empty input means nothing could be decoded.
    if (decodedBytes.length == 0 && s.length() > 0) {
      throw new IllegalArgumentException("Unable to decode " + s);
    }
    return decodedBytes;
  }

  public static String encode(byte[] bytes, boolean urlSafe) {
    return Base64.encodeToString(bytes,
        urlSafe ? Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP : Base64.NO_WRAP);
  }
}
