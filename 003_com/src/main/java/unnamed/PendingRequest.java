package unnamed;

import android.app.Activity;

/** A request started for a result or a permission, waiting for its answer under its request code. */
public abstract class PendingRequest {
  public final int requestCode;

  protected PendingRequest(int requestCode) {
    this.requestCode = requestCode;
  }

  public abstract void onActivityResult(Activity activity, int resultCode);

  public abstract void onPermissionsResult(Activity activity);
}
