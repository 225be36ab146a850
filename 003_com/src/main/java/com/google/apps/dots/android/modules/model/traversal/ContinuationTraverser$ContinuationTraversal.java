package com.google.apps.dots.android.modules.model.traversal;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The traversal a continuation traverser hands its visitor: it collects the continuation uris
 * found on the way, and a visitor at a continuation node can ask for that continuation's cached
 * content to be walked in place.
 */
public final class ContinuationTraverser$ContinuationTraversal extends BaseTraversal {
  public final List<Uri> foundContinuationUris = new ArrayList<>();
  public boolean requestedTraverseContinuation;

  /** A request to walk a continuation holds for the node it was made at only. */
  @Override
  public void clearRequest() {
    super.clearRequest();
    requestedTraverseContinuation = false;
  }
}
