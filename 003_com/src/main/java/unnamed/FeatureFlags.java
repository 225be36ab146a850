package unnamed;

/** The larger header icons: off, as nothing in the program turns them on. */
public final class FeatureFlags {
  public FeatureFlags() {}

  public static boolean isEnabled() {
    return false;
  }
}
