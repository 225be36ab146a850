package com.google.apps.dots.android.modules.nodetree;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * What a processor hands back while it visits one node: the processor for the node's children
 * (the same processor unless it sets another) and the callbacks to run once the children are done.
 */
public final class NodeTreeProcessor$Options {
  public BiConsumer childProcessor;
  public final List<Runnable> postVisitCallbacks = new ArrayList<>();

  NodeTreeProcessor$Options(BiConsumer childProcessor) {
    this.childProcessor = childProcessor;
  }
}
