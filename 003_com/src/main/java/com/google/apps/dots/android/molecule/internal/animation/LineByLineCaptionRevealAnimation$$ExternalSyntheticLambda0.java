package com.google.apps.dots.android.molecule.internal.animation;

import android.animation.ValueAnimator;

import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator;
import com.google.apps.dots.android.molecule.internal.markup.AlphaSpan;

/**
 * There is one listener per caption line, and lineIndex selects which line's background the
 * decorator fades.
 */
public final class LineByLineCaptionRevealAnimation$$ExternalSyntheticLambda0
    implements ValueAnimator.AnimatorUpdateListener {

  public final LineByLineCaptionRevealAnimation revealAnimation;
  public final NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator decorator;
  public final int lineIndex;
  public final AlphaSpan span;

  public LineByLineCaptionRevealAnimation$$ExternalSyntheticLambda0(
      LineByLineCaptionRevealAnimation revealAnimation,
      NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator decorator,
      int lineIndex,
      AlphaSpan span) {
    this.revealAnimation = revealAnimation;
    this.decorator = decorator;
    this.lineIndex = lineIndex;
    this.span = span;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Update the alpha for the background in the current line.
    final float animatedFraction = animation.getAnimatedFraction();
    // A fraction of 0..1 maps to alpha 0..255. For example, 0.5 gives Math.round(127.5) = 128.
    decorator.setLineAlpha(lineIndex, Math.round(255 * animatedFraction));
    // The span keeps the raw 0..1 fraction, while the decorator takes 0..255.
    span.alpha = animatedFraction;

    // Can't rely on View Property animations to auto-invalidate on each pixel frame because we
    // are not directly mutating a property of the TextView.
    revealAnimation.textView.postInvalidateOnAnimation();
  }
}
