package com.google.apps.dots.android.newsstand.model.nodes;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeVisitor;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;

/**
 * Node visitor that hands each summary a visited node carries to the visit of its type. The typed
 * visits do nothing here; subclasses override the ones they use.
 */
public class NodeSummaryVisitor<NodeTraversalT extends NodeTraversal>
    implements NodeVisitor<NodeTraversalT> {

  @Override
  public void visit(NodeTraversalT traversal, DotsSyncV3$Node node) {
    if (node.appSummary_ != null) {
      visit(traversal, node.appSummary_);
    }
    if (node.appFamilySummary_ != null) {
      visit(traversal, node.appFamilySummary_);
    }
    if (node.postSummary_ != null) {
      visit(traversal, node.postSummary_);
    }
  }

  protected void visit(NodeTraversalT traversal, DotsShared$AppFamilySummary summary) {}

  protected void visit(NodeTraversalT traversal, DotsShared$ApplicationSummary summary) {}

  protected void visit(NodeTraversalT traversal, DotsShared$PostSummary summary) {}
}
