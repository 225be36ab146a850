package unnamed;

/** The signed-in account's part of the app (bound through NSInject). */
public interface AccountComponent {
  AccountScope account();

  /** What the app keeps for the account. */
  interface AccountScope {
    Palette palette();
  }
}
