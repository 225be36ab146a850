/*
 * Reads query parameters from an Android Uri without throwing, and tests whether a scheme is web.
 * The string reader returns null for a null uri or key or an opaque uri. The typed readers parse
 * that string and turn a missing or unparsable value into null.
 */
package com.google.apps.dots.android.modules.util.uri;

import android.net.Uri;

import com.google.common.base.Platform;

import java.util.regex.Pattern;

public final class UriUtil {

  /**
   * matches() needs the whole scheme to fit, case-insensitively, so "http" and "HTTPS" pass but
   * "httpx" does not.
   */
  private static final Pattern HTTP = Pattern.compile("https?", Pattern.CASE_INSENSITIVE);

  public static Float getFloatQueryParameterQuietly(Uri uri, String key) {
    String string = getStringQueryParameterQuietly(uri, key);
    if (string != null) {
      try {
        // "1.5" gives 1.5f; "abc" throws, is caught, and falls through to null.
        return Float.valueOf(Float.parseFloat(string));
      } catch (NumberFormatException ignored) {
      }
    }
    return null;
  }

  public static Integer getIntQueryParameterQuietly(Uri uri, String key) {
    String string = getStringQueryParameterQuietly(uri, key);
    if (string != null) {
      try {
        // "12" gives 12; "1.5" or "99999999999" (out of int range) throws and falls through to
        // null.
        return Integer.valueOf(Integer.parseInt(string));
      } catch (NumberFormatException ignored) {
      }
    }
    return null;
  }

  /** Returns null when the parameter is absent; otherwise whether it reads "true" (in any case). */
  public static Boolean getBooleanQueryParameterQuietly(Uri uri, String key) {
    String string = getStringQueryParameterQuietly(uri, key);
    return string == null ? null : Boolean.valueOf(Boolean.parseBoolean(string));
  }

  public static String getStringQueryParameterQuietly(Uri uri, String key) {
    // Uri.getQueryParameter throws UnsupportedOperationException on opaque URIs such as
    // "mailto:x", so those return null here instead.
    if (uri == null || key == null || !uri.isHierarchical()) {
      return null;
    }
    return uri.getQueryParameter(key);
  }

  public static boolean isHttpUri(Uri uri) {
    // A relative uri has a null scheme, which becomes "" and never matches.
    return HTTP.matcher(Platform.nullToEmpty(uri.getScheme())).matches();
  }

  public static boolean isHttpUri(String uri) {
    // A null or empty string returns false before any parsing.
    return !Platform.stringIsNullOrEmpty(uri) && isHttpUri(Uri.parse(uri));
  }
}
