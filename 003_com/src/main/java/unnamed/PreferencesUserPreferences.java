package unnamed;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.disposable.Disposable;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The user's preferences as NSInject hands them out: the app's preferences, followed by key. */
public final class PreferencesUserPreferences implements UserPreferences {
  private final Preferences prefs;

  public PreferencesUserPreferences(Preferences prefs) {
    this.prefs = prefs;
  }

  /** No file shows what the state's flow carries: it emits nothing. */
  @Override
  public State getState() {
    return new State() {
      @Override
      public Flow asFlow() {
        return FlowKt.emptyFlow();
      }
    };
  }

  /** Runs the listener on each change of the preference under the key. */
  @Override
  public Registration addListener(Runnable listener, String key) {
    Disposable disposable = prefs.registerListener(changedKey -> listener.run(), key);
    return disposable::dispose;
  }
}
