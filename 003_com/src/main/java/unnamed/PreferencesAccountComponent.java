package unnamed;

import com.google.apps.dots.android.modules.preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

/** The signed-in account's part of the app over the app's preferences: their current account. */
public final class PreferencesAccountComponent implements AccountComponent {
  private final Preferences prefs;
  private final Map<ComponentKey, Object> kept = new HashMap<>();

  public PreferencesAccountComponent(Preferences prefs) {
    this.prefs = prefs;
  }

  /** No file gives the account's type scale: an empty one (each step keeps its own size). */
  @Override
  public AccountScope account() {
    return () -> new Palette(new int[0]);
  }

  @Override
  public AccountState getAccountState() {
    return new AccountState(prefs.getAccount());
  }

  @Override
  public Preferences getPreferences() {
    return prefs;
  }

  @Override
  public synchronized Object getOrCreate(ComponentKey key, ProviderWrapper provider) {
    Object object = kept.get(key);
    if (object == null) {
      object = provider.get();
      kept.put(key, object);
    }
    return object;
  }
}
