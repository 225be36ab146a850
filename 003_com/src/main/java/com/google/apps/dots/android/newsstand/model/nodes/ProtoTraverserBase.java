/*
 * Walks a tree of sync nodes depth first, calling the visitor on each node before its children and
 * exit after them, while the traversal object carries the skip and finish requests and the child
 * position. Subclasses can mark visited nodes for deletion and build a replacement list for each
 * level through two hooks; the default hooks keep every node. A failure on one node either crashes
 * the app or is logged and reported while that node is skipped, depending on a resource flag.
 */
package com.google.apps.dots.android.newsstand.model.nodes;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.trackable.ProtoTraversalErrorEvent;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeVisitor;
import com.google.apps.dots.android.modules.util.collections.ArrayUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.util.ExceptionUtil;
import com.google.apps.dots.proto.DotsConstants$ErrorType;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.MessageLite$Builder;

import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import com.google.apps.dots.proto.nano.DotsSyncV3$Node;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;

public class ProtoTraverserBase<T extends BaseTraversal> {

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/model/nodes/ProtoTraverserBase");

  public final DotsSyncV3$Root root;

  public ProtoTraverserBase(DotsSyncV3$Root root) {
    // A null root fails at once with a message, so later traversals can rely on it being set.
    this.root = Preconditions.checkNotNull(root, "Null collection root");
  }

  @SuppressWarnings("unchecked")
  public final DotsSyncV3$Node[] traverseList(final T traversal, final NodeVisitor<T> visitor,
      final DotsSyncV3$Node[] nodeList,
      final int startingChildPosition) {
    // Replacement array produced by postVisitorExit; when non-null it is filtered and returned
    // instead of the input list.
    DotsSyncV3$Node[] replacements = null;

    // requestedFinish is checked before each sibling, so a finish request that is left set stops
    // this level.
    for (int childPosition = 0; !traversal.requestedFinish && childPosition < nodeList.length;
        childPosition++) {
      DotsSyncV3$Node node = nodeList[childPosition];

      // Nodes of UNKNOWN type are passed over entirely: no visit, no exit and no hook call for
      // that position.
      if (node.getType() == com.google.apps.dots.proto.DotsSyncV3$Node$Type.UNKNOWN) {
        continue;
      }
      try {
        // Clearing requests before the visit keeps a flag set for the previous sibling from
        // carrying over.
        traversal.clearRequest();
        // The position is offset by startingChildPosition while children always start from 0; with
        // a start of 5, the third node reports 7.
        traversal.positionWithinParent = childPosition + startingChildPosition;
        visitor.visit(traversal, node);

        // The delete decision is read right after visit, while the visitor's requests for this
        // node are still set.
        boolean wasDeleted = shouldDeleteOnVisit(traversal);
        boolean skippedSubTree = traversal.requestedSkipSubtree;
        // The returned array replaces node.child, so filtering done at the lower level sticks to
        // the tree.
        if (!wasDeleted && !traversal.requestedFinish && !skippedSubTree) {
          // Recur downwards.
          node.child = traverseList(traversal, visitor, node.child, 0 /* startingChildPosition */);
        }
        // Clearing again keeps requests made inside the subtree from affecting exit or the hook.
        traversal.clearRequest();

        visitor.exit(traversal, node);

        // The hook takes the running replacements array and returns it, possibly new, which
        // carries its state across the siblings of this level.
        replacements = postVisitorExit(traversal, childPosition, wasDeleted, nodeList, replacements);
      } catch (Throwable t) {
        // Cancellations are rethrown; other exceptions either crash the app or are logged and the
        // node is skipped.
        if (t instanceof CancellationException) {
          // A cancellation ends the traversal without logging, reporting or crashing.
          throw (CancellationException) t;
        }
        // This resource flag chooses between crashing the app and the logged, reported skip.
        if (NSDepend.resources().getBoolean(R.bool.crash_on_bad_proto_traversal)) {
          NSDepend.nsApplication().crash(t);
        }
        else {
          ((GoogleLogger$Api) logger.at(Level.SEVERE)).withCause(t).withInjectedLogSite("com/google/apps/dots/android/newsstand/model/nodes/ProtoTraverserBase", "traverseList", 108, "ProtoTraverserBase.java").log("Swallowed exception during traversal.\n\nSkipping node: %s", node);

          // Analytics for tracking purposes
          PlayNewsstand$Error error = (PlayNewsstand$Error) ((MessageLite$Builder) ExceptionUtil.exceptionToErrorProto(t,
              DotsConstants$ErrorType.NODE_TRAVERSAL_EXCEPTION)).build();
          new ProtoTraversalErrorEvent(error).withoutView().track(false);
        }
      }
    }

    // Filter out null nodes from the list we're returning.
    return (replacements == null) ? nodeList : ArrayUtil.filterNonNull(DotsSyncV3$Node.class, replacements);
  }

  /**
   * Default hook: no node is deleted, so subtrees are traversed unless the visitor asks for a skip
   * or a finish.
   */
  public boolean shouldDeleteOnVisit(T traversal) {
    return false;
  }

  /**
   * Default hook passes replacements through unchanged, so with no override traverseList returns
   * the input list as it is.
   */
  public DotsSyncV3$Node[] postVisitorExit(T traversal, int childPosition, boolean wasDeleted, DotsSyncV3$Node[] nodeList,
      DotsSyncV3$Node[] replacements) {
    return replacements;
  }
}
