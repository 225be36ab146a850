/*
 * Computes millisecond timings for newscast card pages and builds the animated transition between
 * cards. A page's duration adds start delays, snippet display time and fixed pauses. Each
 * text-based part is scaled by a multiplier chosen from character-count tiers in
 * getDurationMultiplierForText. createTransition returns a fade-out, a bounds change and a fade-in
 * that play together.
 */
package com.google.apps.dots.android.modules.util;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.text.TextUtils;
import android.view.animation.Interpolator;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public final class CardNewscastItemUtil {

  private static final int SNIPPET_DISPLAY_DURATION = 3250;
  private static final Interpolator TRANSITION_INTERPOLATOR =
      PathInterpolatorCompat.create(0.25f, 0.1f, 0f, 1f);
  private static final int IMAGE_ONLY_DURATION = 1500;
  private static final int POST_SNIPPET_PAUSE_DURATION = 1500;
  private static final int DURATION_MULTIPLIER_LEVEL_1_MAX_CHAR_COUNT = 60;
  private static final int DURATION_MULTIPLIER_LEVEL_2_MAX_CHAR_COUNT = 90;
  private static final int DURATION_MULTIPLIER_LEVEL_3_MAX_CHAR_COUNT = 125;
  private static final int DURATION_MULTIPLIER_LEVEL_4_MAX_CHAR_COUNT = 175;
  private static final int IMAGE_ZOOM_DURATION = 2000;

  /**
   * Example with a snippet: a 50-character headline and a 50-character snippet, with an image, no
   * text size multiplier and delays kept, gives (2000 - 150) + 3250 + 1500 + 1500 = 8100. Without
   * a snippet, an image and a 50-character headline give 1500 + 2000 + 1500 = 5000. In the
   * no-snippet branch the headline is passed as the text argument of getCardTransitionStartDelay.
   */
  public static int getPageDuration(
      String headline,
      String snippet,
      boolean hasImage,
      boolean useTextSizeMultiplier,
      boolean ignoreTransitionDelaysAndAnimations) {
    if (!TextUtils.isEmpty(snippet)) {
      return (TextUtils.isEmpty(headline) || ignoreTransitionDelaysAndAnimations
              ? 0
              : getSnippetAnimationStartDelay$ar$ds(headline))
          + getSnippetAnimationDuration(snippet)
          + (useTextSizeMultiplier ? 0 : POST_SNIPPET_PAUSE_DURATION)
          + (!useTextSizeMultiplier && hasImage ? IMAGE_ONLY_DURATION : 0);
    }
    return (hasImage ? IMAGE_ONLY_DURATION : 0)
        + getCardTransitionStartDelay(headline, ignoreTransitionDelaysAndAnimations)
        + (TextUtils.isEmpty(headline) ? 0 : 1500);
  }

  /**
   * Scales the 2000 ms image zoom time by the text's length multiplier, so 100 characters give
   * 1.45 × 2000 = 2900. The result is 0 when the text is empty or delays are ignored.
   */
  public static int getCardTransitionStartDelay(
      String snippet, boolean ignoreTransitionDelaysAndAnimations) {
    int startDelay = 0;
    if (!TextUtils.isEmpty(snippet) && !ignoreTransitionDelaysAndAnimations) {
      float multiplier = getDurationMultiplierForText(snippet);
      startDelay = Math.round(multiplier * IMAGE_ZOOM_DURATION);
    }
    return startDelay;
  }

  public static int getSnippetAnimationStartDelay$ar$ds(String headline) {
    // Starts the snippet 150 ms before the card delay ends. An empty headline would give -150,
    // which getPageDuration avoids by checking for an empty headline first.
    return getCardTransitionStartDelay(headline, false) - 150;
  }

  private static int getSnippetAnimationDuration(String snippet) {
    float multiplier = getDurationMultiplierForText(snippet);
    return Math.round(multiplier * SNIPPET_DISPLAY_DURATION);
  }

  /**
   * Returns null when the text size multiplier is off; otherwise it returns only the snippet
   * display time, for example 3250 for 60 characters or fewer.
   */
  public static Integer getMinimumVisibleDuration(
      String snippet, boolean useTextSizeMultiplier) {
    if (useTextSizeMultiplier) {
      return getSnippetAnimationDuration(snippet);
    }
    return null;
  }

  /**
   * Length tiers: up to 60 characters gives 1.0, 61 to 90 gives 1.2, 91 to 125 gives 1.45, 126 to
   * 175 gives 1.65, and over 175 gives 2.0. Null or empty text gets 1.0.
   */
  private static float getDurationMultiplierForText(CharSequence text) {
    if (!TextUtils.isEmpty(text)) {
      if (text.length() <= DURATION_MULTIPLIER_LEVEL_4_MAX_CHAR_COUNT) {
        if (text.length() <= DURATION_MULTIPLIER_LEVEL_3_MAX_CHAR_COUNT) {
          if (text.length() <= DURATION_MULTIPLIER_LEVEL_2_MAX_CHAR_COUNT) {
            if (text.length() > DURATION_MULTIPLIER_LEVEL_1_MAX_CHAR_COUNT) {
              return 1.2f;
            } else {
              return 1.0f;
            }
          } else {
            return 1.45f;
          }
        } else {
          return 1.65f;
        }
      } else {
        return 2f;
      }
    }
    return 1.0f;
  }

  /**
   * All three transitions start together. The fade-in waits 400 ms, past the 250 ms fade-out, and
   * the bounds change waits 50 ms. When delays are ignored, every duration and the fade-in delay
   * drop to 100 ms.
   */
  public static Transition createTransition(boolean ignoreTransitionDelaysAndAnimations) {
    TransitionSet set = new TransitionSet();
    set.setOrdering$ar$ds(TransitionSet.ORDERING_TOGETHER);
    Transition exitTransition = new Fade(Fade.OUT);
    exitTransition.mDuration = ignoreTransitionDelaysAndAnimations ? 100L : 250L;
    set.addTransition$ar$ds(exitTransition);
    ChangeBounds changeTransition = new ChangeBounds();
    changeTransition.mStartDelay = 50L;
    changeTransition.mDuration = ignoreTransitionDelaysAndAnimations ? 100L : 550L;
    changeTransition.mInterpolator = TRANSITION_INTERPOLATOR;
    set.addTransition$ar$ds(changeTransition);
    Transition enterTransition = new Fade(Fade.IN);
    enterTransition.mDuration = ignoreTransitionDelaysAndAnimations ? 100L : 300L;
    int maxDelay = ignoreTransitionDelaysAndAnimations ? 100 : 400;
    enterTransition.mStartDelay = maxDelay;
    set.addTransition$ar$ds(enterTransition);
    return set;
  }

  public static int getPageDurationForBookend() {
    return 5000;
  }
}
