/*
 * Makes child visual elements by linking new data to a given parent.
 */
package unnamed;

/** Builds visual-element trees. */
public final class VisualElementUtil {
  private VisualElementUtil() {}

  public static VisualElement createChild(VisualElement parent, Object data) {
    return new VisualElement(parent, data);
  }
}
