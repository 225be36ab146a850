package unnamed;

/** The signed-in account's information. */
public interface AccountService {
  AccountInfo getAccountInfo();
}
