package com.google.apps.dots.android.modules.widgets.loading;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.common.base.Supplier;

/** A controller that handles shimmer animations over a view group. */
public final class LoadingContentController {

  /**
   * Stays null until the first ShimmerStartRunnable run creates it. Stopping while it is null only
   * checks setup.
   */
  public ObjectAnimator animator;
  public boolean isSetup;
  public final ViewGroup viewGroup;
  public final Supplier optDrawableSupplier;
  public final ImageView shimmerView;

  /**
   * @param viewGroup the ViewGroup containing content to be animated.
   */
  public LoadingContentController(
      ViewGroup viewGroup, Supplier optDrawableSupplier) {
    this.viewGroup = viewGroup;
    this.optDrawableSupplier = optDrawableSupplier;
    shimmerView = new ImageView(viewGroup.getContext());
  }

  /**
   * Stops the shimmer animation.
   *
   * @throws IllegalArgumentException if setup hasn't been previously called.
   */
  public final void stopShimmerAnimation() {
    // This check runs before the animator check, so a call made before setup throws even if no
    // animation ever started.
    if (!isSetup) {
      throw new IllegalArgumentException("Cannot stop animation before setup.");
    }
    if (animator != null) {
      animator.cancel();
      // The shimmer view is hidden rather than removed, so it keeps its parent and
      // tryInitShimmerView will not add it a second time.
      shimmerView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * The first time this method is called, tries to initialize the shimmer view and add it to the
   * view group. If it has already been initialized or if the view group is not yet laid out, does
   * nothing.
   */
  public final void tryInitShimmerView() {
    // A parent means the view was already added. The view must be laid out first because the
    // shimmer height is taken from getHeight(), which is 0 before layout.
    if (shimmerView.getParent() == null && viewGroup.isLaidOut()) {
      Resources resources = viewGroup.getContext().getResources();
      shimmerView.setImageDrawable(resources.getDrawable(R.drawable.shimmer_gradient));
      shimmerView.setRotation(15.0f);
      shimmerView.setScaleY(1.15f);

      // 160dp matches the start offset in ShimmerStartRunnable.
      int shimmerViewWidth = Math.round(ViewUtil.dpToPx(160.0f, resources));
      int shimmerViewHeight = viewGroup.getHeight();
      viewGroup.addView(
          shimmerView,
          new ViewGroup.LayoutParams(shimmerViewWidth, shimmerViewHeight));
    }
  }
}
