package com.google.apps.dots.android.modules.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods for inspecting and verifying the states of Views, their values, and the
 * hierarchies in which they are placed.
 */
public final class WidgetUtil {

  /**
   * Shared scratch rectangles. Any caller may overwrite them, so read a result before the next
   * call that uses them.
   */
  public static final Rect tempRect = new Rect();
  public static final Rect tempRect2 = new Rect();

  /**
   * Scratch buffer that findViewAtWindowPosition overwrites on every call.
   */
  public static final int[] tempLocation = new int[2];

  /** Walks up the view hierarchy from the starting view and returns the first ancestor (or the
   * starting view itself) that satisfies the provided predicate.
   */
  public static View findAncestor(View view, Predicate<View> predicate) {
    // Walk up the view tree.
    while (view != null) {
      if (predicate.apply(view)) {
        return view;
      }
      // Get the parent and continue if it's a View as well.
      ViewParent parent = view.getParent();
      // The top of a window's hierarchy has a parent that is not a View, so the walk stops there
      // and returns null.
      if (parent instanceof View) {
        view = (View) parent;
      } else {
        view = null;
      }
    }
    return null;
  }

  /**
   * Walks up the view hierarchy from the starting view and returns the first ancestor (or the
   * starting view itself) of the specific type.
   */
  public static <T extends View> T findTypedAncestor(View view, Class<T> type) {
    // The unchecked cast holds because the predicate only matches instances of type. The result is
    // null when no ancestor matches.
    return (T) findAncestor(view, v -> type.isInstance(v));
  }

  /**
   * Returns the first view of the given type in the view's parent, searched outward: the parent's
   * tree first, then its parent's, up to the top of the window (a video card's thumbnail, from a
   * click inside the card). Null when none is found.
   */
  public static <T extends View> T findViewInParent$ar$ds(View view, Class<T> type) {
    ViewParent parent = view.getParent();
    while (parent instanceof View) {
      T found = findDescendant((View) parent, v -> type.isInstance(v));
      if (found != null) {
        return found;
      }
      parent = parent.getParent();
    }
    return null;
  }

