/*
 * Exercises the backend simulator and its traverser on a two-family library built from the family
 * helper. One test passes applyActionsTo a mutation log that holds a single reorder action whose
 * pivot the library lacks, then collects the family ids of the rewritten roots. The other walks a
 * root builder with a visitor that throws on its first node, then compares the builder's roots
 * with the untouched library.
 */
package com.google.apps.dots.android.newsstand.store;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.proto.DotsClient$MutationLog;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The library as the backend simulator rewrites it for the reader's queued actions. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendSimulatorTest {

  @Test
  public void aReorderAfterAFamilyNoLongerListedKeepsTheMovedSource() {
    // Roots are in the order gazette, herald, and the reorder below names herald as the moved
    // source.
    DotsSyncV3$Root library = NewsContent.root(family("gazette", "Riverside Gazette"),
        family("herald", "Hill Herald"));
    // The herald moved after the valley, which the library no longer lists.
    DotsClient$MutationLog log = with(DotsClient$MutationLog.DEFAULT_INSTANCE, "action_",
        Arrays.asList(with(DotsSyncV3$ClientAction.DEFAULT_INSTANCE, "uri_",
            "https://news.example/api/v3/people/me/library_v4/reorder/herald?pivotId=valley",
            "method_", 0)));

    // The rewritten root is returned separately, and only it is inspected, never the input
    // library.
    DotsSyncV3$Root rewritten = new BackendSimulator().applyActionsTo(library, log);

    List<String> families = new ArrayList<>();
    // Each root here is a family node, so its summary's family id identifies it.
    for (DotsSyncV3$Node node : rewritten.rootNode_) {
      families.add(node.appFamilySummary_.appFamilyId_);
    }
    // Only the count and herald's presence are asserted, not the order, so herald may land
    // anywhere among the two roots.
    assertEquals(2, families.size());
    assertTrue(families.contains("herald"));
  }

  @Test
  public void aCancelledWalkLeavesTheLibraryAsItWas() {
    DotsSyncV3$Root library = NewsContent.root(family("gazette", "Riverside Gazette"),
        family("herald", "Hill Herald"));
    // The builder is taken before the walk so that its instance can afterwards be compared with
    // the library's original roots.
    DotsSyncV3$Root$Builder builder = library.toBuilder();

    // The walk is cancelled at the gazette: the caller sees the cancellation, the herald is not
    // visited, and the roots are not replaced.
    List<String> visited = new ArrayList<>();
    assertThrows(CancellationException.class, () ->
        BackendSimulatorTraverser.traverse(builder, new SimpleNodeVisitor() {
          @Override
          public DotsSyncV3$Node$Builder writeVisit(NodeTraversal traversal, DotsSyncV3$Node node) {
            visited.add(node.appFamilySummary_.appFamilyId_);
            // The visited list grows before this check, so a size of 1 means the throw happens on
            // the first root, the gazette.
            if (visited.size() == 1) {
              throw new CancellationException("cancelled");
            }
            return node.toBuilder();
          }
        }));

    assertEquals(List.of("gazette"), visited);
    // Equal root lists show the exception escaped before any rewritten roots were stored in the
    // builder.
    assertEquals(library.rootNode_, builder.instance.rootNode_);
  }

  /**
   * Wraps a family summary in an APP_FAMILY_NODE, which is the field both tests read the id back
   * from.
   */
  private static DotsSyncV3$Node family(String familyId, String name) {
    return NewsContent.node(DotsSyncV3$Node$Type.APP_FAMILY_NODE,
        "appFamilySummary_", NewsContent.familySummary(familyId, name));
  }
}
