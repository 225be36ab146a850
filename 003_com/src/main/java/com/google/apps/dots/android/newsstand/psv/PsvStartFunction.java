/*
 * Finds the PsvStart in a sync response: a visitor walks every node of the Root, keeps the
 * PsvStart from each PSV_START node that has one set, and throws if none was found. One shared
 * INSTANCE is offered, and the constructor is private.
 */
package com.google.apps.dots.android.newsstand.psv;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Function;

/**
 * This function extracts the {@code PsvStart} in the {@code Root}.
 */
final class PsvStartFunction implements Function<DotsSyncV3$Root, DotsShared$PsvStart> {
  public static final Function<DotsSyncV3$Root, DotsShared$PsvStart> INSTANCE =
      new PsvStartFunction();

  @Override
  public DotsShared$PsvStart apply(DotsSyncV3$Root root) {
    // A one-slot array lets the anonymous visitor write a result that apply can read; a later
    // matching node overwrites an earlier one.
    final DotsShared$PsvStart[] psvStarts = new DotsShared$PsvStart[1];
    ProtoTraverser protoTraverser = new ProtoTraverser(root);
    protoTraverser.traverse(new SimpleNodeVisitor() {
      @Override
      public void visit(NodeTraversal nodeTraversal, DotsSyncV3$Node node) {
        DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(node.type_);
        // Unrecognized type numbers become UNKNOWN, since switching on a null enum would throw.
        if (type == null) {
          type = DotsSyncV3$Node$Type.UNKNOWN;
        }
        switch (type) {
          case PSV_START:
            // Only take the PsvStart if the node has one set.
            if ((node.bitField0_ & 0x8000000) != 0) {
              // A set field with a null message yields the default instance.
              psvStarts[0] = node.psvStart_ == null
                  ? DotsShared$PsvStart.DEFAULT_INSTANCE
                  : node.psvStart_;
            }
            break;
          default:
            break;
        }
      }
    });
    if (psvStarts[0] == null) {
      throw new NullPointerException(
          "No PsvStart proto in the StartPsv response");
    }
    return psvStarts[0];
  }

  private PsvStartFunction() {
  }
}
