package unnamed;

/** The app-wide provider of the per-view helpers the account's screens make. */
public final class AccountManagerProvider {
  private static final AccountManagerProvider INSTANCE = new AccountManagerProvider();

  private AccountManagerProvider() {}

  public static AccountManagerProvider instance() {
    return INSTANCE;
  }

  /** A new tracker of a view's visibility, stopped until the view starts it. */
  public VisibilityTracker newVisibilityTracker() {
    return new VisibilityTracker();
  }
}
