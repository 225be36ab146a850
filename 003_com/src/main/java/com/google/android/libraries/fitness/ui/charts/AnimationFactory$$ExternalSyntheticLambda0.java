/*
 * Turns a draw command into a fully transparent copy that carries the input's tags, and passes
 * through unchanged any command that is not transformable.
 */
package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.TransformableDrawCommand;
import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.common.base.Function;

public final class AnimationFactory$$ExternalSyntheticLambda0
    implements Function<DrawCommand, DrawCommand> {

  @Override
  public final DrawCommand apply(DrawCommand input) {
    if (!(input instanceof TransformableDrawCommand)) {
      return input;
    }

    // Each alpha value of the copy is set to zero so it starts invisible, and the input's tags are
    // then applied to the copy.
    TransformableDrawCommand copy = (TransformableDrawCommand) input.copy();
    for (Object alphaValue : copy.alphaValues()) {
      ((AnimatedValue) alphaValue).set(0f);
    }
    copy.tag(input.tags());
    return copy;
  }
}
