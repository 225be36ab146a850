// Stand-in for Play services' DynamiteModule: code modules that Play services hands to apps. This
// machine has no Play services, so no module has a version and loading one fails.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
  /** Load the newest of the app's and Play services' copies, preferring Play services'. */
  public static final Object PREFER_REMOTE = new Object();

  public final Context mModuleContext;

  private DynamiteModule(Context moduleContext) {
    this.mModuleContext = moduleContext;
  }

  public static int getLocalVersion(Context context, String moduleId) {
    return 0;
  }

  public static int getRemoteVersion(Context context, String moduleId) {
    return 0;
  }

  public static DynamiteModule load(Context context, Object versionPolicy, String moduleId) throws LoadingException {
    throw new LoadingException("No acceptable module " + moduleId + " found. Local version is 0 and remote version is 0.");
  }

  public IBinder instantiate(String className) throws LoadingException {
    throw new LoadingException("Failed to instantiate module class: " + className);
  }

  /** A module could not be loaded. */
  public static final class LoadingException extends Exception {
    public LoadingException(String message) {
      super(message);
    }
  }
}
