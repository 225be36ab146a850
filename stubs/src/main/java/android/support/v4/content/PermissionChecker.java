// Stand-in for the support library's PermissionChecker: whether the app holds a permission.
package android.support.v4.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionChecker {
  public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;
  public static final int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;
  public static final int PERMISSION_DENIED_APP_OP = PackageManager.PERMISSION_DENIED - 1;

  private PermissionChecker() {}

  public static int checkSelfPermission(Context context, String permission) {
    // This never returns PERMISSION_DENIED_APP_OP. The support library also checks the
    // permission's app op and can return that value.
    return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
        ? PERMISSION_GRANTED
        : PERMISSION_DENIED;
  }
}
