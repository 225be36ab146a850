/*
 * Turns a VerifyPsv server response tree into its PsvStatus proto, in the same way as the start
 * extractor but matching PSV_SUBSCRIPTION nodes. apply visits the nodes under the root's rootNode
 * through ProtoTraverser and records the psvStatus of each matching node whose presence bit is
 * set. It throws if nothing was recorded, and keeps no state between calls.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$PsvStatus;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Function;

/**
 * Extracts the PSV status proto from a VerifyPsv response.
 */
public final class PsvStatusExtractor implements Function<DotsSyncV3$Root, DotsShared$PsvStatus> {
    public final DotsShared$PsvStatus apply(DotsSyncV3$Root serverRootNode) {
      // The one-element array lets the anonymous visitor store a result that apply reads after the
      // traversal.
      DotsShared$PsvStatus[] serverPsvStatus = new DotsShared$PsvStatus[1]; // Effectively final for
                                                                          // mutation
      Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(serverRootNode, "Null collection root");
      ProtoTraverser.traverse$ar$objectUnboxing(new SimpleNodeVisitor() {
        @Override
        public void visit(NodeTraversal traversal, DotsSyncV3$Node node) {
          DotsSyncV3$Node$Type nodeType =
              DotsSyncV3$Node$Type.forNumber(node.type_);
          // Unknown type numbers come back null, are treated as UNKNOWN and so never match.
          if ((nodeType == null ? DotsSyncV3$Node$Type.UNKNOWN : nodeType) == DotsSyncV3$Node$Type.PSV_SUBSCRIPTION) {
            // 0x80000000 is the sign bit of the int bitField0_, so the test must be != 0; a > 0
            // test would never hold.
            if ((node.bitField0_ & 0x80000000) != 0) {
              DotsShared$PsvStatus psvStatus = node.psvStatus_;
              // A set but null field is replaced by the default instance, so it still counts as
              // found.
              if (psvStatus == null) {
                psvStatus = DotsShared$PsvStatus.DEFAULT_INSTANCE;
              }
              // A later matching node overwrites an earlier one.
              serverPsvStatus[0] = psvStatus;
            }
          }
        }
      }, serverRootNode.rootNode_);

      DotsShared$PsvStatus psvStatus = serverPsvStatus[0];
      // Reaching here with null means no PSV_SUBSCRIPTION node had its status set.
      if (psvStatus == null) {
        throw new NullPointerException("No PsvStatus proto in the VerifyPsv response");
      }
      return psvStatus;
    }
}
