package unnamed;

import kotlinx.coroutines.flow.Flow;

/** The user's preferences (bound through NSInject), followed through a listener or a flow. */
public interface UserPreferences {
  /** The preferences' current state, which can be followed as a flow. */
  State getState();

  /** Tells the listener of each change of the preference under the key. */
  Registration addListener(Runnable listener, String key);

  /** The preferences' state. */
  interface State {
    Flow asFlow();
  }
}
