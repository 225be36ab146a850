package unnamed;

/**
 * The listen tab's switch for its rewritten feed (its title and edition factory depend on it):
 * off, as nothing in the program turns it on.
 */
public final class ListenFlags {
  private ListenFlags() {}

  public static boolean isFeedRewriteEnabled() {
    return false;
  }
}
