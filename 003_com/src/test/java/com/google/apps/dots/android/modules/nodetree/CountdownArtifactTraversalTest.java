/*
 * Parses a node from hand-written protobuf bytes that carry a countdown inside its visual data
 * artifact. A root holding that node is walked with NodeTreeProcessor and a proxy visitor. The
 * test then checks the parsed countdown fields and that the visitor was never called.
 */
package com.google.apps.dots.android.modules.nodetree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$Countdown;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import com.google.protobuf.GeneratedMessageLite;

import host.ProgramTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The feed loaders (ArticleListLoaderUtil, RelatedCarouselFunction, the facet and suggest-item
 * loaders) traverse every node of a server tree through NodeVisitorUtils$VisitorToNodeConsumer,
 * which reads a visual data artifact's oneof case 3 as a countdown. A node carrying a countdown
 * artifact, as parsed from the wire, passes the traversal and keeps its countdown.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CountdownArtifactTraversalTest {

  @Test
  public void countdownArtifactNodeIsTraversed() throws Exception {
    // Every length below is written as a single byte, which holds only while each length stays
    // under 128.
    byte[] title = "Launch".getBytes("UTF-8");
    // Countdown { countdownEndMs (1) = 5, title (3) = "Launch" }
    byte[] countdown = new byte[4 + title.length];
    // Tags follow the wire format, the field number shifted left by three and or'd with the wire
    // type: 0x08 is field 1 as a varint, and 0x1a is field 3, length-delimited.
    countdown[0] = 0x08;
    countdown[1] = 5;
    countdown[2] = 0x1a;
    countdown[3] = (byte) title.length;
    System.arraycopy(title, 0, countdown, 4, title.length);
    // Node { visualDataArtifact (124) = VisualDataArtifact { artifact case 3 = countdown } }
    byte[] bytes = new byte[5 + countdown.length];
    // Field 124 with wire type 2 gives tag 994, written as the two-byte varint 0xe2 0x07.
    bytes[0] = (byte) 0xe2;
    bytes[1] = 0x07;
    // The artifact's length counts its own tag and length byte before the countdown: 2 plus the
    // countdown length.
    bytes[2] = (byte) (2 + countdown.length);
    bytes[3] = 0x1a;
    bytes[4] = (byte) countdown.length;
    System.arraycopy(countdown, 0, bytes, 5, countdown.length);
    DotsSyncV3$Node node =
        GeneratedMessageLite.parseFrom(DotsSyncV3$Node.DEFAULT_INSTANCE, bytes);

    DotsSyncV3$Root$Builder builder =
        DotsSyncV3$Root.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsSyncV3$Root root = builder.instance;
    root.ensureRootNodeIsMutable();
    root.rootNode_.add(node);
    List<String> calls = new ArrayList<>();
    // Every visitor method call is recorded by name and answered with null.
    NodeVisitor visitor = (NodeVisitor) Proxy.newProxyInstance(NodeVisitor.class.getClassLoader(),
        new Class<?>[] {NodeVisitor.class}, (proxy, method, args) -> {
          calls.add(method.getName());
          return null;
        });
    new NodeTreeProcessor(new NSConnectivityManager(RuntimeEnvironment.getApplication(), null))
        .performTraversal(builder.build(), new NodeVisitorUtils$VisitorToNodeConsumer(visitor));

    assertEquals(3, node.visualDataArtifact_.artifactCase_);
    assertTrue(node.visualDataArtifact_.artifact_ instanceof DotsShared$Countdown);
    DotsShared$Countdown parsed = (DotsShared$Countdown) node.visualDataArtifact_.artifact_;
    assertEquals("Launch", parsed.title_);
    assertEquals(5L, parsed.countdownEndMs_);
    // The proxy saw no calls, so the traversal passed the node without handing it to the visitor.
    assertEquals(new ArrayList<String>(), calls);
  }
}
