package com.google.apps.dots.android.modules.util;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.bind.util.Predicate;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.collect.ImmutableList$Builder;

import java.util.Collections;
import java.util.List;

/**
 * Utility functions for views.
 */
public final class ViewUtil {
  /**
   * Runs the {@code runMe} when the {@code view} has been laid into the current View tree. This
   * will immediately execute {@code runMe} if {@code view} has already been laid out.
   */
  public static void runOnLayout(final View view, final Runnable runMe) {
    // Reading this field initializes the ViewCompat class.
    int[] unused = ViewCompat.ACCESSIBILITY_ACTIONS_RESOURCE_IDS;
    // True once the view has been laid out since it was last attached.
    if (view.isLaidOut()) {
      runMe.run();
    } else {
      view.getViewTreeObserver().addOnGlobalLayoutListener(
          new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          // The listener is removed before running, so runMe fires once, on the next global layout
          // of the tree.
          view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          runMe.run();
        }
      });
    }
  }

  public static void addFirstChildAttachCallback(
      final RecyclerView recyclerView,
      final Runnable onFirstChildAttached,
      final Predicate isAttached) {
    // The listener removes itself at the first child that passes isAttached, so the callback runs
    // at most once; children that fail the predicate are ignored.
    recyclerView.addOnChildAttachStateChangeListener(
        new RecyclerView.OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewDetachedFromWindow(View view) {}

      @Override
      public void onChildViewAttachedToWindow(View view) {
        if (isAttached.apply(view)) {
          recyclerView.removeOnChildAttachStateChangeListener(this);
          onFirstChildAttached.run();
        }
      }
    });
  }

  public static float dpToPx(float dp, Resources resources) {
    // Example: 16 dp at density 2.0 gives 32 px, with no rounding.
    float px = dp * resources.getDisplayMetrics().density;
    return px;
  }

  /**
   * Flattens depth-first and returns only leaf views, not the groups themselves. A non-group view
   * gives a one-element list, and an empty group gives an empty list.
   */
  public static List<View> viewGroupAsList$ar$ds(View view) {
    if (!(view instanceof ViewGroup)) {
      return Collections.singletonList(view);
    }
    ImmutableList$Builder listBuilder = new ImmutableList$Builder();
    ViewGroup viewGroup = (ViewGroup) view;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View child = viewGroup.getChildAt(i);
      listBuilder.addAll$ar$ds$2104aa48_0(viewGroupAsList$ar$ds(child));
    }
    return listBuilder.build();
  }

  public static int getRelativeLeft(View myView, ViewGroup rootView) {
    // rootView must be an ancestor of myView, or the walk up the parents fails with an exception.
    // Offsets are summed per level, ignoring scroll and translation; e.g. 10 inside 20 gives 30.
    if (myView.getParent() == rootView) {
      return myView.getLeft();
    } else {
      return myView.getLeft() + getRelativeLeft((View) myView.getParent(), rootView);
    }
  }

  /**
   * How far the target's centre (moved by offset) lies from the centre of the container's visible
   * part: positive when it lies to the right, negative to the left, 0 when centred.
   */
  public static int getDxToCenterTargetInContainer(View target, int offset, ViewGroup container) {
    int targetCenter = getRelativeLeft(target, container) + target.getWidth() / 2 + offset;
    return targetCenter - (container.getScrollX() + container.getWidth() / 2);
  }

  /**
   * The nearest ancestor that scrolls its content (a recycler, scroll or list view); when none
   * does, the outermost ancestor view group (null only for a view without a parent group).
   */
  public static ViewGroup findScrollingParent(View view) {
    ViewGroup outermost = null;
    ViewParent parent = view.getParent();
    while (parent instanceof ViewGroup) {
      if (parent instanceof RecyclerView || parent instanceof ScrollView
          || parent instanceof NestedScrollView || parent instanceof AbsListView) {
        return (ViewGroup) parent;
      }
      outermost = (ViewGroup) parent;
      parent = parent.getParent();
    }
    return outermost;
  }

  public static int getRelativeTop(View myView, ViewGroup rootView) {
    if (myView.getParent() == rootView) {
      return myView.getTop();
    } else {
      return myView.getTop() + getRelativeTop((View) myView.getParent(), rootView);
    }
  }

  public static void setMarginTop(View view, int topMargin) {
    Preconditions.checkArgument(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams,
        "Your view's layout params must be a subclass of MarginLayoutParams");
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    // An unchanged margin skips setLayoutParams, so no relayout is requested.
    if (params.topMargin == topMargin) {
      return;
    }
    params.topMargin = topMargin;
    view.setLayoutParams(params);
  }

  public static void setMarginBottom(View view, int bottomMargin) {
    Preconditions.checkArgument(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams,
        "Your view's layout params must be a subclass of MarginLayoutParams");
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    if (params.bottomMargin == bottomMargin) {
      return;
    }
    params.bottomMargin = bottomMargin;
    view.setLayoutParams(params);
  }

  public static void setPaddingTop(View view, int paddingTop) {
    if (view.getPaddingTop() == paddingTop) {
      return;
    }
    // Only the top changes; the other three paddings are passed back unchanged.
    view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(),
        view.getPaddingBottom());
  }
}
