package com.google.apps.dots.android.modules.model.traversal;

import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;

/**
 * Callbacks for a node tree walk; ContinuationTraverser calls postProcess once, after the walk.
 */
public interface NodeVisitor<NodeTraversalT extends NodeTraversal> {

  // Each callback stands under two names: these, and below the names the traversers and most
  // visitors use (a visitor over a BaseTraversal). Each name hands on to the other, so a visitor
  // overrides one of the two.

  default void exit(NodeTraversalT traversal, DotsSyncV3$Node node) {
    exit$ar$class_merging((BaseTraversal) traversal, node);
  }

  default void postProcess(NodeTraversalT traversal) {
    postProcess$ar$class_merging((BaseTraversal) traversal);
  }

  default void visit(NodeTraversalT traversal, DotsSyncV3$Node node) {
    visit$ar$class_merging$5bc0226c_0((BaseTraversal) traversal, node);
  }

  default DotsSyncV3$Node$Builder writeVisit(NodeTraversalT traversal, DotsSyncV3$Node node) {
    return writeVisit$ar$class_merging((BaseTraversal) traversal, node);
  }

  default void exit$ar$class_merging(BaseTraversal traversal, DotsSyncV3$Node node) {
    exit((NodeTraversalT) traversal, node);
  }

  default void postProcess$ar$class_merging(BaseTraversal traversal) {
    postProcess((NodeTraversalT) traversal);
  }

  default void visit$ar$class_merging$5bc0226c_0(BaseTraversal traversal, DotsSyncV3$Node node) {
    visit((NodeTraversalT) traversal, node);
  }

  default DotsSyncV3$Node$Builder writeVisit$ar$class_merging(
      BaseTraversal traversal, DotsSyncV3$Node node) {
    return writeVisit((NodeTraversalT) traversal, node);
  }
}
