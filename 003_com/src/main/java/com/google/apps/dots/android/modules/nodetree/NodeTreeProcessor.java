package com.google.apps.dots.android.modules.nodetree;

import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$NodeVisibility;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Root;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Walks a node tree depth first. Each node goes to the current processor as (options, node); its
 * children then go to the options' child processor, after which the options' post-visit callbacks
 * run. Nodes that are hidden while offline are skipped, with their subtrees, when offline.
 */
public final class NodeTreeProcessor {
  private final NSConnectivityManager connectivityManager;

  public NodeTreeProcessor(NSConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  public final void performTraversal(DotsSyncV3$Root root, BiConsumer processor) {
    processNodes(root.rootNode_, processor);
  }

  private void processNodes(List nodes, BiConsumer processor) {
    for (Object child : nodes) {
      DotsSyncV3$Node node = (DotsSyncV3$Node) child;
      if (DotsShared$NodeVisibility.forNumber$ar$edu$4dc5d408_0(node.visibilityWhenOffline_) == 2
          && !connectivityManager.isConnected) {
        continue;
      }
      NodeTreeProcessor$Options options = new NodeTreeProcessor$Options(processor);
      processor.accept(options, node);
      if (options.childProcessor != null) {
        processNodes(node.child_, options.childProcessor);
      }
      for (Runnable callback : options.postVisitCallbacks) {
        callback.run();
      }
    }
  }
}
