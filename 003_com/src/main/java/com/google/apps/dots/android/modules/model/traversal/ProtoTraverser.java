package com.google.apps.dots.android.modules.model.traversal;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Performs model traversal using a simple Visitor pattern.
 */
public final class ProtoTraverser {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/model/traversal/ProtoTraverser");

  private final DotsSyncV3$Root root;

  /** A traverser of one root's nodes (see traverse). */
  public ProtoTraverser(DotsSyncV3$Root root) {
    this.root = root;
  }

  /** Visits the root's nodes depth first, as traverse$ar$objectUnboxing does for a node list. */
  public final void traverse(NodeVisitor visitor) {
    traverse$ar$objectUnboxing(visitor, root.rootNode_);
  }

  /** Visits the root's nodes depth first (the static form of traverse(visitor)). */
  public static void traverse(DotsSyncV3$Root root, NodeVisitor visitor) {
    new ProtoTraverser(root).traverse(visitor);
  }

  /** Visits a node list depth first (the static form of traverse$ar$objectUnboxing). */
  public static void traverse(NodeVisitor visitor, List nodeList) {
    traverse$ar$objectUnboxing(visitor, nodeList);
  }

  public static final void traverse$ar$objectUnboxing(NodeVisitor visitor, List nodeList) {
    traverse$ar$objectUnboxing$73c10bc5_0(visitor, 0, nodeList);
  }

  /**
   * baseIndex offsets positionWithinParent for the top-level list only; child lists always start
   * at 0.
   */
  public static final void traverse$ar$objectUnboxing$73c10bc5_0(NodeVisitor visitor, int baseIndex, List nodeList) {
    traverseList$ar$objectUnboxing(new BaseTraversal(), visitor, nodeList, baseIndex, nodeList);
  }

  private static final void traverseList$ar$objectUnboxing(BaseTraversal traversal, NodeVisitor visitor, List nodeList, int baseIndex, List fullNodeList) {
    // requestedFinish is checked before each sibling, so a finish request stops the remaining
    // siblings of this list.
    for (int i = 0; !traversal.requestedFinish && i < nodeList.size(); i++) {
      DotsSyncV3$Node node = (DotsSyncV3$Node) nodeList.get(i);
      DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(node.type_);
      // Type numbers that forNumber does not recognise are treated as UNKNOWN. Such nodes get no
      // visit or exit, and their children are never reached. They still use up an index: with
      // baseIndex 5, the third node reports position 7.
      if (type == null) {
        type = DotsSyncV3$Node$Type.UNKNOWN;
      }
      switch (type) {
        case UNKNOWN:
          break;
        default:
          try {
            // Drop requests left from the previous node so they cannot affect this one.
            traversal.clearRequest();
            traversal.positionWithinParent = baseIndex + i;
            visitor.visit$ar$class_merging$5bc0226c_0(traversal, node);
            // Read the skip flag right after visit, before any child traversal can change the
            // request state.
            boolean skipSubTree = traversal.requestedSkipSubtree;
            if (!traversal.requestedFinish && !skipSubTree) {
              traverseList$ar$objectUnboxing(traversal, visitor, node.child_, 0, fullNodeList);
            }
            // Reset again so requests made while visiting descendants do not carry into this
            // node's exit.
            traversal.clearRequest();
            visitor.exit$ar$class_merging(traversal, node);
          } catch (Throwable t) {
            // A CancellationException ends the traversal: it is rethrown without logging. Other
            // errors are rethrown in tests or when dev crashes are enabled; otherwise they are
            // logged and the node is skipped. If the throw came before exit, exit is not called. A
            // child's error is caught at the child's level, so the parent still exits.
            if (t instanceof CancellationException) {
              throw t;
            } else {
              if ((AndroidUtil.isTestEnvironment() || NSInject.get(ResourceConfigUtil.class).enableDevCrashes())) {
                throw t;
              } else {
                ProtoTraverser.logger.atSevere().withCause(t).withInjectedLogSite("com/google/apps/dots/android/modules/model/traversal/ProtoTraverser", "traverseList", 100, "ProtoTraverser.java").log("Swallowed exception during traversal.\n\nSkipping node: %s", node);
              }
            }
          }
      }
    }
  }
}
