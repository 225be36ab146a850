package com.google.apps.dots.android.newsstand.widget.design;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Custom behavior for AppBarLayout, this overrides 'super' flinging behaviour while the
 * collapsing toolbar is expanded.
 */
public class CollapsingAppBarBehavior extends AppBarLayout.Behavior {
  private static final int FLING_VELOCITY_THRESHOLD = 500;

  public CollapsingAppBarBehavior() {
    super();
  }

  public CollapsingAppBarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
      View target, float velocityX, float velocityY) {
    NSCollapsingToolbarLayout toolbarLayout = findCollapsingToolbar(child);

    // While expanded, the fling is always reported as consumed, so the target does not fling, even
    // when the bar is not collapsed.
    boolean returnValue = true;

    if (toolbarLayout != null && toolbarLayout.getState() == NSCollapsingToolbarLayout.State.EXPANDED) {
      // The fling velocity is in pixels per second, so the threshold is 500 px/s. Positive Y
      // velocity means an upward finger motion.
      if (velocityY > FLING_VELOCITY_THRESHOLD) {
        // Collapses with animation only on a fast upward fling; slower flings leave the bar
        // expanded.
        child.setExpanded(false, true);
      }
    } else {
      returnValue = super.onNestedPreFling(
          coordinatorLayout, child, target, velocityX, velocityY);
    }

    return returnValue;
  }

  /**
   * Searches direct children only and returns the first match, or null if there is none.
   */
  private NSCollapsingToolbarLayout findCollapsingToolbar(ViewGroup viewGroup) {
    NSCollapsingToolbarLayout toolbarLayout = null;

    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View view = viewGroup.getChildAt(i);

      if (view instanceof NSCollapsingToolbarLayout) {
        toolbarLayout = (NSCollapsingToolbarLayout) view;
        break;
      }
    }

    return toolbarLayout;
  }
}
