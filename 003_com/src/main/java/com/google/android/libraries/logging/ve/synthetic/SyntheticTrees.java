package com.google.android.libraries.logging.ve.synthetic;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;

/** Elements that no view stands for, hung under another element. */
public final class SyntheticTrees {
  /** Builds the child in its parent's context, gives it a synthetic node and adds it to the parent. */
  public static ClientVisualElement attachChild$ar$ds(ClientVisualElement parent, ClientVisualElement$Builder child) {
    ClientVisualElement ve = (ClientVisualElement) new SyntheticTreesNodeSetupFunction().apply(child.build(parent.veContext));
    parent.node.addChild(ve);
    return ve;
  }

  /** Takes the element out of its tree; an element without a parent is left as it is. */
  public static void detachChild$ar$ds(ClientVisualElement child) {
    ClientVisualElement parent = child.node.getParent();
    if (parent != null) {
      parent.node.removeChild(child);
    }
  }
}
