/*
 * Holds the onboarding views plus parallel arrays of resource ids, and fills the subtitle text,
 * subtitle color and image for a given position. The animator field can be cancelled through
 * stopAnimation$ar$ds. The listeners OnboardingAnimationHelper$4 and $5 read
 * onCurrentTextAnimationCompleteRunnable from this helper. They also change its views and set
 * allAnimationsComplete.
 */
package com.google.apps.dots.android.modules.onboard;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.material.productlockup.ProductLockupView;

/** View state that handles an animated textswitcher with onboarding menu images. */
public final class OnboardingAnimationHelper {

  private final Context context;
  public final TextView titleTextView;
  public final TextView subtitleTextView;
  public final ImageView imageView;
  public final View subtitleContainer;
  public final ProductLockupView productLockupView;
  public final String appName;
  /**
   * Indexed directly by position, so it must have an entry for every position that
   * imageDrawableResIds covers.
   */
  private final int[] copyResIds;
  /**
   * Read at position % 4, so colors repeat every four positions and only the first four entries
   * are used.
   */
  private final int[] subtitleColorResIds;
  private final int[] imageDrawableResIds;

  /** A reference to the animator set so that running animations can be cancelled. */
  public AnimatorSet animator;

  /**
   * May be null; both animation-end listeners check for null before running it.
   */
  public Runnable onCurrentTextAnimationCompleteRunnable;

  /** Whether all onboarding animations have finished. */
  public boolean allAnimationsComplete;

  public OnboardingAnimationHelper(
      Context context,
      TextView titleTextView,
      TextView subtitleTextView,
      ImageView imageView,
      View subtitleContainer,
      ProductLockupView productLockupView,
      String appName,
      int[] copyResIds,
      int[] imageDrawableResIds,
      int[] subtitleColorResIds) {
    this.context = context;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.imageView = imageView;
    this.subtitleContainer = subtitleContainer;
    this.productLockupView = productLockupView;
    this.appName = appName;
    this.copyResIds = copyResIds;
    this.imageDrawableResIds = imageDrawableResIds;
    this.subtitleColorResIds = subtitleColorResIds;
  }

  /**
   * Does nothing when no animator has been assigned.
   */
  public final void stopAnimation$ar$ds() {
    if (animator != null) {
      animator.cancel();
    }
  }

  /** Updates the subtitle and the ImageView for the given position. */
  public final void updateSubtitleAndImageForPosition(int position) {
    Resources resources = context.getResources();
    // Throws ArrayIndexOutOfBoundsException for a negative position or one past the end of
    // copyResIds.
    String subtitle =
        resources.getString(copyResIds[position]);
    subtitleTextView.setText(subtitle);
    // Moves the subtitle up by its own height; a 48px-tall view gets translationY -48, and a view
    // not yet laid out reports height 0 and is not moved.
    subtitleTextView.setTranslationY(-subtitleTextView.getHeight());
    subtitleTextView.setTextColor(
        resources.getColor(subtitleColorResIds[position % 4]));
    imageView.setImageResource(imageDrawableResIds[position]);
    // Reset this ImageView's alpha to 0.
    imageView.setAlpha(0f);
  }
}
