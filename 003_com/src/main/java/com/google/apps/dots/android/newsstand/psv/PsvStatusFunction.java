/*
 * Finds the PsvStatus in a VerifyPsv response by walking every node of the Root and keeping the
 * status from each PSV_SUBSCRIPTION node that has one set; when no node supplies one, apply throws
 * a NullPointerException. Unlike PsvStartFunction it has no shared instance, so callers create
 * their own.
 */
package com.google.apps.dots.android.newsstand.psv;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.proto.DotsShared$PsvStatus;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Function;

/**
 * This function extracts the {@code PsvStatus} in the {@code Root}.
 */
final class PsvStatusFunction implements Function<DotsSyncV3$Root, DotsShared$PsvStatus> {
  @Override
  public DotsShared$PsvStatus apply(DotsSyncV3$Root root) {
    // Written from inside the visitor through this one-slot array; if several nodes match, the
    // last one visited wins.
    final DotsShared$PsvStatus[] psvStatuses = new DotsShared$PsvStatus[1];
    ProtoTraverser protoTraverser = new ProtoTraverser(root);
    protoTraverser.traverse(new SimpleNodeVisitor() {
      @Override
      public void visit(NodeTraversal nodeTraversal, DotsSyncV3$Node node) {
        DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(node.type_);
        // Mapping unknown numbers to UNKNOWN keeps the switch from throwing on a null enum, so
        // such nodes are just skipped.
        if (type == null) {
          type = DotsSyncV3$Node$Type.UNKNOWN;
        }
        switch (type) {
          case PSV_SUBSCRIPTION:
            // Only take the PsvStatus if the node has one set.
            if ((node.bitField0_ & 0x80000000) != 0) {
              psvStatuses[0] = node.psvStatus_ == null
                  ? DotsShared$PsvStatus.DEFAULT_INSTANCE
                  : node.psvStatus_;
            }
            break;
          default:
            break;
        }
      }
    });
    if (psvStatuses[0] == null) {
      throw new NullPointerException(
          "No PsvStatus proto in the VerifyPsv response");
    }
    return psvStatuses[0];
  }
}
