/*
 * Walks the node tree of a sync collection root with a caller's visitor. The visitor is wrapped in
 * a continuation visitor, built from an injected request helper and the async token. When the walk
 * ends, the visitor's postProcess receives the wrapper's traversal state. The constructor checks
 * that the helper, token and root are all non-null. The walk runs inside a "Traversal" trace
 * section, which is closed even if the walk throws.
 */
package com.google.apps.dots.android.modules.model.traversal;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.proto.DotsSyncV3$Root;

public final class ContinuationTraverser {
  public static final Logd logd = Logd.get(ContinuationTraverser.class);

  private final ContinuationRequestHelper continuationRequestHelper;
  private final AsyncToken token;
  private final DotsSyncV3$Root root;

  public ContinuationTraverser(AsyncToken token, DotsSyncV3$Root root) {
    // The helper comes from NSInject rather than the caller, so construction fails its null check
    // if none is provided.
    ContinuationRequestHelper continuationRequestHelper =
        NSInject.get(ContinuationRequestHelper.class);
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(
        continuationRequestHelper, "Continuation request helper cannot be null");
    this.continuationRequestHelper = continuationRequestHelper;
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(token, "Async token cannot be null");
    this.token = token;
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(root, "Collection root cannot be null");
    this.root = root;
  }

  public final void traverse(NodeVisitor visitor) {
    traverse(visitor, 0);
  }

  public final void traverse(NodeVisitor visitor, int excludeAfterIdx) {
    TraceCompat.beginSection("Traversal");
    try {
      final ContinuationTraverser$ContinuationVisitor continuationVisitor =
          new ContinuationTraverser$ContinuationVisitor(continuationRequestHelper, token, visitor);
      DotsSyncV3$Root root = this.root;
      Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(root, "Null collection root");
      ProtoTraverser.traverse$ar$objectUnboxing$73c10bc5_0(
          continuationVisitor, excludeAfterIdx, root.rootNode_);
      // postProcess gets the wrapper's traversal object, so it sees the state the walk left
      // behind.
      visitor.postProcess(continuationVisitor.continuationTraversal);
    } finally {
      TraceCompat.endSection();
    }
  }
}
