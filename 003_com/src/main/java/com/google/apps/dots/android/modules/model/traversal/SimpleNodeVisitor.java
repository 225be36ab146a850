/*
 * Gives a visitor whose callbacks all do nothing, so a subclass overrides only the ones it needs.
 */
package com.google.apps.dots.android.modules.model.traversal;

import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;

public class SimpleNodeVisitor implements NodeVisitor {
  /**
   * Overriding these names ends the forwarding loop in NodeVisitor, so calls through either name
   * land here.
   */
  @Override
  public void exit(NodeTraversal traversal, DotsSyncV3$Node node) {
    // To be overridden.
  }

  @Override
  public void postProcess(NodeTraversal traversal) {
    // To be overridden.
  }

  @Override
  public void visit(NodeTraversal traversal, DotsSyncV3$Node node) {
    // To be overridden.
  }

  /**
   * Returns null by default, so no node builder is produced.
   */
  @Override
  public DotsSyncV3$Node$Builder writeVisit(NodeTraversal traversal, DotsSyncV3$Node node) {
    // To be overridden.
    return null;
  }
}
