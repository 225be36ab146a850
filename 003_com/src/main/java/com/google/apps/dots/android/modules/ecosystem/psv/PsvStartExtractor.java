/*
 * Turns a StartPsv server response tree into its PsvStart proto. apply visits the nodes under the
 * root's rootNode through ProtoTraverser and keeps the psvStart of a PSV_START node whose presence
 * bit is set. It throws if none was found. No state is kept between calls, so the one shared
 * INSTANCE serves every caller.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Function;

/**
 * Extracts the PSV start proto from a StartPsv response.
 */
public final class PsvStartExtractor implements Function<DotsSyncV3$Root, DotsShared$PsvStart> {
  public static final PsvStartExtractor INSTANCE = new PsvStartExtractor();

  public final DotsShared$PsvStart apply(DotsSyncV3$Root serverRootNode) {
    DotsShared$PsvStart[] serverPsvStart = new DotsShared$PsvStart[1]; // Effectively final for
                                                                        // mutation
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(serverRootNode, "Null collection root");
    ProtoTraverser.traverse$ar$objectUnboxing(new SimpleNodeVisitor() {
      @Override
      public void visit(NodeTraversal traversal, DotsSyncV3$Node node) {
        DotsSyncV3$Node$Type nodeType =
            DotsSyncV3$Node$Type.forNumber(node.type_);
        // forNumber returns null for numbers the enum does not know; those are treated as UNKNOWN
        // and skipped.
        if ((nodeType == null ? DotsSyncV3$Node$Type.UNKNOWN : nodeType) == DotsSyncV3$Node$Type.PSV_START) {
          // Bit 0x08000000 of bitField0_ marks psvStart as set, and without it the node is skipped
          // even when its type matches.
          if ((node.bitField0_ & 0x08000000) != 0) {
            DotsShared$PsvStart psvStart = node.psvStart_;
            // A set field can still read as null here, so it is replaced by the default instance
            // and still counts as found.
            if (psvStart == null) {
              psvStart = DotsShared$PsvStart.DEFAULT_INSTANCE;
            }
            // If several PSV_START nodes match, each overwrites the slot, so the last one visited
            // wins.
            serverPsvStart[0] = psvStart;
          }
        }
      }
    }, serverRootNode.rootNode_);

    DotsShared$PsvStart psvStart = serverPsvStart[0];
    // When no node matched, the slot stays null, and this is raised as a NullPointerException
    // naming the StartPsv response.
    if (psvStart == null) {
      throw new NullPointerException("No PsvStart proto in the StartPsv response");
    }
    return psvStart;
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private PsvStartExtractor() {}
}
