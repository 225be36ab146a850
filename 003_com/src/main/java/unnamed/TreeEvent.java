package unnamed;

/** An event logged on an element of a restored tree (a tap on its button). */
public final class TreeEvent {
  private TreeEvent() {}

  public static TreeEvent create() {
    return new TreeEvent();
  }
}
