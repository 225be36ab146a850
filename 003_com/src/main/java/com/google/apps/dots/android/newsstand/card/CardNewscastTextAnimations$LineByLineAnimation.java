/*
 * Drives the line-by-line reveal of a newscast caption on an NSAnimatedTextView. setupInternal
 * builds one AnimatorSet into the inherited textAnimation field, onStart builds and starts it
 * after a delay, onStop cancels and clears it, and skipAnimation puts the view straight into its
 * fully revealed state. Each line's reveal rests on two pieces of shared state: an AlphaSpan over
 * the line's characters and a per-line alpha on the padded-background draw decorator, both handed
 * to that line's update listener. Setup needs the text to be Spannable and already laid out.
 */
package com.google.apps.dots.android.newsstand.card;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView;
import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator;
import com.google.apps.dots.android.modules.widgets.text.LineClipDrawDecorator;
import com.google.apps.dots.android.molecule.internal.animation.LineByLineCaptionRevealAnimation;
import com.google.apps.dots.android.molecule.internal.animation.LineByLineCaptionRevealAnimation$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.molecule.internal.markup.AlphaSpan;

import java.util.ArrayList;
import java.util.List;

final class CardNewscastTextAnimations$LineByLineAnimation extends CardNewscastTextAnimations$TextAnimationManager {
    CardNewscastTextAnimations$LineByLineAnimation(CardNewscastTextAnimations$Config animationConfig) {
        super(animationConfig);
    }

    /**
     * Sets every line's background alpha to 255 and strips all AlphaSpans so the text draws in its
     * own color; the decorator is added first if absent so the loop has something to set. It does
     * not change the view's own alpha or cancel a running textAnimation.
     */
    @Override
    public final void skipAnimation(NSAnimatedTextView textView) {
        if (textView.getDrawDecorator(NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class) == null) {
            textView.addDrawDecorator(new NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator());
        }
        NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator drawDecorator = textView
                .getDrawDecorator(NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class);
        if (drawDecorator != null) {
            for (int i = 0; i < textView.getLineCount(); i++) {
                drawDecorator.setLineAlpha(i, 255);
            }
        }
        if (textView.text instanceof Spannable) {
            Spannable spannable = (Spannable) textView.text;
            for (AlphaSpan alphaSpan : spannable.getSpans(0, spannable.length(), AlphaSpan.class)) {
                spannable.removeSpan(alphaSpan);
            }
        }
        textView.invalidate();
    }

