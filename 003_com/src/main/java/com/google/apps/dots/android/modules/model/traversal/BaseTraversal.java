/*
 * Holds a traversal's state for visitors: the node's position within its parent, plus flags that
 * finish() and skipSubtree() set for the traverser to read.
 */
package com.google.apps.dots.android.modules.model.traversal;

public class BaseTraversal implements NodeTraversal {

  public int positionWithinParent;
  public boolean requestedFinish;
  public boolean requestedSkipSubtree;

  /**
   * Resets only the skip flag, so a finish request stays set once made.
   */
  public void clearRequest() {
    requestedSkipSubtree = false;
  }

  @Override
  public final void finish() {
    requestedFinish = true;
  }

  @Override
  public final int positionWithinParent() {
    return positionWithinParent;
  }

  @Override
  public final void skipSubtree() {
    requestedSkipSubtree = true;
  }
}
