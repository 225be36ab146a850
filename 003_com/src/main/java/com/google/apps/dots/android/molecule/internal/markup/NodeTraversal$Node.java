/*
 * Pairs a DOM node with an end flag; the one-argument constructor sets isEndNode to false, so only
 * the two-argument form can mark an end node.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import com.google.apps.dots.proto.DotsPostRendering$DOMNode;

public final class NodeTraversal$Node {
  public final DotsPostRendering$DOMNode domNode;
  public final boolean isEndNode;

  public NodeTraversal$Node(DotsPostRendering$DOMNode domNode) {
    this(domNode, false);
  }

  public NodeTraversal$Node(DotsPostRendering$DOMNode domNode, boolean isEndNode) {
    this.domNode = domNode;
    this.isEndNode = isEndNode;
  }
}