    /**
     * On failure it only logs and leaves textAnimation as it was, so onStart detects failure by a
     * null textAnimation. The view is made invisible before any check, so a failed setup still
     * hides it.
     */
    @Override
    public final void setupInternal(NSAnimatedTextView textView) {
        textView.setAlpha(0.0f);
        if (textView.text instanceof Spannable) {
            // Line offsets come from the layout, so a view that has not been laid out yet cannot
            // be set up.
            if (textView.layout == null) {
                CardNewscastTextAnimations.LOGD.w("Unable to setup, text does not contain a layout");
                return;
            }

            if (textView.getDrawDecorator(NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class) == null) {
                textView.addDrawDecorator(new NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator());
            }
            if (textView.getDrawDecorator(LineClipDrawDecorator.class) == null) {
                textView.addDrawDecorator(new LineClipDrawDecorator());
            }

            // Builds the line-by-line reveal: fade and slide in, then each line in turn, then an optional fade out.
            final LineByLineCaptionRevealAnimation captionRevealAnimator = new LineByLineCaptionRevealAnimation
                    (textView);
            captionRevealAnimator.minVisibleDuration = config.minVisibleDuration;
            if (captionRevealAnimator.textView.layout == null) {
                throw new IllegalStateException("Cannot start animator without a layout");
            }

            AnimatorSet mainAnimatorSet = new AnimatorSet();
            final NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator lineDecorator = captionRevealAnimator
                    .textView.getDrawDecorator(NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class);
            // Starts each line's background box at alpha 0 of 255 so nothing shows before that
            // line's animator runs.
            for (int i = 0; i < captionRevealAnimator.textView.getLineCount(); i++) {
                lineDecorator.setLineAlpha(i, 0x0);
            }

            captionRevealAnimator.textView.setAlpha(0.0f);
            captionRevealAnimator.textView.invalidate();

            final Spannable spannable = (Spannable) captionRevealAnimator.textView.text;
            // Clears AlphaSpans left by an earlier setup so each line ends up with exactly one
            // span from the loop below.
            AlphaSpan[] alphaSpans = spannable.getSpans(0, spannable.length(), AlphaSpan.class);
            for (AlphaSpan span : alphaSpans) {
                spannable.removeSpan(span);
            }
            int lines = captionRevealAnimator.textView.getLineCount();

            final NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator lineBgDecorator =
                    captionRevealAnimator.textView.getDrawDecorator
                            (NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class);
            List<Animator> animators = new ArrayList<>();
            // Fades the whole view from 0 to 1; it sets no duration of its own, so it runs with
            // the animator default.
            Animator revealerAnimator = ObjectAnimator.ofFloat(captionRevealAnimator.textView, View.ALPHA, 0f, 1f);
            animators.add(revealerAnimator);
            // Slides the view up from a quarter of its height into place over 1000 ms; getHeight()
            // / 4 is integer division, so a 200 px view starts 50 px low.
            ObjectAnimator whiteBoxAnimation = ObjectAnimator.ofFloat(captionRevealAnimator.textView, View
                    .TRANSLATION_Y, captionRevealAnimator.textView.getHeight() / 4, 0);
            whiteBoxAnimation.setDuration(1000L);
            whiteBoxAnimation.setInterpolator(LineByLineCaptionRevealAnimation.INTERPOLATOR);
            animators.add(whiteBoxAnimation);

            for (int i = 0; i < lines; i++) {
                // Each line gets its own span from getLineStart to getLineEnd, starting at alpha 0
                // so the line stays invisible until its animator runs; fullAlpha is the text
                // color's own alpha, 0 to 255.
                int lineStart = captionRevealAnimator.textView.layout.getLineStart(i);
                int lineEnd = captionRevealAnimator.textView.layout.getLineEnd(i);
                int fullAlpha = Color.alpha(captionRevealAnimator.textView.getCurrentTextColor());
                final AlphaSpan alphaSpan = new AlphaSpan(fullAlpha);
                alphaSpan.alpha = 0f;
                spannable.setSpan(alphaSpan, lineStart, lineEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator.setDuration(1000L);
                valueAnimator.setStartDelay(Math.round(i * 149.99997F));
                valueAnimator.setInterpolator(LineByLineCaptionRevealAnimation.INTERPOLATOR);
                // The listener receives the line index, its span and the background decorator,
                // tying this value animator to that line's two pieces of state.
                valueAnimator.addUpdateListener(new LineByLineCaptionRevealAnimation$$ExternalSyntheticLambda0
                        (captionRevealAnimator, lineBgDecorator, i, alphaSpan));
                animators.add(valueAnimator);
            }
            // Without a minVisibleDuration the caption stays visible. With one, a 500 ms fade-out
            // is scheduled whose delay is the larger of minVisibleDuration and lines × 850 + 1750.
            // For 3 lines that is round(2550) + 1750 = 4300 ms, so a minVisibleDuration of 3000
            // still waits 4300 ms, while 6000 waits 6000.
            if (captionRevealAnimator.minVisibleDuration != null) {
                int duration = Math.round(lines * 850.0F);
                ObjectAnimator fader = ObjectAnimator.ofFloat(captionRevealAnimator.textView, View.ALPHA, 0f);
                fader.setStartDelay(Math.max(captionRevealAnimator.minVisibleDuration, duration + 1750));
                fader.setDuration(500L);
                fader.setInterpolator(LineByLineCaptionRevealAnimation.INTERPOLATOR);
                animators.add(fader);
            }
            // All animators start together, so the per-line stagger and the fade timing come only
            // from their start delays; the set is stored for onStart and onStop.
            mainAnimatorSet.playTogether(animators);
            textAnimation = mainAnimatorSet;
        } else {
            CardNewscastTextAnimations.LOGD.w("Unable to setup, text empty or not a spannable");
        }
    }

    /**
     * Builds the animation through setupInternal on each call and tries once more if textAnimation
     * is still null. With no animation it logs the text and returns, or throws when the
     * crash_on_unknown_a2_node_type resource flag is true. Otherwise the set waits baseDelay + 150
     * ms before starting, for example 350 ms for a baseDelay of 200.
     */
    @Override
    public final void onStart(NSAnimatedTextView textView, int baseDelay) {
        setupInternal(textView);
        if (textAnimation == null) {
            setupInternal(textView);
        }
        if (textAnimation == null) {
            CardNewscastTextAnimations.LOGD.w("No text animation to start for: %s", textView.text);
            if (textView.getResources().getBoolean(R.bool.crash_on_unknown_a2_node_type)) {
                throw new IllegalStateException("No text animation to start");
            }
            return;
        }
        textAnimation.setStartDelay(baseDelay + 150);
        textAnimation.start();
    }

    /**
     * Cancels and drops the current animation so the next onStart must build a new one, then hides
     * the view whatever state the animation was in.
     */
    @Override
    public final void onStop(TextView textView) {
        if (textAnimation != null) {
            textAnimation.cancel();
            textAnimation = null;
        }
        textView.setAlpha(0.0f);
    }
}
