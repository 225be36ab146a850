// Stand-in for the support library's EnvironmentCompat: the platform Environment call it stands
// for.
package android.support.v4.os;

import android.os.Environment;

import java.io.File;

public final class EnvironmentCompat {
  public static final String MEDIA_UNKNOWN = "unknown";

  private EnvironmentCompat() {}

  public static String getStorageState(File path) {
    return Environment.getExternalStorageState(path);
  }
}
