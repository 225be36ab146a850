/*
 * Builds small node trees in memory, runs NodeTreeProcessor over them with a connectivity manager
 * forced online or offline, and records every visit as a string so the order can be compared. The
 * helper node writes proto fields straight onto a builder's instance. The helper traverse wraps
 * the nodes in a Root and supplies a top-level processor that, for type 2 only, hands the node's
 * children to a second processor and registers a post-visit callback. The one test compares the
 * online sequence with the offline one for the same trees.
 */
package com.google.apps.dots.android.modules.nodetree;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A traversal hands each node to the current processor, its children to the child processor the
 * processor chose, then runs the node's post-visit callbacks; offline, online-only subtrees are
 * skipped.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NodeTreeProcessorTest {

  private static DotsSyncV3$Node node(int type, boolean onlineOnly, DotsSyncV3$Node... children) {
    DotsSyncV3$Node$Builder builder =
        DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite comes before the instance is touched, so the field writes land on the builder's
    // own message and not on DEFAULT_INSTANCE.
    builder.copyOnWrite();
    DotsSyncV3$Node node = builder.instance;
    node.type_ = type;
    // onlineOnly becomes visibilityWhenOffline_ 1, otherwise 0; the offline expectation below
    // shows the 1-nodes and their subtrees dropped.
    node.visibilityWhenOffline_ = onlineOnly ? 1 : 0;
    // The child list is made mutable before addAll; the default instance's list does not take
    // additions.
    node.ensureChildIsMutable();
    node.child_.addAll(Arrays.asList(children));
    return builder.build();
  }

  private static List<String> traverse(boolean connected, DotsSyncV3$Node... rootNodes) {
    DotsSyncV3$Root$Builder builder =
        DotsSyncV3$Root.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsSyncV3$Root root = builder.instance;
    root.ensureRootNodeIsMutable();
    root.rootNode_.addAll(Arrays.asList(rootNodes));
    NSConnectivityManager connectivity =
        new NSConnectivityManager(RuntimeEnvironment.getApplication(), null);
    // The field is set directly, so the traversal sees this flag and not the machine's real
    // network state.
    connectivity.isConnected = connected;

    List<String> seen = new ArrayList<>();
    BiConsumer group = (options, child) -> seen.add("child" + ((DotsSyncV3$Node) child).type_);
    // Every node records "node" plus its type, and only type 2 changes its options. Other nodes
    // leave the child processor alone, so their children come back to this processor, which is why
    // 3 and 7 appear as "node".
    BiConsumer top = (options, child) -> {
      DotsSyncV3$Node node = (DotsSyncV3$Node) child;
      seen.add("node" + node.type_);
      if (node.type_ == 2) {
        NodeTreeProcessor$Options nodeOptions = (NodeTreeProcessor$Options) options;
        nodeOptions.childProcessor = group;
        nodeOptions.postVisitCallbacks.add(() -> seen.add("end" + node.type_));
      }
    };
    new NodeTreeProcessor(connectivity).performTraversal(builder.build(), top);
    return seen;
  }

  @Test
  public void childrenGoToTheChosenProcessorBeforeThePostVisitCallbacks() {
    // Trees: 1 has child 3; 2 has children 4 and 5, where 5 is online-only; 6 is online-only and
    // has child 7.
    DotsSyncV3$Node[] roots = {
        node(1, false, node(3, false)),
        node(2, false, node(4, false), node(5, true)),
        node(6, true, node(7, false))};
    // Online, every node is visited; 4 and 5 go to group, and end2 fires after both children but
    // before root 6.
    assertEquals(
        Arrays.asList("node1", "node3", "node2", "child4", "child5", "end2", "node6", "node7"),
        traverse(true, roots));
    // Offline, 5 is dropped and so is 6 together with its child 7, while end2 still fires after
    // child4.
    assertEquals(
        Arrays.asList("node1", "node3", "node2", "child4", "end2"), traverse(false, roots));
  }
}
