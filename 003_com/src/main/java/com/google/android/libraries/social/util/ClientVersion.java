package com.google.android.libraries.social.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * A utility class that provides the version of the application.
 */
public final class ClientVersion {

  /**
   * Null means not loaded yet; once set it is never reset.
   */
  private static Integer sVersionCode;
  private static Integer sVersionMajor;
  private static Integer sVersionMinor;
  private static Integer sVersionPatch;

  /**
   * Return the {@link android.content.pm.PackageInfo#versionCode} for the package identified in a
   * {@link Context}
   * @param context {@link Context} which identifies the package to return the version for.
   * @return {@link android.content.pm.PackageInfo#versionCode} for the identified package.
   */
  public static synchronized int from(Context context) {
    if (sVersionCode == null) {
      initialize(context);
    }
    return sVersionCode;
  }

  private static synchronized void initialize(Context context) {
    // Zeros first, so a failed lookup or parse leaves 0 instead of null and from() never retries.
    sVersionCode = 0;
    sVersionMajor = 0;
    sVersionMinor = 0;
    sVersionPatch = 0;
    try {
      PackageManager packageManager = context.getPackageManager();
      String packageName = context.getPackageName();
      PackageInfo info = packageManager.getPackageInfo(packageName, 0);
      sVersionCode = info.versionCode;

      // versionName format is major.minor.patch[.smaller-version-data].
      String versionName = info.versionName;
      // A null or "DEVELOPMENT" name sets all three parts to 999999999.
      if (versionName != null && !"DEVELOPMENT".equals(versionName)) {
        String[] versions = versionName.split("\\.");
        if (versions.length > 0) {
          sVersionMajor = Integer.parseInt(versions[0]);
        }
        if (versions.length > 1) {
          sVersionMinor = Integer.parseInt(versions[1]);
        }
        if (versions.length > 2) {
          sVersionPatch = Integer.parseInt(versions[2]);
        }
      } else {
        // This is a development package.
        sVersionMajor = 999999999;
        sVersionMinor = 999999999;
        sVersionPatch = 999999999;
      }
    } catch (PackageManager.NameNotFoundException e) {
    } catch (NumberFormatException e) {
    }
  }
}
