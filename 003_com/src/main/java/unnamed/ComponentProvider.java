package unnamed;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

/** Makes the activity history tab state for an activity's component, for the current account. */
public final class ComponentProvider {
  private final ActivityComponent component;

  public ComponentProvider(ActivityComponent component) {
    this.component = component;
  }

  public Object get() {
    return new ActivityHistoryTabState(NSInject.get(Preferences.class).getAccount());
  }
}
