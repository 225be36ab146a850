package unnamed;

/** An account's sync status: its flag bits and whether a sync is running. */
public class SyncStatus {
  public int bits;
  public boolean syncing;
}
