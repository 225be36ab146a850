package unnamed;

/** The events logged on visual elements. */
public final class VisualElementEvents {
  private VisualElementEvents() {}

  /** A click. */
  public static Object clickEvent() {
    return "click";
  }
}
