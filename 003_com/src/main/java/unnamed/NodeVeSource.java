package unnamed;

import com.google.android.libraries.logging.ve.ClientVisualElement;

/** The source of a rebuilt child element: its parent element, whose context the child shares. */
public final class NodeVeSource {
  public final ClientVisualElement parent;

  public NodeVeSource(ClientVisualElement parent) {
    this.parent = parent;
  }
}
