/*
 * Declares what a visitor can do mid-traversal: stop, skip a subtree, or read its position.
 */
package com.google.apps.dots.android.modules.model.traversal;

public interface NodeTraversal {

  void finish();

  int positionWithinParent();

  void skipSubtree();
}
