package com.google.apps.dots.android.dotslib.util;

import android.net.Uri;

/** Uri helpers. */
public final class UriUtil {
  private UriUtil() {}

  /** The query parameter, or null when absent or the uri has no query to read (opaque uris). */
  public static String getStringQueryParameterQuietly(Uri uri, String key) {
    try {
      return uri.getQueryParameter(key);
    } catch (UnsupportedOperationException | NullPointerException e) {
      return null;
    }
  }
}
