package unnamed;

/** A visual element's type, by its number (the veType of its click-tracking identifier). */
public final class VisualElementType {
  public final int number;

  private VisualElementType(int number) {
    this.number = number;
  }

  /** The type of the number. */
  public static VisualElementType forNumber(int number) {
    return new VisualElementType(number);
  }
}
