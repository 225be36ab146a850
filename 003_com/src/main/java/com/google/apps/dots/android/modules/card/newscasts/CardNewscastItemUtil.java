package com.google.apps.dots.android.modules.card.newscasts;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.text.TextUtils;
import android.view.animation.Interpolator;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

/** Util for {@link CardNewscastItem}. */
public final class CardNewscastItemUtil {
  public static final int NO_OP = 0;
  /**
   * A cubic Bezier curve with control points (0.25, 0.1) and (0, 1).
   */
  static final Interpolator TRANSITION_INTERPOLATOR =
      PathInterpolatorCompat.create(0.25f, 0.1f, 0f, 1f);

  public static Transition createTransition(boolean isFastTransition) {
    TransitionSet transition = new TransitionSet();
    // All parts start together and are staggered only by their own delays. Slow: fade-out runs
    // 0–250 ms, bounds 50–600 ms, fade-in 400–700 ms. Fast: fade-out 0–100 ms, bounds 50–150 ms,
    // fade-in 100–200 ms.
    transition.setOrdering(TransitionSet.ORDERING_TOGETHER);
    Transition fade = new Fade(Fade.OUT);
    fade.setDuration(isFastTransition ? 100 : 250);
    transition.addTransition(fade);
    ChangeBounds changeBounds = new ChangeBounds();
    changeBounds.setStartDelay(50);
    changeBounds.setDuration(isFastTransition ? 100 : 550);
    changeBounds.setInterpolator(TRANSITION_INTERPOLATOR);
    transition.addTransition(changeBounds);
    Transition fadeIn = new Fade(Fade.IN);
    fadeIn.setDuration(isFastTransition ? 100 : 300);
    // Delay the fade-in until the bounds change is under way.
    fadeIn.setStartDelay(isFastTransition ? 100 : 400);
    transition.addTransition(fadeIn);
    return transition;
  }

  /** Returns the delay before transitioning from the start to the end constraints. */
  public static int getCardTransitionStartDelay(CharSequence title, boolean startWithSnippetAnimation) {
    // There is no wait when there is no title to show, or when the card starts on its snippet.
    if (TextUtils.isEmpty(title) || startWithSnippetAnimation) {
      return 0;
    }
    float titleDurationMultiplier = getDurationMultiplierForText(title);
    // 2000ms is the minimum duration used for displaying the title, but if we have long text,
    // we need a longer duration.
    return Math.round(2000f * titleDurationMultiplier);
  }

  /**
   * Thresholds are strict: 61–90 characters give 1.2, 91–125 give 1.45, 126–175 give 1.65, and 176
   * or more give 2.
   */
  protected static float getDurationMultiplierForText(CharSequence text) {
    if (TextUtils.isEmpty(text)) {
      return 1f;
    }
    if (text.length() > 175) {
      return 2f;
    } else if (text.length() > 125) {
      return 1.65f;
    } else if (text.length() > 90) {
      return 1.45f;
    } else if (text.length() > 60) {
      return 1.2f;
    }
    return 1f;
  }

  /**
   * Returns the minimum duration of the carousel page's text animation, or null if the page has
   * no media.
   */
  public static Integer getMinimumVisibleDuration(String summary, boolean hasMedia) {
    return hasMedia ? getSnippetAnimationDuration(summary) : null;
  }

  /**
   * Returns the duration of the media carousel page.
   */
  public static int getPageDuration(CharSequence title, String summary, boolean hasVideo,
      boolean isForImpressions, boolean startWithSnippetAnimation) {
    // Example: a 70-character title with video gives 2400 + 1500 + 1500 = 5400 ms.
    if (TextUtils.isEmpty(summary)) {
      // This is a card without a snippet.
      return getCardTransitionStartDelay(title, startWithSnippetAnimation)
          + (hasVideo ? 1500 : 0)
          + (TextUtils.isEmpty(title) ? 0 : 1500);
    }

    // Example: a 100-character title, an 80-character summary and video, not for impressions, give
    // 2750 + 3900 + 1500 + 1500 = 9650 ms.
    int titleDuration = !TextUtils.isEmpty(title)
        ? (startWithSnippetAnimation ? 0 : getSnippetAnimationStartDelay(title))
        : 0;
    int summaryDuration = getSnippetAnimationDuration(summary);
    return titleDuration + summaryDuration + (isForImpressions ? 0 : 1500)
        // Extra 1500ms when the page has video.
        + (isForImpressions || !hasVideo ? 0 : 1500);
  }

  private static int getSnippetAnimationDuration(String snippet) {
    // 3250ms is the minimum duration used for an animated snippet, but if we have
    // a comparably long text to display, we need to scroll it longer.
    return Math.round(3250f * getDurationMultiplierForText(snippet));
  }

  /** Returns when the snippet animation should start playing, in milliseconds. */
  public static int getSnippetAnimationStartDelay(CharSequence title) {
    // The snippet starts 150 ms before the card transition. An empty title gives -150, and
    // getPageDuration calls this only with a non-empty title.
    return getCardTransitionStartDelay(title, /* startWithSnippetAnimation= */ false) - 150;
  }
}
