/*
 * Builds and runs a line-by-line reveal for an NSAnimatedTextView caption. onStart calls
 * setupInternal, which hides the view, installs background and line-clip draw decorators, gives
 * each laid-out line its own AlphaSpan, and stores an AnimatorSet in the inherited textAnimation
 * field. onStart then starts that set after a delay. onStop cancels and clears the field and hides
 * the view, while skipAnimation shows every line background at full opacity and removes the spans
 * without animating. Setup needs the view's text to be a Spannable and its layout to exist.
 */
package com.google.apps.dots.android.modules.card.newscasts;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView;
import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator;
import com.google.apps.dots.android.modules.widgets.text.LineClipDrawDecorator;
import com.google.apps.dots.android.molecule.internal.animation.LineByLineCaptionRevealAnimation;
import com.google.apps.dots.android.molecule.internal.animation.LineByLineCaptionRevealAnimation$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.molecule.internal.markup.AlphaSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * An object that sets up and handles text animation for a given 'cardCaptionTextView'. Initializes
 * color spans for decoration and handles animation changes on those spans.
 */
final class CardNewscastTextAnimations$LineByLineAnimation extends CardNewscastTextAnimations$TextAnimationManager {

  public CardNewscastTextAnimations$LineByLineAnimation(CardNewscastTextAnimations$Config config) {
    super(config);
  }

  @Override
  public final void onStart(final NSAnimatedTextView view, int delayMs) {
    // An early return in setupInternal leaves textAnimation unchanged, so the second call only
    // helps if the view's text or layout changed between the two calls.
    setupInternal(view);
    if (textAnimation == null) {
      setupInternal(view); // Retry setup if the first attempt produced no animation
    }
    if (textAnimation != null) {
      // Adds 150 ms to the caller's delay, so a delayMs of 200 starts the set at 350 ms.
      textAnimation.setStartDelay(delayMs + 150);
      textAnimation.start();
    } else {
      CardNewscastTextAnimations.LOGD.w("No text animation to start for: %s", view.text);
      ResourceConfigUtil resourceConfigUtil = NSInject.get(ResourceConfigUtil.class);
      // The missing animation is always logged; it only becomes an exception when the resource
      // config asks for that.
      if (resourceConfigUtil.shouldCrashOnUnknownA2Type()) {
        // If a text animation object is null right now, this indicates a logic problem.
        throw new IllegalStateException("No text animation to start");
      }
    }
  }

  @Override
  public final void onStop(TextView view) {
    if (textAnimation != null) {
      textAnimation.cancel(); // cancel the text's current animation
      // Clearing the field means onStart's null check reflects only what the next setup produces.
      textAnimation = null;
    }

    // The view stays hidden until a later start fades it in again.
    view.setAlpha(0f);
  }

