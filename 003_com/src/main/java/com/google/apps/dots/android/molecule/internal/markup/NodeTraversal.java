package com.google.apps.dots.android.molecule.internal.markup;

import com.google.apps.dots.proto.DotsPostRendering$DOMNode;

import java.util.Stack;

/**
 * All the data needed to traverse a DOM tree in its markup processor.
 */
public final class NodeTraversal {
  public final Stack<Node> stack = new Stack<>();
  public DotsPostRendering$DOMNode currentNode;
  /**
   * Starts at -1 before any traversal step.
   */
  public int state = -1;

  /**
   * A node representing either the start or the end of a DOM node.
   */
  public static final class Node {
    public final DotsPostRendering$DOMNode domNode; // The DOM node corresponding to the node.
    public final boolean isEndNode;  // Indicate whether it is an end of the element.

    /**
     * Creates a start node. Use the two-argument constructor with true for the matching end node.
     */
    public Node(DotsPostRendering$DOMNode domNode) {
      this(domNode, false);
    }

    public Node(DotsPostRendering$DOMNode domNode, boolean isEndNode) {
      this.domNode = domNode;
      this.isEndNode = isEndNode;
    }
  }
}
