package unnamed;

/** A logged visual element: its data and its parent (null for a root). */
public class VisualElement {
  public final VisualElement parent;
  public final Object data;

  public VisualElement(VisualElement parent, Object data) {
    this.parent = parent;
    this.data = data;
  }
}
