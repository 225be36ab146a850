package unnamed;

/** An account's sync status: its flag bits and whether a sync is running. */
public class SyncStatus {
  public int bits;
  public boolean syncing;
  /** The fields set, one bit each (0x800: the maximum cache size). */
  public int setFields;
  public int maxCacheSizeMb;
}
