/*
 * Starts a shimmer sweep for a LoadingContentController. Each run tries to attach the shimmer
 * view, makes it visible, builds an endlessly repeating translationX animator on the first run and
 * stores it on the controller, then starts it. The controller's stop method later cancels that
 * shared animator and hides the view.
 */
package com.google.apps.dots.android.modules.widgets.loading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.apps.dots.android.modules.util.ViewUtil;

/** Runnable which handles initializing and starting the animations for shimmers */
public final class ShimmerStartRunnable implements Runnable {
  private final LoadingContentController controller;

  public ShimmerStartRunnable(LoadingContentController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    // Does nothing if the group is not laid out yet; the steps below still run either way.
    controller.tryInitShimmerView();
    ImageView shimmerView = controller.shimmerView;
    shimmerView.setVisibility(View.VISIBLE);

    // The animator is built once and reused, so later runs keep the group width read here.
    if (controller.animator == null) {
      ViewGroup viewGroup = controller.viewGroup;
      Resources resources = viewGroup.getContext().getResources();
      // Starts one shimmer width (160dp) left of the group, so the gradient enters from
      // off-screen.
      int shimmerViewStartX = (int) -ViewUtil.dpToPx(160.0f, resources);
      controller.animator = ObjectAnimator.ofFloat(
          shimmerView,
          "translationX", shimmerViewStartX, viewGroup.getWidth());
      controller.animator.setDuration(1550L);
      controller.animator.setInterpolator(new FastOutSlowInInterpolator());
      controller.animator.setRepeatMode(ValueAnimator.RESTART);
      controller.animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    controller.animator.start();
  }
}
