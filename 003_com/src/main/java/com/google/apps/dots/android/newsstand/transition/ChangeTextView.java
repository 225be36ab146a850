/*
 * Animates a TextView between two captured states. It records the current text color and text at
 * both ends of the scene change, then builds an animator that crossfades the text and interpolates
 * the color. captureValues writes both values under the keys in sTransitionProperties, and
 * createAnimator reads them back by the same keys. Any animator it returns runs its parts in
 * parallel.
 */
package com.google.apps.dots.android.newsstand.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * A transition targeting TextViews that propagates changes in color and/or text, crossfading the
 * text as it changes.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class ChangeTextView extends Transition {

  /**
   * captureValues stores the color and text under these keys, and createAnimator looks them up by
   * the same literal strings, so renaming a key means changing both places.
   */
  private static final String[] sTransitionProperties = new String[] {
      "android:changeTextView:textColor",
      "android:changeTextView:text"
  };

  @Override
  public String[] getTransitionProperties() {
    return sTransitionProperties;
  }

  @Override
  public void captureStartValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  @Override
  public void captureEndValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  /**
   * Views that are not TextViews get no entries, so their values maps stay empty.
   */
  private void captureValues(TransitionValues transitionValues) {
    if (transitionValues.view instanceof TextView) {
      TextView textView = (TextView) transitionValues.view;
      transitionValues.values.put("android:changeTextView:textColor", textView.getCurrentTextColor());
      transitionValues.values.put("android:changeTextView:text", textView.getText());
    }
  }

  @Override
  public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
      TransitionValues endValues) {
    // Returns no animator when the view is absent from either scene.
    if (startValues == null || endValues == null) {
      return null;
    }

    // The end view is cast to TextView and its captured text is read with toString, so the target
    // must be a TextView captured in both scenes.
    final TextView textView = (TextView) endValues.view;
    Integer initialColor = (Integer) startValues.values.get("android:changeTextView:textColor");
    Integer finalColor = (Integer) endValues.values.get("android:changeTextView:textColor");

    final CharSequence initialText = (CharSequence) startValues.values.get(
        "android:changeTextView:text");
    final CharSequence finalText = (CharSequence) endValues.values.get(
        "android:changeTextView:text");

    List<Animator> animatorList = new LinkedList<>();
    // Text is compared as plain strings, so a change in styling spans alone does not trigger the
    // fade.
    if (!Objects.equals(initialText.toString(), finalText.toString())) {
      // Alpha runs 1, 0, 1 over the animation. The listener swaps in the final text once the
      // fraction passes 0.5, which is where alpha reaches 0 with evenly spaced keyframes, so the
      // swap happens while the view is invisible.
      ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(textView, "alpha", 1, 0, 1);
      fadeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
          textView.setText(
              valueAnimator.getAnimatedFraction() > 0.5f ? finalText : initialText);
        }
      });
      animatorList.add(fadeAnim);

    }

    if (!Objects.equals(initialColor, finalColor)) {
      Animator colorAnim = ObjectAnimator.ofObject(textView, "textColor", new ArgbEvaluator(),
          initialColor, finalColor);
      animatorList.add(colorAnim);
    }

    // Stays null when neither text nor color changed, so the transition adds no animation. For
    // example, a color-only change from red to blue yields a set holding just the color animator.
    Animator transitionAnimator = null;
    if (!animatorList.isEmpty()) {
      transitionAnimator = new AnimatorSet();
      ((AnimatorSet) transitionAnimator).playTogether(animatorList);
    }
    return transitionAnimator;
  }
}
