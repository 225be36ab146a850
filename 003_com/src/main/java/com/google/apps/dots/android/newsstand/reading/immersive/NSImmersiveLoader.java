/*
 * Loads canvases for the molecule ImmersiveLoader. It fetches the immersive header for the given
 * id from the header store, under the current user token, then maps the header to its canvas.
 */
package com.google.apps.dots.android.newsstand.reading.immersive;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.molecule.api.ImmersiveLoader;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsPostRendering$ImmersiveCanvas;
import com.google.apps.dots.proto.DotsPostRendering$ImmersiveHeader;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

public final class NSImmersiveLoader extends ImmersiveLoader {

  @Override
  public ListenableFuture<DotsPostRendering$ImmersiveCanvas> loadImmersiveCanvasImpl(String immersiveHeaderId) {
    return Async.transform(
        NSDepend.immersiveHeaderStore().get(NSAsyncScope.userToken(), immersiveHeaderId),
        new Function<DotsPostRendering$ImmersiveHeader, DotsPostRendering$ImmersiveCanvas>() {
          @Override
          public DotsPostRendering$ImmersiveCanvas apply(DotsPostRendering$ImmersiveHeader immersiveHeader) {
            DotsPostRendering$ImmersiveCanvas canvas = immersiveHeader.canvas_;
            // A header with no canvas set yields the shared default canvas instance, so this
            // mapping never returns null.
            return canvas == null ? DotsPostRendering$ImmersiveCanvas.DEFAULT_INSTANCE : canvas;
          }
        });
  }
}
