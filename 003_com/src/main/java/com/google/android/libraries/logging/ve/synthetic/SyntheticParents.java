package com.google.android.libraries.logging.ve.synthetic;

import com.google.android.libraries.logging.ve.ClientVisualElement;

/** Moves elements between parents. */
public final class SyntheticParents {
  private SyntheticParents() {
  }

  /** Makes newParent the parent of child; the child leaves its old parent (and is logged anew). */
  public static void reparent(ClientVisualElement child, ClientVisualElement newParent) {
    if (child.node.getParent() != newParent) {
      newParent.node.addChild(child);
    }
  }
}
