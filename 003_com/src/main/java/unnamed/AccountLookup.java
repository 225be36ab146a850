package unnamed;

/** The signed-in account's state. */
public interface AccountLookup {
  AccountState getAccountState();
}
