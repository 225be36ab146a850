package unnamed;

import android.app.Activity;

/** Task checks of the program's activities. */
public final class IntentUtils {
  private IntentUtils() {}

  /** Whether the activity is the root of its task (nothing of the app's below it to go up to). */
  public static boolean isTaskRoot(Activity activity) {
    return activity.isTaskRoot();
  }
}
