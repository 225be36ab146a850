// Stand-in for the support library's ActivityCompat: androidx's under the support name.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
  protected ActivityCompat() {}

  /** Told the results of a permission request. */
  public interface OnRequestPermissionsResultCallback
      extends androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback {}
}
