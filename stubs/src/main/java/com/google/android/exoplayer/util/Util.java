// Stand-in for ExoPlayer's Util: null-safe equality, the user agent of an app.
package com.google.android.exoplayer.util;

public final class Util {
  private Util() {}

  public static boolean areEqual(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  /** "name/version (Linux;Android release) ExoPlayerLib": the app's version name, or "?" when unknown. */
  public static String getUserAgent(android.content.Context context, String applicationName) {
    String versionName;
    try {
      versionName =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      versionName = "?";
    }
    return applicationName + "/" + versionName + " (Linux;Android " + android.os.Build.VERSION.RELEASE
        + ") ExoPlayerLib";
  }
}
