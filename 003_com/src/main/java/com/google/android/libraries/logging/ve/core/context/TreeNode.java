package com.google.android.libraries.logging.ve.core.context;

import com.google.android.libraries.logging.ve.ClientVisualElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The place of one element in the tree: its parent, its children and whether its tree is attached
 * (shown). Attaching a subtree tells the context's listeners of each element, parents before
 * children, and detaching does the same for removal; the listeners turn that into impressions.
 */
public abstract class TreeNode {
  public final ClientVisualElement cve;
  private ClientVisualElement parent;
  private final List<ClientVisualElement> children = new ArrayList<>();
  private boolean attached;

  protected TreeNode(ClientVisualElement cve) {
    this.cve = cve;
  }

  /** The parent element, null at the top of a tree. */
  public ClientVisualElement getParent() {
    return parent;
  }

  /** Whether this node may stand at the top of a logged tree. */
  public abstract boolean isRoot();

  public final boolean isAttached() {
    return attached;
  }

  public final List<ClientVisualElement> getChildren() {
    return children;
  }

  /** Called once the element has its node: the listeners hear that it is instrumented. */
  public void setup() {
    for (OnStateChangedListener listener : cve.veContext.stateChangedListeners) {
      listener.onInstrumented$ar$ds();
    }
  }

  /** Attaches this node's tree (this node at its top). */
  public final void onAttached() {
    if (!attached) {
      attachSubtree();
    }
  }

  /** Detaches this node's tree (this node at its top). */
  public final void onDetached() {
    if (attached) {
      detachSubtree();
    }
  }

  /** Adds a child; a child that has a parent is first taken from it. */
  public final void addChild(ClientVisualElement child) {
    TreeNode childNode = child.node;
    if (childNode.parent == cve) {
      return;
    }
    if (childNode.parent != null) {
      childNode.parent.node.removeChild(child);
    } else {
      childNode.onDetached();
    }
    children.add(child);
    childNode.parent = cve;
    if (attached) {
      childNode.attachSubtree();
    }
  }

  public final void removeChild(ClientVisualElement child) {
    if (!children.remove(child)) {
      return;
    }
    TreeNode childNode = child.node;
    if (childNode.attached) {
      childNode.detachSubtree();
    }
    childNode.parent = null;
  }

  private void attachSubtree() {
    attached = true;
    cve.veContext.notifyInserted(cve);
    for (ClientVisualElement child : new ArrayList<>(children)) {
      child.node.attachSubtree();
    }
  }

  private void detachSubtree() {
    cve.veContext.notifyRemoved(cve);
    for (ClientVisualElement child : new ArrayList<>(children)) {
      child.node.detachSubtree();
    }
    attached = false;
  }
}
