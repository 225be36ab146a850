package unnamed;

/** Switches of the compact lists setting. */
public final class CompactListsFlags {
  private CompactListsFlags() {}

  /**
   * Whether the lists follow the setting through its flow (else through a preference listener).
   * No file gives the switch's value: the listener path is kept.
   */
  public static boolean isFlowEnabled() {
    return false;
  }
}
