package com.google.android.libraries.logging.ve;

import com.google.android.libraries.logging.ve.core.context.TreeNode;
import com.google.android.libraries.logging.ve.core.context.VeContext;

/** Creates the program's visual elements in one context; viewVisualElements binds them to views. */
public final class VisualElements {
  public final VeContext veContext;
  public final ViewVisualElements viewVisualElements;

  public VisualElements(VeContext veContext) {
    this.veContext = veContext;
    this.viewVisualElements = new ViewVisualElements(veContext, this);
  }

  /** A builder for an element of this VE type. */
  public final ViewVisualElements create(int veType) {
    return viewVisualElements.create(veType);
  }

  /** A builder for an element of this VE type, in whatever context it is built. */
  public static ClientVisualElement$BuilderBase create$ar$ds$80bdb71f_0(int veType) {
    return new ClientVisualElement$BuilderBase(ClientVisualElement$VeIdentifier.id(veType), null, null, null);
  }

  /**
   * Logs the element's tree anew (after an account change, say): it leaves the tree and comes back,
   * so every element in it is impressed again.
   */
  public static void resetImpression$ar$ds(ClientVisualElement cve) {
    if (cve == null || !cve.node.isAttached()) {
      return;
    }
    TreeNode node = cve.node;
    ClientVisualElement parent = node.getParent();
    if (parent != null) {
      parent.node.removeChild(cve);
      parent.node.addChild(cve);
    } else {
      node.onDetached();
      node.onAttached();
    }
  }
}
