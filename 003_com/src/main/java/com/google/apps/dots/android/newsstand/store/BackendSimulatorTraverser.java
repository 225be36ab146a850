/*
 * Rebuilds the node tree of a Root depth-first through a NodeVisitor. Each top-level node goes to
 * traverseChild, which calls writeVisit to get a builder, rebuilds the children into a fresh list,
 * builds the node, calls exit, and appends the result to its parent's output list unless a
 * deletion was requested. A single traversal object carries the visitor's requests to delete, skip
 * a subtree or finish. After every root node has been handled, the root list is replaced by the
 * output list in the same order.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.trackable.ProtoTraversalErrorEvent;
import com.google.apps.dots.android.modules.model.traversal.NodeVisitor;
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.AbstractMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

final class BackendSimulatorTraverser {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/store/BackendSimulatorTraverser");

    public static void traverse(DotsSyncV3$Root$Builder rootBuilder, NodeVisitor visitor) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_3(rootBuilder, "Null collection root builder");
        BackendSimulatorTraverser$BackendSimulatorTraversal traversal = new BackendSimulatorTraverser$BackendSimulatorTraversal();
        // The loop reads a view of the original list while output collects in a separate list, so
        // rebuilding never disturbs the iteration.
        List unmodifiableList = DesugarCollections.unmodifiableList(rootBuilder.instance.rootNode_);
        ArrayList<DotsSyncV3$Node> arrayList = new ArrayList<>();
        int i = 0;
        Iterator it = unmodifiableList.iterator();
        while (true) {
            // position is the zero-based index of the node among the root nodes and is passed as
            // positionWithinParent.
            int position = i;
            if (!it.hasNext()) {
                rootBuilder.copyOnWrite();
                // The root list is cleared and then refilled, so deleted root nodes drop out and
                // the rest keep their order.
                rootBuilder.instance.rootNode_ = DotsSyncV3$Root.emptyProtobufList();
                rootBuilder.addAllRootNode$ar$ds(arrayList);
                return;
            }
            traverseChild(traversal, visitor, (DotsSyncV3$Node) it.next(), position, arrayList);
            i = position + 1;
        }
    }

    private static void traverseChild(BackendSimulatorTraverser$BackendSimulatorTraversal backendSimulatorTraversal, NodeVisitor visitor, DotsSyncV3$Node node, int positionWithinParent, List list) {
        // Once finish is requested, every remaining node, and any node whose type number is
        // unknown or unrecognized, skips the visitor and is copied unchanged at the end of the
        // method.
        if (!backendSimulatorTraversal.requestedFinish) {
            DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(node.type_);
            if ((type == null ? DotsSyncV3$Node$Type.UNKNOWN : type) != DotsSyncV3$Node$Type.UNKNOWN) {
                try {
                    backendSimulatorTraversal.clearRequest();
                    backendSimulatorTraversal.positionWithinParent = positionWithinParent;
                    DotsSyncV3$Node$Builder nodeBuilder = visitor.writeVisit$ar$class_merging(backendSimulatorTraversal, node);
                    // Both flags are read now because visiting the children resets the same
                    // traversal object and sets its flags again.
                    boolean requestedDeletion = backendSimulatorTraversal.requestedDeletion;
                    boolean requestedSkipSubtree = backendSimulatorTraversal.requestedSkipSubtree;
                    // Children are rebuilt only when the visit asked for no deletion, finish or
                    // skip. Otherwise the builder keeps whatever children writeVisit returned.
                    if (!requestedDeletion && !backendSimulatorTraversal.requestedFinish && !requestedSkipSubtree) {
                        nodeBuilder.copyOnWrite();
                        // The builder's children are cleared and then refilled from the traversal
                        // output. The traversal reads from the original node's children, so
                        // deleted children drop out and the others keep their order.
                        nodeBuilder.instance.child_ = DotsSyncV3$Node.emptyProtobufList();
                        ArrayList<DotsSyncV3$Node> arrayList = new ArrayList<>();
                        for (int childIndex = 0; childIndex < node.child_.size(); childIndex++) {
                            traverseChild(backendSimulatorTraversal, visitor, node.child_.get(childIndex), childIndex, arrayList);
                        }
                        nodeBuilder.copyOnWrite();
                        DotsSyncV3$Node node2 = nodeBuilder.instance;
                        node2.ensureChildIsMutable();
                        AbstractMessageLite.addAll(arrayList, node2.child_);
                    }
                    DotsSyncV3$Node newNode = nodeBuilder.build();
                    backendSimulatorTraversal.clearRequest();
                    visitor.exit$ar$class_merging(backendSimulatorTraversal, newNode);
                    boolean deletedOnExit = backendSimulatorTraversal.requestedDeletion;
                    // A node is dropped if deletion was requested either when it was visited or
                    // when it was exited.
                    if (!requestedDeletion && !deletedOnExit) {
                        list.add(newNode);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    // A cancellation is rethrown, which ends the traversal. Other exceptions are
                    // rethrown when crash_on_bad_proto_traversal is set, and otherwise logged and
                    // tracked, and the node is dropped from the output.
                    if (!(e instanceof CancellationException)) {
                        if (NSDepend.getBooleanResource(R.bool.crash_on_bad_proto_traversal)) {
                            throw e;
                        }
                        logger.atSevere().withCause(e).withInjectedLogSite("com/google/apps/dots/android/newsstand/store/BackendSimulatorTraverser", "traverseChild", 111, "BackendSimulatorTraverser.java").log("Swallowed exception during traversal.\n\nSkipping node: %s", node);
                        new ProtoTraversalErrorEvent(ExceptionUtil.exceptionToErrorProto$ar$edu(e, 5).build()).withoutView$ar$class_merging().track$ar$ds$26e7d567_0(false);
                        return;
                    }
                    throw e;
                }
            }
        }
        // This point is reached only when the node is not visited, and it then keeps its whole
        // subtree as it was.
        list.add(node);
    }
}
