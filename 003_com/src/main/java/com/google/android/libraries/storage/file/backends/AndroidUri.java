package com.google.android.libraries.storage.file.backends;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * URIs of files in an app's own storage:
 * {@code android://<package>/<location>/<module>/<account>/<relative path>}, where location is
 * "files", "cache" or "managed" and account is "common" or {@code <type>:<name>}.
 */
public final class AndroidUri {
  public static final String SCHEME = "android";
  public static final String FILES_LOCATION = "files";
  public static final String CACHE_LOCATION = "cache";
  /** Files kept per account (under the files directory). */
  public static final String MANAGED_LOCATION = "managed";
  public static final String COMMON_ACCOUNT = "common";
  /** What a module name may be. */
  public static final Pattern MODULE_PATTERN = Pattern.compile("[a-z0-9_]+");

  private AndroidUri() {}

  public static AndroidUri$Builder builder(Context context) {
    return new AndroidUri$Builder(context);
  }
}
