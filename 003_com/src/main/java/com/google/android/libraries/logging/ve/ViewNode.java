package com.google.android.libraries.logging.ve;

import android.view.View;
import android.view.ViewParent;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.core.context.TreeNode;

/**
 * The node of an element bound to a view (kept in the view's tag ve_tag). While the view is
 * attached to a window the element hangs under the element of its nearest bound ancestor view; a
 * root (the activity's content) or an isolated element stands at the top of its own tree.
 */
public final class ViewNode extends TreeNode implements View.OnAttachStateChangeListener {
  public final View view;
  private final boolean root;
  private boolean isolated;

  public ViewNode(ClientVisualElement cve, View view, boolean root) {
    super(cve);
    this.view = view;
    this.root = root;
  }

  /** The element bound to the view, or null. */
  public static ClientVisualElement getCve(View view) {
    Object tag = view.getTag(R.id.ve_tag);
    return tag instanceof ClientVisualElement ? (ClientVisualElement) tag : null;
  }

  @Override
  public final boolean isRoot() {
    return root;
  }

  /** An isolated element starts a tree of its own (another product's, named by its mobile spec). */
  public final void setIsolated$ar$ds(boolean isolated) {
    this.isolated = isolated;
  }

  @Override
  public final ClientVisualElement getParent() {
    return isolated ? null : super.getParent();
  }

  @Override
  public final void setup() {
    view.setTag(R.id.ve_tag, cve);
    super.setup();
    view.addOnAttachStateChangeListener(this);
    if (view.isAttachedToWindow()) {
      onViewAttachedToWindow(view);
    }
  }

  /** Unbinds: the element leaves its tree and the view forgets it. */
  public final void release() {
    view.removeOnAttachStateChangeListener(this);
    unlink();
    if (getCve(view) == cve) {
      view.setTag(R.id.ve_tag, null);
    }
  }

  @Override
  public final void onViewAttachedToWindow(View attachedView) {
    if (root) {
      onAttached();
      return;
    }
    ClientVisualElement parent = findAncestorCve(view);
    // Without a bound ancestor the element waits unlinked (a dialog's window, say, is reparented
    // by SyntheticDialogs).
    if (parent != null && super.getParent() != parent) {
      parent.node.addChild(cve);
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View detachedView) {
    unlink();
  }

  private void unlink() {
    ClientVisualElement parent = super.getParent();
    if (parent != null) {
      parent.node.removeChild(cve);
    } else {
      onDetached();
    }
  }

  /** The element of the nearest ancestor view that has one. */
  static ClientVisualElement findAncestorCve(View view) {
    ViewParent parent = view.getParent();
    while (parent instanceof View) {
      ClientVisualElement cve = getCve((View) parent);
      if (cve != null) {
        return cve;
      }
      parent = parent.getParent();
    }
    return null;
  }
}
