// Stand-in for androidx's PackageInfoCompat: the platform PackageInfo calls it stands for.
package androidx.core.content.pm;

import android.content.pm.PackageInfo;

public final class PackageInfoCompat {
  private PackageInfoCompat() {}

  public static long getLongVersionCode(PackageInfo info) {
    return info.getLongVersionCode();
  }
}
