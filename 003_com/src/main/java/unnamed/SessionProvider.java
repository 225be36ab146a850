package unnamed;

/** Gives the current session: the state of the account the app works under (looked up through NSInject). */
public interface SessionProvider {
  AccountState getSession();
}
