// Stand-in for Play services' uid checks, through the package manager.
package com.google.android.gms.common.util;

import android.content.Context;
import java.util.Arrays;

public final class UidVerifier {
  private UidVerifier() {}

  public static boolean uidHasPackageName(Context context, int uid, String packageName) {
    String[] packages = context.getPackageManager().getPackagesForUid(uid);
    return packages != null && Arrays.asList(packages).contains(packageName);
  }

  public static boolean isGooglePlayServicesUid(Context context, int uid) {
    // Only the package name is compared here, while the real method also requires that package to
    // carry the Play services signature.
    return uidHasPackageName(context, uid, "com.google.android.gms");
  }
}
