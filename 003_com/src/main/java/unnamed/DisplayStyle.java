package unnamed;

/**
 * Display styles of an edition. No file lists the style values, so a value is taken as the style
 * number itself (the header edition fragment compares it with 2, its garamond style).
 */
public final class DisplayStyle {
  private DisplayStyle() {}

  public static int fromValue(int value) {
    return value;
  }
}
