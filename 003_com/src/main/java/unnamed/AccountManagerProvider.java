package unnamed;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

/** The app-wide provider of the per-view helpers the account's screens make. */
public final class AccountManagerProvider {
  private static final AccountManagerProvider INSTANCE = new AccountManagerProvider();

  private AccountManagerProvider() {}

  public static AccountManagerProvider instance() {
    return INSTANCE;
  }

  /** The provider itself, under the name FollowingTab calls. */
  public static AccountManagerProvider getInstance() {
    return INSTANCE;
  }

  /** A reference to the account the app is signed in with now. */
  public static AccountRef currentAccountRef() {
    return new AccountRef(null, NSInject.get(Preferences.class).getAccount());
  }

  /** A new store of the account's labs, not loaded: its owner loads it. */
  public static LabStore createLabStore() {
    return new LabStore();
  }

  /** The state of the account the app is signed in with now (the preferences' account). */
  public static AccountState current() {
    return new AccountState(NSInject.get(Preferences.class).getAccount());
  }

  /** A new scope, not started: its owner opens and closes it. */
  public static AsyncScope createScope() {
    return new AsyncScope();
  }

  /** A new scope of the current user, started: its owner stops it. */
  public com.google.apps.dots.android.modules.async.AsyncScope newScope() {
    return com.google.apps.dots.android.modules.async.scope.NSAsyncScope.user();
  }

  /** A new tracker of a view's visibility, stopped until the view starts it. */
  public VisibilityTracker newVisibilityTracker() {
    return new VisibilityTracker();
  }

  /** A request for the account the app is signed in with now (the account current() holds). */
  public static EditionRequest getCurrentRequest() {
    return new EditionRequest(NSInject.get(Preferences.class).getAccount());
  }
}
