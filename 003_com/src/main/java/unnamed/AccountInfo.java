package unnamed;

/** The signed-in account's state as the debug card shows it: its sync status. */
public class AccountInfo {
  public String syncStatus = "";

  public String getSyncStatus() {
    return syncStatus;
  }
}