  /**
   * Recursively searches a view tree rooted at {@code view} and returns the first view
   * that satisfies the predicate. Null is return if no matching view is found.
   *
   * @param view Root view from which to start the search.
   */
  public static <ViewT> ViewT findDescendant(View view, Predicate<View> predicate) {
    // Depth-first pre-order. A view is tested before its children, and earlier children before
    // later ones.
    if (view != null) {
      if (predicate.apply(view)) {
        // Green means go!
        return (ViewT) view;
      }
      if (view instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) view;
        for (int i = 0, n = group.getChildCount(); i < n; ++i) {
          View child = group.getChildAt(i);
          ViewT searchResult = findDescendant(child, predicate);
          if (searchResult != null) {
            return searchResult;
          }
        }
      }
    }
    return null;
  }

  /**
   * Recursively searches a view tree rooted at {@code rootView} and returns the first view
   * at position (x, y) with type {@code clazz}, or null if not found.
   *
   * @param rootView Root view in which to search (assumed to be at position (0,0)).
   * @param x Relative X coordinate to search in the view.
   * @param y Relative Y coordinate to search in the view.
   * @param clazz Class type to match.
   */
  private static <T> T findViewAtPosition(View rootView, int x, int y, Class clazz) {
    // Coordinates are relative to rootView's top-left corner, and the right and bottom edges are
    // exclusive. A subtree outside these bounds is skipped, so a child drawn outside its parent is
    // never found.
    if (x < 0 || y < 0 || x >= rootView.getWidth() || y >= rootView.getHeight()) {
      return null;
    }
    if (clazz.isInstance(rootView)) {
      return (T) rootView;
    }
    if (rootView instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) rootView;
      for (int i = 0; i < vg.getChildCount(); i++) {
        View view = vg.getChildAt(i);
        // Convert to the child's coordinate space. Only the layout offsets (left and top within
        // the parent) are applied.
        int viewX = x - view.getLeft();
        int viewY = y - view.getTop();
        T result = findViewAtPosition(view, viewX, viewY, clazz);
        if (result != null) {
          return result;
        }
      }
    }

    return null;
  }

  /**
   * Recursively searches a view tree rooted at {@code rootView} and returns the first view
   * at window position (x, y) with type {@code clazz}, or null if not found.
   *
   * @param rootView Root view in which to search.
   * @param x Absolute (window) X coordinate to search in the view tree.
   * @param y Absolute (window / screen) Y coordinate to search in the view tree.
   * @param clazz Class type to match.
   */
  public static <T> T findViewAtWindowPosition(View rootView, int x, int y, Class clazz) {
    // Example: root at window (10, 50) and point (30, 80) gives a search at (20, 30) inside the
    // root.
    rootView.getLocationInWindow(tempLocation);
    return findViewAtPosition(rootView, x - tempLocation[0], y - tempLocation[1], clazz);
  }

  /**
   * Find the Activity in a view's Context chain.
   *
   * @param view the view containing the starting context
   * @return an Activity, or null if no activity is found in the context chain of a view
   */
  public static Activity getActivityFromView(View view) {
    Context context = view.getContext();
    // Activity is itself a ContextWrapper, so it is checked inside the loop. A base context that
    // is not a wrapper ends the search with null.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /**
   * Gets all descendants of a given {@link View}.
   * <p>
   * The default implementation performs this function by doing a breadth-first traversal of the
   * {@link View} hierarchy. The result is guaranteed to contain every subclass of {@link View}
   * contained by the hierarchy.
   *
   * @param rootView the top-level {@link View}
   * @return a {@link List} of {@link View}, breadth-first
   */
  public static List<View> getAllDescendants(ViewGroup rootView) {
    // Use breadth-first search to return all descendants of the rootView.
    List<View> descendants = new ArrayList<View>();
    // FIFO queue of views still to visit. The root itself becomes the first element of the result.
    List<View> candidates = new ArrayList<View>();
    candidates.add(rootView);

    while (!candidates.isEmpty()) {

      View view = candidates.remove(0);
      descendants.add(view);

      if (view instanceof ViewGroup) {
        ViewGroup child = (ViewGroup) view;
        for (int i = 0; i < child.getChildCount(); i++) {
          candidates.add(child.getChildAt(i));
        }
      }
    }

    return descendants;
  }

  /**
   * Return whether a view is visible in its ancestors.
   * This method only checks the view's visibility status and its ancestors' ones. It doesn't
   * check if the view is inside a viewport of ancestor like ScrollView.
   * @param view The view whose visibility checks.
   * @return Whether the view is visible in its ancestors.
   */
  public static boolean isVisible(View view) {
    // Window visibility is checked first, because a view in a hidden window can still report
    // VISIBLE itself.
    if (view.getWindowVisibility() != View.VISIBLE) {
      return false;
    }

    // Any INVISIBLE or GONE view on the path returns false. Reaching a parent that is not a View
    // means every view was VISIBLE.
    while (view.getVisibility() == View.VISIBLE) {
      ViewParent parent = view.getParent();
      if (!(parent instanceof View)) {
        return true;
      }
      view = (View) parent;
    }
    return false;
  }

  /**
   * Recursively adds descendants of view to old.
   */
  public static String viewHierarchyToString(View view, String old, int level) {
    // Each entry starts on a new line with two spaces per level. Level 2 gives "\n    Name@hash".
    StringBuilder indent = new StringBuilder("\n");
    for (int i = 0; i < level; i++) {
      indent.append("  ");
    }

    String viewDesc;
    if (view == null) {
      viewDesc = "null";
    } else {
      viewDesc = view.getClass().getSimpleName() + "@" + view.hashCode();
    }
    old += indent.toString() + viewDesc;

    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        old = viewHierarchyToString(viewGroup.getChildAt(i), old, level + 1);
      }
    }
    return old;
  }
}
