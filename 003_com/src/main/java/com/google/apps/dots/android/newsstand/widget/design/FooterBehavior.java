/*
 * Slides a footer view vertically in step with an AppBarLayout in the same CoordinatorLayout. Each
 * time the app bar moves, the footer's translation is set from the app bar's Y position scaled by
 * the search toolbar height.
 */
package com.google.apps.dots.android.newsstand.widget.design;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.newsstand.R;

/**
 * Custom behavior for a footer view that moves along with an AppBarLayout.
 */
public class FooterBehavior extends CoordinatorLayout.Behavior<View> {

  private int toolbarHeight;

  public FooterBehavior(Context context,
      AttributeSet attrs) {
    super(context, attrs);
    toolbarHeight = context.getResources().getDimensionPixelSize(R.dimen.search_toolbar_height);
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child,
      View dependency) {
    return dependency instanceof AppBarLayout;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent,
      View child, View dependency) {
    if (dependency instanceof AppBarLayout) {
      // Current vertical position of the AppBar
      float visibleAmount = dependency.getY();
      CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

      // The footer's full travel is its height plus bottom margin, scaled by Y over toolbarHeight.
      // Example: bottomMargin 16, height 48, toolbarHeight 100 and Y -50 give -(64) * (-0.5) = 32,
      // so the footer moves 32 px down. At Y 0 it does not move.
      float factor = -(params.bottomMargin + child.getHeight()) *
          (visibleAmount / toolbarHeight);
      child.setTranslationY(factor);
    }
    return true;
  }
}
