/*
 * A function applied when a list of results arrives. It gathers the canvas view's animators from
 * its storyboards, resets each one onto its view, fades out the loading view, and returns the
 * captured canvas proto so a chained transform passes it on. It never reads the incoming list.
 */
package com.google.apps.dots.android.molecule.api;

import com.google.apps.dots.android.molecule.internal.widget.Interpolators;
import com.google.apps.dots.android.molecule.internal.animation.AnimationWrapper;
import com.google.apps.dots.proto.DotsPostRendering$ImmersiveCanvas;
import com.google.common.base.Function;

import java.util.List;

public final class ImmersiveCanvasView$$Lambda$0 implements Function {
  private final ImmersiveCanvasView arg$1;
  private final DotsPostRendering$ImmersiveCanvas arg$2;

  public ImmersiveCanvasView$$Lambda$0(ImmersiveCanvasView immersiveCanvasView, DotsPostRendering$ImmersiveCanvas immersiveCanvas) {
    this.arg$1 = immersiveCanvasView;
    this.arg$2 = immersiveCanvas;
  }

  @Override
  public final Object apply(Object obj) {
    ImmersiveCanvasView immersiveCanvasView = this.arg$1;
    DotsPostRendering$ImmersiveCanvas immersiveCanvas = this.arg$2;
    List list = (List) obj;
    immersiveCanvasView.addAnimatorsFromChildren(immersiveCanvasView);
    // Resets every animator in the collection, including any that were added before this call.
    for (AnimationWrapper animationWrapper : immersiveCanvasView.animators) {
      animationWrapper.reset(animationWrapper.view);
    }
    // No duration is set, so the fade uses the view animator's default duration.
    immersiveCanvasView.loadingView.animate().alpha(0.0f).setInterpolator(Interpolators.EASE_INTERPOLATOR);
    return immersiveCanvas;
  }
}
