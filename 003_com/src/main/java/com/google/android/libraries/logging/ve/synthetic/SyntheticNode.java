package com.google.android.libraries.logging.ve.synthetic;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.core.context.TreeNode;

/** The node of an element no view stands for; it is a root while it has no parent. */
public final class SyntheticNode extends TreeNode {
  public SyntheticNode(ClientVisualElement cve) {
    super(cve);
  }

  @Override
  public final boolean isRoot() {
    return getParent() == null;
  }
}
