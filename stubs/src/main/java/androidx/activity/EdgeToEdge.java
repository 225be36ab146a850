// Stand-in for androidx.activity's EdgeToEdge (not served): the activity's window draws behind the system bars.
package androidx.activity;

import androidx.core.view.WindowCompat;

public final class EdgeToEdge {
  private EdgeToEdge() {}

  public static void enable(ComponentActivity activity) {
    WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
  }
}
