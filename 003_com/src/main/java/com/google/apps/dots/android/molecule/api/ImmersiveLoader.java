/*
 * An abstract source of immersive canvas protos: subclasses load the canvas for a post id and
 * return it as a future.
 */
package com.google.apps.dots.android.molecule.api;

import com.google.apps.dots.proto.DotsPostRendering$ImmersiveCanvas;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class ImmersiveLoader {
  public abstract ListenableFuture<DotsPostRendering$ImmersiveCanvas> loadImmersiveCanvasImpl(String postId);
}
