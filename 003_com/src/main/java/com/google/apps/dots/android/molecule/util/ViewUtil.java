package com.google.apps.dots.android.molecule.util;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;
import android.widget.ScrollView;

import com.google.android.libraries.bind.util.Predicate;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;

/**
 * Utility class for general View related operations.
 */
public final class ViewUtil {
  /**
   * Converts SP (scaled pixels) to real pixels, truncated to a whole number.
   */
  public static float spToPx(float sp, Resources resources) {
    // The cast truncates, e.g. 14sp at scaledDensity 2.625 is 36.75, returned as 36.0.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
        resources.getDisplayMetrics());
  }

  public static float dpToPx(float dp, Resources resources) {
    // Rounds to nearest, e.g. 3dp at density 2.625 is 7.875, returned as 8.0.
    return Math.round(dp * resources.getDisplayMetrics().density);
  }

  /**
   * Converts device (PX) pixels to scale-independent (SP) pixels.
   *
   * @param px a dimension in the screen's pixels
   */
  public static float pxToSp(float px, Resources resources) {
    // Not rounded, unlike spToPx.
    return px / resources.getDisplayMetrics().scaledDensity;
  }

  /**
   * Converts real (device) pixels to device density-independent (DP) pixels.
   *
   * @param px a dimension in the screen's pixels
   */
  public static float pxToDp(float px, Resources resources) {
    // Truncates toward zero, e.g. 100px at density 3.0 gives 33.0.
    return (int) (px / resources.getDisplayMetrics().density);
  }

  /**
   * A style dimension in pixels: unit case 1 is dp, unit case 2 is sp; a missing dimension or one
   * without a unit is 0.
   */
  public static float getDimensionPx(Resources resources, DotsPostRenderingDimensions$Dimension dimension) {
    if (dimension == null) {
      return 0f;
    }
    if (dimension.unitCase_ == 1) {
      return dpToPx((Float) dimension.unit_, resources);
    }
    if (dimension.unitCase_ == 2) {
      return spToPx((Float) dimension.unit_, resources);
    }
    return 0f;
  }

  public static int getDimensionPxInt(Resources resources, DotsPostRenderingDimensions$Dimension dimension) {
    return Math.round(getDimensionPx(resources, dimension));
  }

  /**
   * Returns the top value of the view relative to an ancestor.
   */
  public static int getRelativeTop(final View view, final ViewGroup ancestor) {
    // ancestor must lie on view's parent chain; reaching it is the only way the recursion stops.
    if (view.getParent() == ancestor) {
      return view.getTop();
    } else {
      // Adds each level's top without subtracting scroll offsets, e.g. top 10 inside a parent at
      // top 50 gives 60.
      return view.getTop() + getRelativeTop((View) view.getParent(), ancestor);
    }
  }

  /**
   * Returns the left value of the view relative to an ancestor.
   */
  public static int getRelativeLeft(final View view, final ViewGroup ancestor) {
    if (view.getParent() == ancestor) {
      return view.getLeft();
    } else {
      return view.getLeft() + getRelativeLeft((View) view.getParent(), ancestor);
    }
  }

  /**
   * Matched with isAssignableFrom, so subclasses of these types count too.
   */
  private static final Class[] DEFAULT_SCROLLING_CLASS_TYPES =
      new Class[]{RecyclerView.class, ListView.class, ScrollView.class};

  /**
   * Finds first parent view that is one of the scrollable types.
   */
  public static ViewGroup findScrollingParent(final View view) {
    // Starts from the parent, so view itself is never returned even if it scrolls.
    ViewParent parent = view.getParent();
    ViewGroup cur = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
    while (cur != null) {
      for (Class scrollType : DEFAULT_SCROLLING_CLASS_TYPES) {
        if (scrollType.isAssignableFrom(cur.getClass())) {
          return cur;
        }
      }
      parent = cur.getParent();
      cur = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
    }
    // cur is null here, so no match returns null.
    return cur;
  }

  /**
   * Walks up the view ancestry from a {@code view} until it finds or fails to find a view
   * that matches {@code predicate}. If it fails it will return null.
   */
  public static View findAncestor(final View view, final Predicate<View> predicate) {
    // Unlike findScrollingParent, view itself is tested first.
    View cur = view;
    while (cur != null) {
      if (predicate.apply(cur)) {
        return cur;
      }
      ViewParent parent = cur.getParent();
      // Stops at the first parent that is not a View, such as the view root.
      cur = (parent instanceof View) ? (View) parent : null;
    }
    return null;
  }

  /**
   * Finds the nearest ancestor of {@code view}, or the view itself, that is an instance of
   * {@code type}.
   */
  @SuppressWarnings("unchecked")
  public static <T extends View> T findTypedAncestor(final View view, final Class<T> type) {
    return (T) findAncestor(view, new Predicate<View>() {
      @Override
      public boolean apply(View element) {
        return type.isInstance(element);
      }
    });
  }

  /**
   * Returns a string describing the view hierarchy, starting from a view going up.
   */
  public static String viewHierarchyToStringFromView(View view) {
    // Builds e.g. "TextView@123 --> FrameLayout@456", ending at the topmost View.
    StringBuilder builder = new StringBuilder();
    while (view != null) {
      builder.append(view == null ? "null" : view.getClass().getSimpleName() + "@" + view.hashCode());

      ViewParent parentView = view.getParent();
      if (parentView instanceof View) {
        builder.append(" --> ");
        view = (View) parentView;
      } else {
        view = null;
      }
    }
    return builder.toString();
  }
}
