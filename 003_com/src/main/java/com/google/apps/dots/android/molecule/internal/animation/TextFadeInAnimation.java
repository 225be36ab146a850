package com.google.apps.dots.android.molecule.internal.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import com.google.apps.dots.android.molecule.internal.markup.AlphaSpan;
import com.google.apps.dots.android.molecule.internal.markup.LineBackgroundAlphaAnimatableSpan;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;

import java.util.LinkedList;
import java.util.List;

public class TextFadeInAnimation {

  private final int delay;
  private final int timePerElement;
  private final int pauseBetweenElement;
  private final int transitionTime;

  /**
   * Providing transitionTime as an argument indicates a desired time in total for all lines of text to enter, rather than trying to control each individually.
   * @param delay Animation will be delayed this amount of time before starting.
   * @param transitionTime The desired total length of time that it should take for the animation to progress. If <= 0, 2500 ms will be used
   */
  public TextFadeInAnimation(int delay, int transitionTime) {
    this.delay = delay;
    this.timePerElement = 0;
    this.pauseBetweenElement = 0;
    this.transitionTime = transitionTime > 0 ? transitionTime : 2500;
  }

  /**
   * @param delay Animation will be delayed this amount of time before starting.
   * @param timePerElement The amount of time that it should take to transition in each line. If <= 0, 500 ms will be used
   * @param pauseBetweenElement The amount of time that will be waited in between starting each line's animation.
   */
  public TextFadeInAnimation(int delay, int timePerElement, int pauseBetweenElement) {
    this.delay = delay;
    this.timePerElement = timePerElement > 0 ? timePerElement : 500;
    this.pauseBetweenElement = pauseBetweenElement;
    this.transitionTime = 0;
  }

  public Animator createAnimator(final TextView view) {
    // Line boundaries come from the Layout, so the view must already be laid out.
    if (view == null || view.getLayout() == null) {
      throw new IllegalArgumentException("Text view not layout yet");
    }
    final Layout layout = view.getLayout();
    final int numLines = layout.getLineCount();
    // Returns null for empty text, so callers must handle a null animator.
    if (numLines == 0) {
      return null;
    } else {
      List<Animator> animationList = new LinkedList<>();

      Spannable spannable = (Spannable) view.getText();
      int duration = timePerElement;
      int pause = pauseBetweenElement;

      // The total time is split so each line gets five parts of fade and one part of pause.
      // Example: 2500 ms over 5 lines gives pause 83 and duration 415. The last line starts at 4 *
      // (415 + 83) = 1992 ms and ends at 2407 ms, slightly under the total because of truncation.
      if (transitionTime > 0) {
        pause = (int) ((transitionTime / 6.0f) / numLines);
        duration = (int) (pause * 5.0f);
      }

      for (int i = 0; i < numLines; i++) {
        ValueAnimator fadeInLine = ValueAnimator.ofFloat(0, 1);
        fadeInLine.setDuration(duration);

        if (i > 0) {
          fadeInLine.setStartDelay(i * duration + i * pause);
        }

        final int lineIndex = i;

        // We will need to paint both backgrounds (if it exists) and text on the same line.
        final LineBackgroundAlphaAnimatableSpan[] lineBackgroundSpans = spannable.getSpans(layout.getLineStart(lineIndex),
         layout.getLineEnd(lineIndex), LineBackgroundAlphaAnimatableSpan.class);
        for (LineBackgroundAlphaAnimatableSpan backgroundSpan : lineBackgroundSpans) {
          // Backgrounds start hidden only for this line index; other lines keep their own alpha.
          backgroundSpan.setAlphaForLine(lineIndex, 0);
        }

        TextColorSpan[] spans = spannable.getSpans(layout.getLineStart(lineIndex), layout.getLineEnd(lineIndex),
                TextColorSpan.class);

        final List<AlphaSpan> alphaSpans = new LinkedList<>();
        for (TextColorSpan textColorSpan : spans) {
          float alphaPercentage = Color.alpha(textColorSpan.getColor());
          AlphaSpan alphaSpan = new AlphaSpan(alphaPercentage);
          alphaSpan.setAlphaValue(0);
          alphaSpans.add(alphaSpan);
          // Each colored run is clipped to this line. A span that crosses lines therefore gets one
          // AlphaSpan per line, each driven by that line's animator.
          spannable.setSpan(alphaSpan, Math.max(layout.getLineStart(lineIndex), spannable.getSpanStart(textColorSpan)),
              Math.min(layout.getLineEnd(lineIndex), spannable.getSpanEnd(textColorSpan)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // When a line has no TextColorSpan, one AlphaSpan covers the whole line and uses the
        // view's text color alpha.
        if (spans.length == 0) {
          float alphaPercentage = Color.alpha(view.getCurrentTextColor());
          AlphaSpan alphaSpan = new AlphaSpan(alphaPercentage);
          alphaSpan.setAlphaValue(0);
          spannable.setSpan(alphaSpan, layout.getLineStart(lineIndex), layout.getLineEnd(lineIndex),
                  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          alphaSpans.add(alphaSpan);
        }

        fadeInLine.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            for (AlphaSpan alphaSpan : alphaSpans) {
              alphaSpan.setAlphaValue(value);
            }
            for (LineBackgroundAlphaAnimatableSpan backgroundSpan : lineBackgroundSpans) {
              backgroundSpan.setAlphaForLine(lineIndex, value);
            }
            view.invalidate();
          }
        });
        animationList.add(fadeInLine);
      }

      // Undo the work of `applyInitialState`
      animationList.add(ObjectAnimator.ofFloat(view, "alpha", 1).setDuration(5));

      AnimatorSet set = new AnimatorSet();
      set.setStartDelay(delay);
      set.playTogether(animationList);
      return set;
    }
  }

  /**
   * Prepare the text view for the animation
   */
  void applyInitialState(final TextView view) {
    // Hides the whole view until the set from createAnimator starts.
    view.setAlpha(0);
  }
}
