package unnamed;

/** The sync adapter's settings: the content authority it syncs. */
public final class SyncSettings {
  public final String authority;

  public SyncSettings(String authority) {
    this.authority = authority;
  }
}
