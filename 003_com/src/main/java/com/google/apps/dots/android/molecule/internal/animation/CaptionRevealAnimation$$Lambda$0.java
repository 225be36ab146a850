/*
 * Animator update listener for one caption line. On each frame it writes the animator's current
 * integer value into a line-clip decorator as that line's clip. It then asks the caption's text
 * view to redraw.
 */
package com.google.apps.dots.android.molecule.internal.animation;

import android.animation.ValueAnimator;

import com.google.apps.dots.android.modules.widgets.text.LineClipDrawDecorator;

public final class CaptionRevealAnimation$$Lambda$0 implements ValueAnimator.AnimatorUpdateListener {
    private final CaptionRevealAnimation animation;
    private final LineClipDrawDecorator decorator;
    private final int line;

    public CaptionRevealAnimation$$Lambda$0(CaptionRevealAnimation captionRevealAnimation, LineClipDrawDecorator lineClipDrawDecorator, int line) {
        this.animation = captionRevealAnimation;
        this.decorator = lineClipDrawDecorator;
        this.line = line;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CaptionRevealAnimation captionRevealAnimation = this.animation;
        LineClipDrawDecorator lineClipDrawDecorator = this.decorator;
        int line = this.line;
        // The animated value is cast to Integer, so the animator must produce int values.
        lineClipDrawDecorator.setLineClip(line, (Integer) valueAnimator.getAnimatedValue());
        // Schedules the redraw for the next animation frame so the new clip becomes visible.
        captionRevealAnimation.textView.postInvalidateOnAnimation();
    }
}
