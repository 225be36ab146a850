package unnamed;

/** The runtime flag that turns the preferences backup off: off, as nothing in the program turns it on. */
public final class RuntimeFlags {
  private RuntimeFlags() {}

  public static boolean isFeatureOn() {
    return false;
  }
}
