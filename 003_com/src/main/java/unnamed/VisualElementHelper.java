package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A view's visual elements: its parent element (set on bind; null before) and the child elements
 * of its items, with the logger of their events.
 */
public class VisualElementHelper extends VisualElements {
  public final Map<Object, VisualElement> elements = new HashMap<>();
  public final VisualElementEventLogger eventLogger = new VisualElementEventLogger();
  public VisualElement parentElement;

  public void reset() {
    elements.clear();
  }

  /** The data of a child element of the info. */
  public Object toElementData(VisualElementInfo info) {
    return info;
  }

  /** Binds the view's element to the bag (null: none). */
  public void bind(PropertyBag propertyBag, View view) {
    parentElement = propertyBag == null ? null : new VisualElement(null, view);
  }
}
