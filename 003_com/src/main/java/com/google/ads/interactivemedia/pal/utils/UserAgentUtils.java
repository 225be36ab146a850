package com.google.ads.interactivemedia.pal.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/** Provides utility functions related to building a useragent string. */
public final class UserAgentUtils {
  private UserAgentUtils() {}

  private static String getLocaleString() {
    Locale locale = Locale.getDefault();
    // Uses the default locale at call time. If no country is set, the result ends with an
    // underscore, such as "en_".
    return String.format(
        // lowercase language + "_" + uppercase country
        "%s_%s", new Object[] {locale.getLanguage(), locale.getCountry()});
  }

  /** Builds a user-agent string based on the given package name, and version name. */
  public static String getUserAgent(Context context, boolean isAndroidTV) {
    String packageName = context.getApplicationContext().getPackageName();
    final String playerVersion = getVersionName(context, packageName);
    String localeString = getLocaleString();
    String androidBuild = String.valueOf(Build.ID);
    // Produces "package/version (Android release; locale; model; Build/id)". With isAndroidTV,
    // "Android" becomes "Android TV".
    return String.format(
        "%s/%s (%s %s; %s; %s; %s)",
        packageName,
        playerVersion,
        isAndroidTV ? "Android TV" : "Android",
        Build.VERSION.RELEASE,
        localeString,
        Build.MODEL,
        "Build/" + androidBuild);
  }

  /** Returns the version name of the provided package. */
  private static String getVersionName(Context context, String packageName) {
    try {
      PackageInfo packageInfo =
          context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
      // A null versionName becomes "", so the agent never contains the text "null".
      return packageInfo.versionName != null ? packageInfo.versionName : "";
    } catch (PackageManager.NameNotFoundException e) {
      // An unknown package also gives an empty version, leaving "package/ (".
      return "";
    }
  }
}