  @Override
  public final void setupInternal(final NSAnimatedTextView textView) {
    // Hide the text until its animation starts.
    textView.setAlpha(0f);

    // Both early returns leave the view at alpha 0 with no new animation built.
    if (!(textView.text instanceof Spannable)) {
      CardNewscastTextAnimations.LOGD.w("Unable to setup, text empty or not a spannable");
      return;
    }

    if (textView.layout == null) {
      CardNewscastTextAnimations.LOGD.w("Unable to setup, text does not contain a layout");
      return;
    }

    // Decorators are looked up before adding, so repeated setups on the same view never stack
    // duplicates.
    if (textView.getDrawDecorator(
        NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class) == null) {
      textView.addDrawDecorator(new NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator());
    }
    if (textView.getDrawDecorator(
        LineClipDrawDecorator.class) == null) {
      textView.addDrawDecorator(new LineClipDrawDecorator());
    }

    LineByLineCaptionRevealAnimation textAnimation = new LineByLineCaptionRevealAnimation(textView);
    textAnimation.minVisibleDuration = config.minVisibleDuration;

    if (textAnimation.textView.layout == null) {
      throw new IllegalStateException("Cannot start animator without a layout");
    }
    AnimatorSet set = new AnimatorSet();

    // Reset every line's background to fully transparent.
    NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator decorator = textAnimation.textView.getDrawDecorator(
        NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class);
    // Every line background starts transparent; the per-line animators raise it again.
    for (int i = 0; i < textAnimation.textView.getLineCount(); i++) {
      decorator.setLineAlpha(i, 0);
    }
    textAnimation.textView.setAlpha(0f);
    textAnimation.textView.invalidate();

    Spannable text = (Spannable) textAnimation.textView.text;
    // Removes AlphaSpans left by an earlier setup so the new per-line spans are the only ones on
    // the text.
    for (AlphaSpan span : text.getSpans(0, text.length(), AlphaSpan.class)) {
      text.removeSpan(span);
    }

    int lineCount = textAnimation.textView.getLineCount();
    NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator lineDecorator = textAnimation.textView.getDrawDecorator(
        NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class);
    List<Animator> animators = new ArrayList<>();
    animators.add(ObjectAnimator.ofFloat(textAnimation.textView, View.ALPHA, 0f, 1f));

    // Slide the whole view up from a quarter of its height.
    ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(textAnimation.textView, View.TRANSLATION_Y,
        textAnimation.textView.getHeight() / 4, 0f);
    slideAnimator.setDuration(1000L);
    slideAnimator.setInterpolator(LineByLineCaptionRevealAnimation.INTERPOLATOR);
    animators.add(slideAnimator);

    // Fade each line in, staggered by line index.
    for (int i = 0; i < lineCount; i++) {
      int lineStart = textAnimation.textView.layout.getLineStart(i);
      int lineEnd = textAnimation.textView.layout.getLineEnd(i);
      // The span gets the current text colour's alpha, but it starts at 0 so the line is invisible
      // until its animator runs.
      AlphaSpan span = new AlphaSpan(Color.alpha(textAnimation.textView.getCurrentTextColor()));
      span.alpha = 0f;
      text.setSpan(span, lineStart, lineEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      ValueAnimator lineAnimator = ValueAnimator.ofFloat(0f, 1f);
      lineAnimator.setDuration(1000L);
      lineAnimator.setStartDelay(Math.round(i * 149.99997f));
      lineAnimator.setInterpolator(LineByLineCaptionRevealAnimation.INTERPOLATOR);
      // The listener is given the line decorator, the index i and this line's span, which ties
      // each animator to exactly one line.
      lineAnimator.addUpdateListener(new LineByLineCaptionRevealAnimation$$ExternalSyntheticLambda0(
          textAnimation, lineDecorator, i, span));
      animators.add(lineAnimator);
    }

    // Fade the text out again once it has been visible long enough.
    if (textAnimation.minVisibleDuration != null) {
      // The fade-out waits for the larger of the minimum duration and the reveal time plus 1750
      // ms. For example, 3 lines give 2550 + 1750 = 4300 ms, so a minimum of 3000 still waits 4300
      // ms, while a minimum of 6000 waits 6000 ms.
      int revealDuration = Math.round(lineCount * 850f);
      // With a single value, the animator fades from the view's current alpha down to 0.
      Animator fadeOutAnimator = ObjectAnimator.ofFloat(textAnimation.textView, View.ALPHA, 0f);
      fadeOutAnimator.setStartDelay(
          Math.max(textAnimation.minVisibleDuration.intValue(), revealDuration + 1750));
      fadeOutAnimator.setDuration(500L);
      fadeOutAnimator.setInterpolator(LineByLineCaptionRevealAnimation.INTERPOLATOR);
      animators.add(fadeOutAnimator);
    }

    // All animators start together; their start delays alone set the order in which they take
    // effect.
    set.playTogether(animators);
    this.textAnimation = set;
  }

  @Override
  public final void skipAnimation(NSAnimatedTextView textView) {
    if (textView.getDrawDecorator(
        NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class) == null) {
      textView.addDrawDecorator(new NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator());
    }
    NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator decorator = textView.getDrawDecorator(
        NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator.class);
    if (decorator != null) {
      for (int i = 0; i < textView.getLineCount(); i++) {
        // An alpha of 255 shows each line's background fully, which matches the end state of the
        // reveal.
        decorator.setLineAlpha(i, 255);
      }
    }
    if (textView.text instanceof Spannable) {
      Spannable text = (Spannable) textView.text;
      // Removing the AlphaSpans lets every line draw in its normal text colour at once.
      for (AlphaSpan span : text.getSpans(0, text.length(), AlphaSpan.class)) {
        text.removeSpan(span);
      }
    }
    textView.invalidate();
  }
}
