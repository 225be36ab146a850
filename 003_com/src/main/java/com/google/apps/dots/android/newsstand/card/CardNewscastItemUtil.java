package com.google.apps.dots.android.newsstand.card;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.text.TextUtils;
import android.view.animation.Interpolator;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

/**
 * Shared utility methods for controlling a Card Newscast.
 */
public final class CardNewscastItemUtil {

  /**
   * Curve for the card slide, built once and shared by every transition from createTransition.
   */
  private static final Interpolator TRANSITION_INTERPOLATOR = PathInterpolatorCompat.create(0.25f, 0.1f, 0.0f, 1f);

  /**
   * Returns the duration of one of the Newscast's pages.
   * @param isLastPage whether the given page is the last page of the Newscast.
   */
  public static int getPageDuration(String headline, String snippet, boolean hasImage,
      boolean hasVideo, boolean isLastPage) {
    if (TextUtils.isEmpty(snippet)) {
      // Split the duration into the numbers of milliseconds for each part of the animation,
      // plus a minimum time for the user to read.
      int duration =
          getCardTransitionStartDelay(headline, isLastPage) +
          (hasImage ? 1500 /* ms */ : 0) +
          (!TextUtils.isEmpty(headline) ? 1500 /* ms */ : 0);
      return duration;
    } else {
      // Split the duration into the numbers of milliseconds for each part of the animation,
      // plus a minimum time for the user to read.
      int duration =
          (!TextUtils.isEmpty(headline) && !isLastPage ? getSnippetAnimationStartDelay(headline) : 0) +
          getSnippetAnimationDuration(snippet) +
          // If video data is available, then there's no "carousel" animation that follows the snippet.
          (!hasVideo ? 1500 /* ms */ : 0) +
          // Ken-burns animation happens for snippet videos only after the carousel animation.
          (!hasVideo && hasImage ? 1500 /* ms */ : 0);
      return duration;
    }
  }

  /**
   * Calculates the number of milliseconds before the card's transition animations should begin.
   * The start delay is scaled to the headline length because longer headlines take more time to
   * read.
   */
  protected static int getCardTransitionStartDelay(String headline, boolean isLastPage) {
    // Returns 0 for a null or empty headline or the last page; otherwise 2000 ms scaled, e.g. a
    // 100-char headline gives round(2000 * 1.45) = 2900 ms.
    if (TextUtils.isEmpty(headline) || isLastPage) {
      // The animation is not dependent on the headline if it does not exist, or on the snippet if
      // the card is a Bookend. For non-Bookend cards, the advance animations are dependent on the
      // transitionStartDelayMillis which is dependent on the length of the headline.
      return 0;
    } else {
      return Math.round(2000 * getDurationMultiplierForText(headline));
    }
  }

  /**
   * Does not check for the last page, so callers must. A 100-char headline gives 2900 - 150 = 2750
   * ms; an empty one would give -150.
   */
  protected static int getSnippetAnimationStartDelay(String headline) {
    // The snippet fade-in begins early to anticipate the card's slide transition, which begins after
    // transitionStartDelayMillis (a factor of the length of the headline).
    return getCardTransitionStartDelay(headline, false) - 150;
  }

  /**
   * 3250 ms scaled by length, e.g. a 70-char snippet gives round(3250 * 1.2) = 3900 ms.
   */
  private static int getSnippetAnimationDuration(String snippet) {
    // Longer snippets require that the card persist in the animation longer to allow for the user
    // to catch up on the words. The value provided is the total duration of the animation from
    // seating the card to start of the advance animation.
    return Math.round(3250 * getDurationMultiplierForText(snippet));
  }

  /**
   * Boxed so that null can mean no minimum when there is no video data; callers must handle null.
   */
  protected static Integer getMinimumVisibleDuration(String snippet, boolean hasVideoData) {
    if (hasVideoData) {
      // The minimum visible duration takes into account the full animation, but is set early to
      // allow the user to interact with the card and navigate through the Newscast as early as
      // possible.
      return getSnippetAnimationDuration(snippet);
    }

    return null;
  }

  /**
   * Since it may take a user a different amount of time to read text of different lengths, we scale
   * views' animation durations up proportionally to the length of their associated text.
   */
  private static float getDurationMultiplierForText(CharSequence text) {
    // Bounds are exclusive: exactly 60 chars gives 1.0 and 61 gives 1.2; over 175 is capped at
    // 2.0. Null or empty text gives 1.0.
    if (!TextUtils.isEmpty(text)) {
      if (text.length() > 175) {
        return 2.0f;
      } else if (text.length() > 125) {
        return 1.65f;
      } else if (text.length() > 90) {
        return 1.45f;
      } else if (text.length() > 60) {
        return 1.2f;
      }
    }

    return 1.0f;
  }

  /**
   * Full timing: fade-out 0-250 ms, slide 50-600 ms, snippet fade-in 400-700 ms. With
   * skipAnimation every part lasts 100 ms and the fade-in starts at 100 ms.
   */
  protected static Transition createTransition(boolean skipAnimation) {
    TransitionSet transitionSet = new TransitionSet();
    // Transitions run together; their start delays stagger them.
    transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);

    // Pre-Fade out for two or more views contained in a preview card exiting the state.
    Transition fadeOutTransition = new Fade(Fade.OUT);
    fadeOutTransition.setDuration(!skipAnimation ? 250 /* ms */ : 100 /* ms */);
    transitionSet.addTransition(fadeOutTransition);

    // Slide seating of the card.
    Transition slideTransition = new ChangeBounds();
    slideTransition.setStartDelay(50 /* ms */);
    slideTransition.setDuration(!skipAnimation ? 550 /* ms */ : 100 /* ms */);
    slideTransition.setInterpolator(TRANSITION_INTERPOLATOR);
    transitionSet.addTransition(slideTransition);

    // Snippet Fade in after a second delay allows the cards to seat before displaying text.
    Transition fadeInTransition =  new Fade(Fade.IN);
    fadeInTransition.setDuration(!skipAnimation ? 300 /* ms */ : 100 /* ms */);
    fadeInTransition.setStartDelay(!skipAnimation ? 400 /* ms */ : 100 /* ms */);
    transitionSet.addTransition(fadeInTransition);

    return transitionSet;
  }

  /**
   * Used in place of getPageDuration for the Bookend, whatever its text.
   */
  protected static int getPageDurationForBookend() {
    // Fixed display duration for the Bookend page.
    return 5000 /* ms */;
  }
}
