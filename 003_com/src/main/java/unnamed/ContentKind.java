package unnamed;

/** A store item's kind of content. The tree names no kind but the unknown one. */
public enum ContentKind {
  UNKNOWN;

  /** The kind of the number (0: UNKNOWN), null for any other. */
  public static ContentKind forNumber(int number) {
    return number == 0 ? UNKNOWN : null;
  }
}
