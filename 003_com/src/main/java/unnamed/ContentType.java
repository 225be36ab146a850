package unnamed;

/**
 * The content types of an edition the header edition fragment tells apart. GARAMOND_CATALOG is compared with the
 * edition proto's type, so it carries DotsClient$EditionProto$EditionType.GARAMOND_CATALOG's number (38); no file
 * gives SEARCH_EDITION's (it is compared with an article info's type).
 */
public enum ContentType {
  SEARCH_EDITION(1),
  GARAMOND_CATALOG(38);

  private final int number;

  ContentType(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }

  /** The type of the given number, or null when no type has it. */
  public static ContentType forNumber(int number) {
    for (ContentType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
