package unnamed;

/** A source's kind. The tree names no kind but the unknown one. */
public enum EditionKind {
  UNKNOWN;

  /** The kind of the number (0: UNKNOWN), null for any other. */
  public static EditionKind forNumber(int number) {
    return number == 0 ? UNKNOWN : null;
  }
}
