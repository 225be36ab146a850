package unnamed;

/** Visual elements of the cards. */
public final class VisualElements {
  private VisualElements() {}

  public static VisualElementBuilder newBuilder() {
    return new VisualElementBuilder();
  }
}
