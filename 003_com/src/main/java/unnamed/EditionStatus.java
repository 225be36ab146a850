package unnamed;

/** Reads an app's status number. */
public final class EditionStatus {
  private EditionStatus() {}

  /** The status of the number; a negative (unknown) number reads as 0. */
  public static int fromValue(int value) {
    return value < 0 ? 0 : value;
  }
}
