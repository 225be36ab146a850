package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the absent activity-lifecycle logging library (the library is not in this
 * program): it logs each activity's lifecycle steps to the system log. Its settings come as a
 * stream of changes; the application shares them into {@link #sharedState} when logging is on.
 */
public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
  private static final String TAG = "ActivityLifecycle";

  /** The instance the application published as the active one. */
  public static final class InstanceHolder {
    public final AtomicReference<ActivityLifecycleLogger> reference = new AtomicReference<>();
  }

  /** The logger's settings, and the stream of their changes. */
  public static final class Settings {
    private final EventFlow changes = new EventFlow();

    public EventFlow changes() {
      return changes;
    }
  }

  /** What the logger is built with. */
  public static final class Component {
    private final Settings settings = new Settings();

    public Settings settings() {
      return settings;
    }
  }

  public static final InstanceHolder activeInstanceHolder = new InstanceHolder();

  public final Component appComponent = new Component();
  public EventFlow sharedState;
  private volatile Object currentSettings;

  void settingsChanged(Object settings) {
    currentSettings = settings;
  }

  private void log(Activity activity, String step) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, activity.getClass().getSimpleName() + " " + step
          + (currentSettings == null ? "" : " " + currentSettings));
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    log(activity, "created");
  }

  @Override
  public void onActivityStarted(Activity activity) {
    log(activity, "started");
  }

  @Override
  public void onActivityResumed(Activity activity) {
    log(activity, "resumed");
  }

  @Override
  public void onActivityPaused(Activity activity) {
    log(activity, "paused");
  }

  @Override
  public void onActivityStopped(Activity activity) {
    log(activity, "stopped");
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    log(activity, "destroyed");
  }
}
