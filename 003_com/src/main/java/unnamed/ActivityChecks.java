package unnamed;

import android.app.Activity;

/** Checks of how an activity was started. */
public final class ActivityChecks {
  private ActivityChecks() {}

  /** A standalone activity is the root of its task (nothing of the app under it). */
  public static boolean isStandalone(Activity activity) {
    return activity.isTaskRoot();
  }
}
