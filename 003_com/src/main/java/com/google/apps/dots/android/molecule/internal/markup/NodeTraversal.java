package com.google.apps.dots.android.molecule.internal.markup;

import com.google.apps.dots.proto.DotsPostRendering$DOMNode;

import java.util.Stack;

/**
 * All the data needed to traverse a DOM tree in its markup processor.
 */
public final class NodeTraversal {
  public final Stack<NodeTraversal$Node> stack = new Stack<>();
  public DotsPostRendering$DOMNode currentNode;
  /**
   * Starts at -1 before any traversal step.
   */
  public int state = -1;

}
