// Stand-in for androidx's ActivityCompat: the platform's permission requests; an activity that
// implements OnRequestPermissionsResultCallback hears the results.
package androidx.core.app;

import android.app.Activity;
import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
  protected ActivityCompat() {}

  /** Told the results of a permission request. */
  public interface OnRequestPermissionsResultCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
  }

  public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
    activity.requestPermissions(permissions, requestCode);
  }

  public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
    return activity.shouldShowRequestPermissionRationale(permission);
  }

  public static void finishAfterTransition(Activity activity) {
    activity.finishAfterTransition();
  }

  public static void finishAffinity(Activity activity) {
    activity.finishAffinity();
  }

  public static void recreate(Activity activity) {
    activity.recreate();
  }
}
