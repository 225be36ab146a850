package com.google.apps.dots.android.newsstand.util;

import android.content.pm.PackageManager;
import android.os.Process;

/** Checks on the apps that call into the program's exported services. */
public final class SecurityUtil {

  private SecurityUtil() {}

  /**
   * Refuses a caller unless it is this app or an app signed as this app is (the store that binds
   * the user content service ships under the same signature).
   */
  public static void checkCallerSignature(PackageManager packageManager, int callingUid) {
    if (callingUid != Process.myUid()
        && packageManager.checkSignatures(Process.myUid(), callingUid)
            != PackageManager.SIGNATURE_MATCH) {
      throw new SecurityException("Caller " + callingUid + " is not signed as this app");
    }
  }
}
