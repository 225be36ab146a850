package com.google.apps.dots.android.newsstand.model;

import com.google.common.collect.Lists;
import com.google.protos.dots.NSClient.Node;
import com.google.protos.dots.NSClient.Root;

import java.util.Iterator;
import java.util.List;

/**
 * Node visitor base class, visits each node in the supplied {@link Root} or {@link Node} and allows
 * the user to save state and return a result object.
 */
public class NodeVisitor<ResultType> {

  private ResultType result;
  private boolean deleted;

  /**
   * Traverses the root nodes in the {@link Root}, returning the result.
   */
  public ResultType traverse(Root root) {
    // The result field is not reset, so a traversal that never calls setResult returns the
    // previous traversal's result.
    clearFlags();
    traverseList(root.getRootNodeList());
    return result;
  }

  /**
   * Traverses a single {@link Node}, returning the result.
   */
  public ResultType traverse(Node node) {
    clearFlags();
    // The node is wrapped in a new list, so deleting it removes it only from that wrapper and not
    // from any parent.
    traverseList(Lists.newArrayList(node));
    return result;
  }

  /**
   * Sets the result returned by the traversal.
   */
  protected void setResult(ResultType result) {
    this.result = result;
  }

  /**
   * Called when a {@link Node} is first visited during the traversal.
   * 
   * Subclasses may override.
   */
  protected void visit(Node node) {}

  /**
   * Called when a {@link Node} is exited during the traversal.
   */
  protected void exit(Node node) {}

  /**
   * May be called by the client in its {@link #visit(Node)} method to indicate that the supplied
   * node should be deleted from its parent; its children are then not traversed.
   * 
   * Note that an {@link #exit(Node)} will still be called on the node and all of its parents, and
   * the visitor may call setResult if it wishes.
   */
  protected final void delete() {
    deleted = true;
  }

  /**
   * Depth-first order: visit a node, then its children, then exit it.
   */
  private void traverseList(List<Node> children) {
    for (Iterator<Node> it = children.iterator(); it.hasNext();) {
      Node child = it.next();
      // Cleared before each visit so a delete() on one sibling does not carry over to the next.
      clearFlags();
      visit(child);
      if (!deleted) {
        traverseList(child.getChildList());
        clearFlags();
      }
      exit(child);
      if (deleted) {
        it.remove();
      }
    }
  }

  private void clearFlags() {
    deleted = false;
  }
}
