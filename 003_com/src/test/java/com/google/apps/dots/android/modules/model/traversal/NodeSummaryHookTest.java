/*
 * Runs one node through a NodeSummaryVisitor subclass that overrides hooks by their compiled
 * names, and records which overrides fire. The node carries an application summary and a knowledge
 * item group summary. The visitor is connected, so no offline rule applies. The expected list
 * shows the app content reaching the renamed hook only, never the typed visit, and the group
 * summary reaching its own hook.
 */
package com.google.apps.dots.android.modules.model.traversal;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItemGroupSummary;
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
 * The card list visitors take a node's contents through hooks under their compiled names: an
 * overridden hook gets the content in place of the typed visit, and a group node reaches its hook.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NodeSummaryHookTest {

  @Test
  public void overriddenHooksTakeTheNodeContents() {
    DotsSyncV3$Node$Builder builder =
        DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsSyncV3$Node node = builder.instance;
    node.type_ = 1;
    node.appSummary_ = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
    // Default instances are enough: the hooks fire on the summaries being present.
    node.knowledgeItemGroupSummary_ = DotsSharedGroup$KnowledgeItemGroupSummary.DEFAULT_INSTANCE;

    NSConnectivityManager connectivity =
        new NSConnectivityManager(RuntimeEnvironment.getApplication(), null);
    // Set directly so the walk treats the device as online.
    connectivity.isConnected = true;
    List<String> seen = new ArrayList<>();
    NodeSummaryVisitor visitor = new NodeSummaryVisitor(connectivity) {
      @Override
      protected void visit$ar$class_merging$19be6cdb_0(
          BaseTraversal traversal, DotsShared$ApplicationSummary summary) {
        seen.add("app hook");
      }

      @Override
      protected void visit(NodeTraversal traversal, DotsShared$ApplicationSummary summary) {
        seen.add("typed app");
      }

      @Override
      protected void visit$ar$ds$1305e8e0_0(NodeTraversal traversal) {
        seen.add("knowledge group");
      }
    };
    // Walks the built node as the only root.
    ProtoTraverser.traverse$ar$objectUnboxing(
        visitor, Arrays.asList(builder.build()));
    assertEquals(Arrays.asList("app hook", "knowledge group"), seen);
  }
}
