// Stand-in for Hilt's ActivityComponentManager (beside the other Hilt managers the program ships):
// builds an activity's component, once, from its activity-retained component, and gives that
// retained component to fragments (ActivityRetainedComponentAccessor).
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * One instance per activity: the constructor creates the activity-retained manager at once, while
 * the activity component is built only on first request.
 */
public final class ActivityComponentManager
    implements GeneratedComponentManager<Object>, ActivityRetainedComponentAccessor {
  /**
   * Volatile so the unlocked check in generatedComponent sees a component fully built under the
   * lock.
   */
  private volatile Object component;
  private final Object componentLock = new Object();
  private final Activity activity;
  private final GeneratedComponentManager<ActivityRetainedComponent> activityRetainedComponentManager;

  public ActivityComponentManager(Activity activity) {
    this.activity = activity;
    // The cast throws ClassCastException at construction if the activity is not a
    // ComponentActivity.
    this.activityRetainedComponentManager =
        new ActivityRetainedComponentManager((ComponentActivity) activity);
  }

  @Override
  public Object generatedComponent() {
    // Double-checked under componentLock, so the component is created at most once even when
    // several threads ask together.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  private Object createComponent() {
    // Checked on first request rather than in the constructor, so the activity must be attached to
    // its application by then; a null application also fails here, with the manifest hint in the
    // message.
    if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
      throw new IllegalStateException(
          "Hilt Activity must be attached to an @HiltAndroidApp Application. "
              + (activity.getApplication() == null
                  ? "Did you forget to specify your Application's class name in your manifest's "
                      + "<application />'s android:name attribute?"
                  : "Found: " + activity.getApplication().getClass()));
    }
    // EntryPoints.get takes the retained manager's component, creating it first if needed, and the
    // activity builder built from it is bound to this activity.
    return EntryPoints.get(activityRetainedComponentManager,
            ActivityComponentManager$ActivityComponentBuilderEntryPoint.class)
        .activityComponentBuilder$ar$class_merging()
        .activity(activity)
        .build();
  }

  public final SavedStateHandleHolder getSavedStateHandleHolder() {
    // This cast holds because the constructor always stores an ActivityRetainedComponentManager in
    // this field.
    return ((ActivityRetainedComponentManager) activityRetainedComponentManager)
        .getSavedStateHandleHolder();
  }

  @Override
  public ActivityRetainedComponent getActivityRetainedComponent() {
    // Lets fragments reach the retained component without building this activity's component.
    return activityRetainedComponentManager.generatedComponent();
  }
}
