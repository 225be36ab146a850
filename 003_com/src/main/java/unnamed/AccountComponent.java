package unnamed;

import com.google.apps.dots.android.modules.preferences.Preferences;

/** The signed-in account's part of the app (bound through NSInject). */
public interface AccountComponent {
  AccountScope account();

  /** The state of the component's account (the settings screen logs under its account). */
  AccountState getAccountState();

  /** The app's settings (the article container asks them whether article loaders may be reused). */
  Preferences getPreferences();

  /** What the app keeps for the account. */
  interface AccountScope {
    Palette palette();
  }

  /**
   * The object the account keeps under the key, made by the provider the first time it is asked
   * for (the older editions' card lists).
   */
  Object getOrCreate(ComponentKey key, ProviderWrapper provider);
}
