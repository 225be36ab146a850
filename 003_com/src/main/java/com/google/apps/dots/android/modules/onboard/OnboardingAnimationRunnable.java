package com.google.apps.dots.android.modules.onboard;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.ArrayList;

/**
 * Builds and starts the whole onboarding sequence in order: intro fade-in, five message
 * transitions, a fade-out, then the product lockup outro. Each run replaces
 * animationHelper.animator.
 */
public final class OnboardingAnimationRunnable implements Runnable {

  public final OnboardingAnimationHelper animationHelper;

  public OnboardingAnimationRunnable(OnboardingAnimationHelper animationHelper) {
    this.animationHelper = animationHelper;
  }

  @Override
  public void run() {
    // Must not exceed the number of subtitle and image entries held by the helper.
    int numberOfMessages = 5;
    final ImageView imageView = animationHelper.imageView;
    final AnimatorSet animatorSet;
    final TextView titleTextView = animationHelper.titleTextView;
    final TextView subtitleTextView = animationHelper.subtitleTextView;
    // Heights are read when this runs, so the views should already be laid out. Before layout they
    // are 0, and the slides do not move.
    final float bottomYOffset = titleTextView.getHeight();
    animationHelper.updateSubtitleAndImageForPosition(0);

    animationHelper.animator = new AnimatorSet();
    animatorSet = new AnimatorSet();
    animatorSet.playTogether(
        // Fade in the image, title and subtitle
        ObjectAnimator.ofFloat(imageView, View.ALPHA, 0f, 1f),
        ObjectAnimator.ofFloat(titleTextView, View.ALPHA, 0f, 1f),
        ObjectAnimator.ofFloat(titleTextView, View.TRANSLATION_Y, bottomYOffset, 0f),
        ObjectAnimator.ofFloat(subtitleTextView, View.ALPHA, 0f, 1f),
        ObjectAnimator.ofFloat(subtitleTextView, View.TRANSLATION_Y, bottomYOffset, 0f));
    animatorSet.setInterpolator(new FastOutSlowInInterpolator());
    animatorSet.setDuration(1000L);
    animatorSet.setStartDelay(300L);

    // Add slide in/out animations to images, text, and captions during the core phase animation
    AnimatorSet coreAnimatorSet = new AnimatorSet();
    // Create all the core transition animation sets
    ArrayList<Animator> transitionSets = new ArrayList<Animator>(numberOfMessages);
    for (int currentMessageIndex = 0; currentMessageIndex < numberOfMessages; currentMessageIndex++) {
      // Create an animator which will transition to the current text and image
      final float subtitleHeight = subtitleTextView.getHeight();
      // The first message is already in place after the intro fade, so only the later messages
      // slide up from one subtitle height below.
      ObjectAnimator entryAnimator = ObjectAnimator
          .ofFloat(subtitleTextView, View.TRANSLATION_Y,
              currentMessageIndex == 0 ? 0 : subtitleHeight, 0f)
          .setDuration(225L);
      entryAnimator.setInterpolator(new OvershootInterpolator(3.5f));
      entryAnimator.addListener(new OnboardingAnimationHelper$2(animationHelper, currentMessageIndex));

      // Create an animator which will wait on the current text and image
      int pauseDurationInMs = currentMessageIndex == 0 ? 675 : 1350;
      ObjectAnimator waitAnimator = ObjectAnimator
          .ofFloat(subtitleTextView, View.TRANSLATION_Y, 0)
          .setDuration(pauseDurationInMs);
      waitAnimator.setInterpolator(new LinearInterpolator());
      waitAnimator.addListener(new OnboardingAnimationHelper$3(animationHelper));

      // Create an animator which will transition away from the current text and image
      float exitTransitionOffset = currentMessageIndex == numberOfMessages - 1 ? 0 : -subtitleHeight;
      ObjectAnimator exitAnimator = ObjectAnimator
          .ofFloat(subtitleTextView, View.TRANSLATION_Y, exitTransitionOffset)
          .setDuration(225L);
      exitAnimator.setInterpolator(new AccelerateInterpolator());

      // Plays the above three animators sequentially to animate in, wait, and animate away
      AnimatorSet transitionSet = new AnimatorSet();
      transitionSet.playSequentially(entryAnimator, waitAnimator, exitAnimator);

      // Fades in the current image; the exit animator below is delayed by the pause duration.
      ObjectAnimator initialImageEntryAnimator = ObjectAnimator
          .ofFloat(imageView, View.ALPHA, currentMessageIndex == 0 ? 1 : 0, 1)
          .setDuration(225L);

      // Fade out the current image
      ObjectAnimator imageExitAnimator = ObjectAnimator
          .ofFloat(imageView, View.ALPHA, 1, currentMessageIndex == numberOfMessages - 1 ? 1 : 0)
          .setDuration(225L);
      // This delay makes the image run 225 + pause + 225 ms, matching the text's entry, wait and
      // exit, so both change together.
      imageExitAnimator.setStartDelay(pauseDurationInMs);

      // Queue the image fade in and fade out
      AnimatorSet imageTransitionAnimator = new AnimatorSet();
      imageTransitionAnimator.playSequentially(initialImageEntryAnimator, imageExitAnimator);

      // Add both the text and image transitions to the overall transition animator set
      AnimatorSet overallTransitionAnimator = new AnimatorSet();
      overallTransitionAnimator.playTogether(transitionSet, imageTransitionAnimator);

      transitionSets.add(overallTransitionAnimator);
    }
    // Add all the transition animation sets to run sequentially
    coreAnimatorSet.playSequentially(transitionSets);

    // Add a fade out exit animation set for the final animation phase
    AnimatorSet exitFadeAnimatorSet = new AnimatorSet();
    exitFadeAnimatorSet.playTogether(
        ObjectAnimator.ofFloat(imageView, View.ALPHA, 1, 0),
        ObjectAnimator.ofFloat(titleTextView, View.ALPHA, 1, 0),
        ObjectAnimator.ofFloat(subtitleTextView, View.ALPHA, 1, 0));
    exitFadeAnimatorSet.setInterpolator(new AccelerateInterpolator());
    exitFadeAnimatorSet.setDuration(650L);
    exitFadeAnimatorSet.addListener(new OnboardingAnimationHelper$4(animationHelper));

    // Fade the image and the product lockup in for the outro
    final AnimatorSet lastAnimSet = new AnimatorSet();
    lastAnimSet.playTogether(
        ObjectAnimator.ofFloat(imageView, View.ALPHA, 0f, 1f),
        ObjectAnimator.ofFloat(animationHelper.productLockupView, View.ALPHA, 0f, 1f));
    lastAnimSet.setInterpolator(new DecelerateInterpolator());
    lastAnimSet.setDuration(1000);
    lastAnimSet.addListener(new OnboardingAnimationHelper$5(animationHelper));

    animationHelper.animator.playSequentially(animatorSet, coreAnimatorSet,
        exitFadeAnimatorSet, lastAnimSet);
    animationHelper.animator.addListener(new OnboardingAnimationHelper$1());
    animationHelper.animator.start();

  }

}
