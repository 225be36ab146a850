package unnamed;

/** Makes the tag by which a view's clicks are logged under a visual-element id. */
public class VisualElementTagFactory {
  public Object createTag(int veId) {
    return Integer.valueOf(veId);
  }
}
