package unnamed;

/** The screen a suggestion leads to. Numbers as the constants are first met (no file gives them). */
public enum ScreenType {
  UNKNOWN(0),
  SCREEN_SEARCH(1),
  SCREEN_EDITION(2);

  private final int number;

  ScreenType(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }

  /** The constant of the number, or null for a number none has. */
  public static ScreenType forNumber(int number) {
    for (ScreenType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
