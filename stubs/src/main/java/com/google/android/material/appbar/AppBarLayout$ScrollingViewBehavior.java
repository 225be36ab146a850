// Stand-in (Material components): keeps a scrolling view just below the app bar, as tall as the space
// the bar leaves.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

import java.util.List;

/**
 * Keeps the view below the bar without reading behavior_overlapTop, so it never overlaps the bar,
 * and measures it without the bar's window insets; Material's behavior honours both and also moves
 * the bar when a focused descendant asks to be shown.
 */
public class AppBarLayout$ScrollingViewBehavior extends CoordinatorLayout$Behavior<View> {
  public AppBarLayout$ScrollingViewBehavior() {}

  public AppBarLayout$ScrollingViewBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  static AppBarLayout findAppBar(List<View> views) {
    for (View view : views) {
      if (view instanceof AppBarLayout) {
        return (AppBarLayout) view;
      }
    }
    return null;
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    return dependency instanceof AppBarLayout;
  }

  @Override
  public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
      int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    int childHeight = child.getLayoutParams().height;
    if (childHeight != ViewGroup.LayoutParams.MATCH_PARENT
        && childHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
      return false;
    }
    AppBarLayout header = findAppBar(parent.getDependencies(child));
    if (header == null) {
      return false;
    }
    int available = View.MeasureSpec.getSize(parentHeightMeasureSpec);
    if (available == 0) {
      available = parent.getHeight();
    }
    int height = available - header.getMeasuredHeight() + header.getTotalScrollRange();
    int spec = View.MeasureSpec.makeMeasureSpec(Math.max(0, height),
        childHeight == ViewGroup.LayoutParams.MATCH_PARENT
            ? View.MeasureSpec.EXACTLY
            : View.MeasureSpec.AT_MOST);
    parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, spec, heightUsed);
    return true;
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    AppBarLayout header = findAppBar(parent.getDependencies(child));
    if (header == null) {
      return false;
    }
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
    int left = parent.getPaddingLeft() + lp.leftMargin;
    int top = header.getBottom() + lp.topMargin;
    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    return true;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
    int wanted = dependency.getBottom() + lp.topMargin;
    if (child.getTop() != wanted) {
      child.offsetTopAndBottom(wanted - child.getTop());
      return true;
    }
    return false;
  }
}
