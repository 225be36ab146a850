package unnamed;

/**
 * Feature switches the following tab reads. ADD_TO_FOLLOWING_FAB (with it on, the tab's FAB setup
 * ends before the feed lookup starts): off, as nothing in the program turns it on.
 */
public enum FeatureFlags2 {
  ADD_TO_FOLLOWING_FAB;

  public boolean isEnabled() {
    return false;
  }
}
