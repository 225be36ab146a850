package com.google.apps.dots.android.modules.model.traversal;

import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;

/**
 * Callbacks for a node tree walk; ContinuationTraverser calls postProcess once, after the walk.
 */
public interface NodeVisitor<NodeTraversalT extends NodeTraversal> {

  void exit(NodeTraversalT traversal, DotsSyncV3$Node node);

  void postProcess(NodeTraversalT traversal);

  void visit(NodeTraversalT traversal, DotsSyncV3$Node node);

  DotsSyncV3$Node$Builder writeVisit(NodeTraversalT traversal, DotsSyncV3$Node node);
}
