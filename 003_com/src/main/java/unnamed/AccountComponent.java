package unnamed;

/** The signed-in account's part of the app (bound through NSInject). */
public interface AccountComponent {
  AccountScope account();

  /** The state of the component's account (the settings screen logs under its account). */
  AccountState getAccountState();

  /** What the app keeps for the account. */
  interface AccountScope {
    Palette palette();
  }
}
