/*
 * Builds the layout's header from a fetched immersive canvas and returns a future that completes
 * once every block group in the new layer views reports its items ready. As an AsyncFunction it is
 * chained after the canvas fetch, and apply must run on the main thread. It first adds a loading
 * view, then registers the style's storyboards in the header view's map, then adds one full-size
 * layer view per canvas layer while collecting ready futures. The combined future is transformed
 * by the header view's lambda with the canvas.
 */
package com.google.apps.dots.android.newsstand.reading.immersive;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.bind.widget.LoadingView;
import com.google.apps.dots.android.molecule.api.ImmersiveCanvasView;
import com.google.apps.dots.android.molecule.api.ImmersiveCanvasView$$Lambda$0;
import com.google.apps.dots.android.molecule.internal.data.ContentUtil;
import com.google.apps.dots.android.molecule.internal.view.immersive.ImmersiveBlockGroupView;
import com.google.apps.dots.android.molecule.internal.view.immersive.ImmersiveLayerView;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;
import com.google.apps.dots.proto.DotsPostRendering$ImmersiveCanvas;
import com.google.apps.dots.proto.DotsPostRendering$Layer;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Style;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** Loads a fetched {@link DotsPostRendering$ImmersiveCanvas} into the layout's header view. */
public final class HeaderCanvasLoader implements AsyncFunction<DotsPostRendering$ImmersiveCanvas, Object> {
  private final ImmersiveReadingLayout layout;
  /**
   * Passed to ContentUtil.getStyleSet and to each ImmersiveLayerView, so every layer resolves its
   * style against the same key.
   */
  private final String key;

  public HeaderCanvasLoader(ImmersiveReadingLayout layout, String key) {
    this.layout = layout;
    this.key = key;
  }

  @Override
  public final ListenableFuture apply(DotsPostRendering$ImmersiveCanvas result) {
    ImmersiveCanvasView headerView = layout.headerView;
    // Checked before any view is touched, because the steps below add child views to the header.
    AsyncUtil.checkMainThread();
    // Show a loading view behind the layers while they are prepared.
    headerView.loadingView = new LoadingView(headerView.getContext());
    headerView.loadingView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    headerView.loadingView.setVisibility(View.VISIBLE);
    // Index 0 places the loading view beneath every layer view added later, so layers draw on top
    // of it.
    headerView.addView(headerView.loadingView, 0,
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
    // A null canvas or one with no layers yields a failed future, so chained callbacks see an
    // error rather than an empty header.
    if (result == null || result.layers_.size() == 0) {
      return Futures.immediateFailedFuture(
          new NullPointerException("DotsPostRendering$ImmersiveCanvas was null or empty"));
    }
    Resources resources = headerView.getResources();
    // A canvas with no style falls back to the default instance, and the same style object is then
    // handed to every layer view.
    DotsPostRenderingStyle$Style style = result.style_ == null ? DotsPostRenderingStyle$Style.DEFAULT_INSTANCE : result.style_;
    for (DotsImmersiveRenderingContent$Storyboard storyboard : ContentUtil.getStyleSet(key, resources, style).storyboards_) {
      // On low-memory devices, skip storyboards with animation cases 3 and 4.
      if (Util.getMemoryClass() < 96
          && (storyboard.animationCase_ == 4 || storyboard.animationCase_ == 3)) {
        continue;
      }
      // Storyboards are keyed by id, so a later storyboard with a duplicate id replaces the
      // earlier one.
      headerView.storyboards.put(storyboard.id_, storyboard);
    }
    List<ListenableFuture<?>> readyFutures = new ArrayList<>();
    for (DotsPostRendering$Layer layer : result.layers_) {
      ImmersiveLayerView layerView =
          new ImmersiveLayerView(headerView.getContext(), layer, style, key);
      headerView.addView(layerView,
          new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.MATCH_PARENT));
      // Only direct children of each layer's linear layout that are block group views contribute a
      // ready future.
      for (int i = 0; i < layerView.linearLayout.getChildCount(); i++) {
        View child = layerView.linearLayout.getChildAt(i);
        if (child instanceof ImmersiveBlockGroupView) {
          readyFutures.add(((ImmersiveBlockGroupView) child).recyclerView.allItemsReadyFuture);
        }
      }
    }
    // Futures.allAsList fails as soon as any ready future fails. An empty list, meaning no block
    // groups, completes at once. The transform runs on the direct executor, so it runs on
    // whichever thread finishes the last future.
    return AbstractTransformFuture.create(Futures.allAsList(readyFutures),
        new ImmersiveCanvasView$$Lambda$0(headerView, result), DirectExecutor.INSTANCE);
  }
}
