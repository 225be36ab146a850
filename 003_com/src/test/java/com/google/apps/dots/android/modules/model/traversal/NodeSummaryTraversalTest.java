/*
 * Walks small node forests through a NodeSummaryVisitor that records each app or web page summary
 * together with the node's position among its siblings. The node helper builds a node with the
 * chosen summaries, offline visibility and children. walk runs one traversal with connectivity
 * forced on or off, and the same forest is walked both ways so the results can be compared.
 */
package com.google.apps.dots.android.modules.model.traversal;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A node walk hands each node's summaries to the visitor's typed visits, depth first; offline, a
 * node that is only visible online ends the walk.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NodeSummaryTraversalTest {

  private static DotsSyncV3$Node node(boolean hasApp, boolean hasWebPage, boolean onlineOnly,
      DotsSyncV3$Node... children) {
    DotsSyncV3$Node$Builder builder =
        DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsSyncV3$Node node = builder.instance;
    node.type_ = 1;
    if (hasApp) {
      node.appSummary_ = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
    }
    if (hasWebPage) {
      node.webPageSummary_ = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
    }
    // Visibility value 1 reads as "online only" (2 in the shrunk encoding).
    node.visibilityWhenOffline_ = onlineOnly ? 1 : 0;
    // The child list has to be made mutable before children are added.
    node.ensureChildIsMutable();
    node.child_.addAll(Arrays.asList(children));
    return builder.build();
  }

  private static List<String> walk(boolean connected, List<DotsSyncV3$Node> roots) {
    NSConnectivityManager connectivity =
        new NSConnectivityManager(RuntimeEnvironment.getApplication(), null);
    // Set directly so the walk sees exactly this connectivity state.
    connectivity.isConnected = connected;
    List<String> seen = new ArrayList<>();
    NodeSummaryVisitor visitor = new NodeSummaryVisitor(connectivity) {
      @Override
      protected void visit(NodeTraversal traversal, DotsShared$ApplicationSummary summary) {
        // Position counts among siblings, so a child's position starts again at 0 under its
        // parent.
        seen.add("app@" + traversal.positionWithinParent());
      }

      @Override
      protected void visit(NodeTraversal traversal, DotsShared$WebPageSummary summary) {
        seen.add("web@" + traversal.positionWithinParent());
      }
    };
    ProtoTraverser.traverse$ar$objectUnboxing(visitor, roots);
    return seen;
  }

  @Test
  public void summariesAreVisitedDepthFirstAndOnlineOnlyNodesEndTheWalkOffline() {
    // The roots are an app node with one web child, an online-only web node, and a plain app node.
    List<DotsSyncV3$Node> roots = Arrays.asList(
        node(true, false, false, node(false, true, false)),
        node(false, true, true),
        node(true, false, false));
    // Online trace: first root app@0, its child web@0, second root web@1, third root app@2.
    // Offline, the walk ends on reaching the online-only second root, so neither that root nor the
    // third is recorded.
    assertEquals(Arrays.asList("app@0", "web@0", "web@1", "app@2"), walk(true, roots));
    assertEquals(Arrays.asList("app@0", "web@0"), walk(false, roots));
  }
}
