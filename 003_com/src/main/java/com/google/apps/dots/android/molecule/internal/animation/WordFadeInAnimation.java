/*
 * Builds an animator that fades a TextView's text in word by word. createAnimator first removes
 * old AlphaSpans, and old PaddedBackgroundSpans when a background provider is set. It then walks
 * the text one character at a time and closes a word at each space or at the last character. Each
 * word gets a zero-alpha AlphaSpan, plus an optional zero-alpha background span from the provider.
 * Each word also gets its own ValueAnimator from 0 to 1, whose updates raise both alphas and
 * invalidate the view. One AnimatorSet plays all the word animators together, and start delays
 * stagger them.
 */
package com.google.apps.dots.android.molecule.internal.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.molecule.internal.markup.AlphaSpan;
import com.google.apps.dots.android.modules.widgets.text.PaddedBackgroundSpan;

import java.util.LinkedList;
import java.util.List;

public class WordFadeInAnimation {

  private final int delay;
  private final int timePerElement;
  private final int pauseBetweenElement;
  private Provider<PaddedBackgroundSpan> backgroundProvider;

  /**
   * @param delay Animation will be delayed this amount of time before starting.
   * @param timePerElement The amount of time that it should take to transition in each word. If <= 0, 500 ms will be used
   * @param pauseBetweenElement The amount of time that will be waited in between starting each word's animation.
   */
  public WordFadeInAnimation(int delay, int timePerElement, int pauseBetweenElement) {
    this.delay = delay;
    this.timePerElement = timePerElement > 0 ? timePerElement : 500;
    this.pauseBetweenElement = pauseBetweenElement;
  }

  public void setBackgroundSpanProvider(Provider<PaddedBackgroundSpan> backgroundProvider) {
    this.backgroundProvider = backgroundProvider;
  }

  public Animator createAnimator(final TextView view) {
    Spannable spannable = (Spannable) view.getText();
    for (AlphaSpan alphaSpan : spannable.getSpans(0, spannable.length(), AlphaSpan.class)) {
      spannable.removeSpan(alphaSpan);
    }
    // Clearing old spans keeps repeated calls from stacking alpha layers; existing background
    // spans stay when no provider will replace them.
    if (backgroundProvider != null) {
      for (PaddedBackgroundSpan backgroundSpan : spannable.getSpans(0, spannable.length(), PaddedBackgroundSpan.class)) {
        spannable.removeSpan(backgroundSpan);
      }
    }
    List<Animator> animationList = new LinkedList<>();
    // Counts the characters of the current word, including its trailing space.
    int upTo = 0;
    int index;
    int wordIndex = 0;
    for (index = 0; index < spannable.length(); index++) {
      upTo++;
      if (spannable.charAt(index) == ' ' || index == spannable.length() - 1) {
        // For "Hi you", at index 2 (the space) upTo is 3, so the span is 0 to 3 ("Hi "); upTo then
        // resets, and "you" spans 3 to 6 at the last index.
        final int start = index - upTo + 1;
        final int end = index + 1;
        // Each span gets the alpha component, from 0 to 255, of the view's current text color.
        final float alphaPercentage = Color.alpha(view.getCurrentTextColor());
        final AlphaSpan alphaSpan = new AlphaSpan(alphaPercentage);
        alphaSpan.setAlphaValue(0);
        spannable.setSpan(alphaSpan, start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        final PaddedBackgroundSpan backgroundSpan;
        if (backgroundProvider != null) {
          backgroundSpan = backgroundProvider.get();
          // The provider may return null, and then that word has no background span.
          if (backgroundSpan != null) {
            spannable.setSpan(backgroundSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            backgroundSpan.setAlpha(0);
          }
        } else {
          backgroundSpan = null;
        }

        ValueAnimator fadeInWord = ValueAnimator.ofFloat(0, 1);
        fadeInWord.setDuration(timePerElement);

        if (wordIndex > 0) {
          // With 500 ms per word and a 100 ms pause, wordIndex 2 starts at 1200 ms, after each
          // earlier word's full fade plus one pause each.
          fadeInWord.setStartDelay((wordIndex * timePerElement) + (wordIndex * pauseBetweenElement));
        }

        fadeInWord.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            alphaSpan.setAlphaValue((float) animation.getAnimatedValue());
            if (backgroundSpan != null) {
              backgroundSpan.setAlpha((float) animation.getAnimatedValue());
            }
            view.invalidate();
          }
        });
        animationList.add(fadeInWord);
        wordIndex++;
        upTo = 0;
      }
    }

    // For empty text the set holds no animators, so only the delay applies.
    AnimatorSet set = new AnimatorSet();
    set.setStartDelay(delay);
    set.playTogether(animationList);
    return set;
  }
}
