/*
 * Builds a root of hand-made nodes, walks it with ProtoTraverser and a SimpleNodeVisitor that logs
 * visits and exits, and compares the log with the expected order. Nodes are named through an
 * identity map, so the traverser has to hand back the very instances placed in the root.
 */
package com.google.apps.dots.android.modules.model.traversal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;

import host.NewsContent;
import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A root's nodes are walked depth first (each node's exit after its children), and a subtree the
 * visitor asks to skip is left out while its node still exits. A cancellation thrown by the visitor
 * ends the walk and reaches the caller.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ProtoTraverserTest {

  /**
   * Keyed by identity: a1, hidden and b have the same contents, so a map using proto equality
   * would give them one name.
   */
  private final Map<DotsSyncV3$Node, String> names = new IdentityHashMap<>();

  private DotsSyncV3$Node node(String name, DotsSyncV3$Node... children) {
    DotsSyncV3$Node$Builder builder =
        DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsSyncV3$Node node = builder.instance;
    node.type_ = 1;
    node.ensureChildIsMutable();
    for (DotsSyncV3$Node child : children) {
      node.child_.add(child);
    }
    // The instance itself is registered and returned, not a built copy, so identity lookups find
    // it during the walk.
    names.put(node, name);
    return node;
  }

  @Test
  public void walksDepthFirstAndSkipsRequestedSubtrees() {
    DotsSyncV3$Root$Builder builder =
        DotsSyncV3$Root.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsSyncV3$Root root = builder.instance;
    root.ensureRootNodeIsMutable();
    root.rootNode_.add(node("a", node("a1")));
    // The skip node's child must never be visited.
    root.rootNode_.add(node("skip", node("hidden")));
    root.rootNode_.add(node("b"));

    List<String> seen = new ArrayList<>();
    new ProtoTraverser(root).traverse(new SimpleNodeVisitor() {
      @Override
      public void visit(NodeTraversal traversal, DotsSyncV3$Node node) {
        String name = names.get(node);
        seen.add("visit " + name + "@" + traversal.positionWithinParent());
        // Skipping in visit still lets this node's exit run; the expected log has "exit skip" and
        // no "hidden".
        if (name.equals("skip")) {
          traversal.skipSubtree();
        }
      }

      @Override
      public void exit(NodeTraversal traversal, DotsSyncV3$Node node) {
        seen.add("exit " + names.get(node));
      }
    });

    // Trace: a at 0 goes down to a1 at 0, and exits run child first; then skip at 1 exits without
    // descending, and then b at 2.
    assertEquals(
        List.of("visit a@0", "visit a1@0", "exit a1", "exit a",
            "visit skip@1", "exit skip", "visit b@2", "exit b"),
        seen);
  }

  @Test
  public void aCancellationEndsTheWalk() {
    DotsSyncV3$Root root = NewsContent.root(node("a", node("a1")), node("b"));

    // The visitor's task is cancelled at a1: the walk stops there, and the caller sees the
    // cancellation.
    List<String> seen = new ArrayList<>();
    // The traversal does not catch the exception, so it reaches assertThrows.
    assertThrows(CancellationException.class, () ->
        new ProtoTraverser(root).traverse(new SimpleNodeVisitor() {
          @Override
          public void visit(NodeTraversal traversal, DotsSyncV3$Node node) {
            seen.add("visit " + names.get(node));
            if (names.get(node).equals("a1")) {
              throw new CancellationException("cancelled");
            }
          }
        }));

    // b is never visited, and no exits are logged because this visitor does not override exit.
    assertEquals(List.of("visit a", "visit a1"), seen);
  }
}
