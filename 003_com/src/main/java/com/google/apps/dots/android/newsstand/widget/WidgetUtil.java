package com.google.apps.dots.android.newsstand.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.common.base.Objects;

/**
 * Miscellaneous widget utility methods.
 */
public class WidgetUtil {
  // Temporary variables for view tree traversals. Use only in non-recursive methods!
  private static int[] tempLocation = new int[2];
  /**
   * The second rect lets doViewsIntersect hold both views' bounds at once.
   */
  private static Rect tempRect = new Rect();
  private static Rect tempRect2 = new Rect();

  /**
   * Does nothing when the view has no parent; a non-null parent is cast to ViewGroup.
   */
  public static void removeViewFromParent(View view) {
    ViewGroup parent = (ViewGroup) view.getParent();
    if (parent != null) {
      parent.removeView(view);
    }
  }

  /**
   * Walks up the chain of parent views, returns true if and only if the window and all views are
   * visible (a view is visible if it returns VISIBLE for getVisibility, and invisible if it
   * returns INVISIBLE or GONE).
   */
  public static boolean isVisible(View view) {
    if (view.getWindowVisibility() != View.VISIBLE) {
      return false;
    }
    // Climbs while each view is VISIBLE; reaching a parent that is not a View means the whole
    // chain passed.
    while (view.getVisibility() == View.VISIBLE) {
      ViewParent parent = view.getParent();
      if (!(parent instanceof View)) {
        return true;
      }
      view = (View) parent;
    }
    // Reached as soon as any view in the chain is INVISIBLE or GONE.
    return false;
  }

  /**
   * Determines if a {@link View} is at least partly visible on screen.
   */
  public static boolean isVisibleOnScreen(View view) {
    // The rect is only scratch space; false means the view is fully clipped or off screen.
    return view.getGlobalVisibleRect(tempRect);
  }

  public static Object getTag(View view) {
    return (view == null) ? null : view.getTag();
  }

  public static Class<?> getTagClass(View view) {
    Object tag = getTag(view);
    return (tag == null) ? null : tag.getClass();
  }

  @SuppressWarnings("unchecked") // Due to cast.
  public static <T extends View> T checkConvertViewTag(View convertView, Object expectedTag) {
    // A null convertView has a null tag, so it matches a null expectedTag but still returns null.
    return (!Objects.equal(getTag(convertView), expectedTag)) ? null : (T) convertView;
  }

  @SuppressWarnings("unchecked") // Due to cast.
  public static <T extends View> T checkConvertViewTagClass(View convertView, Class<?> expectedTagClass) {
    // Compares exact classes, so a tag whose class is a subclass of expectedTagClass does not
    // match.
    return (!Objects.equal(getTagClass(convertView), expectedTagClass)) ? null : (T) convertView;
  }

  @SuppressWarnings("unchecked") // Due to cast.
  public static <T extends View> T getTypedAncestor(Class<T> klass, View view) {
    // Starts at view itself, so view is returned when it is already a klass.
    View current = view;
    for (; current != null; ) {
      if (klass.isInstance(current)) {
        return (T) current;
      }
      ViewParent parent = current.getParent();
      if (parent instanceof View) {
        current = (View) parent;
      } else {
        // The parent is not a View, so this is the top of the tree and the search ends.
        current = null;
      }
    }
    return null;
  }

  /**
   * Returns the {@code view} or a descendant of it that's at the screen position
   * ({@code screenX}, {@code screenY}).
   */
  public static <T> T findViewAtScreenPosition(View view, int screenX, int screenY, Class<T> viewClass) {
    // Adjust the screen coordinate to a coordinate relative to the view.
    view.getLocationOnScreen(tempLocation);
    // Example: screen point (300, 500) on a view at (100, 200) gives (200, 300) inside the view.
    int x = screenX - tempLocation[0];
    int y = screenY - tempLocation[1];
    return findViewAtPosition(view, x, y, viewClass);
  }

  /**
   * Returns true if the intersection of two view's bounds is non-empty. This is different than the
   * other methods here in that it doesn't do any traversal of its arguments.
   */
  public static boolean doViewsIntersect(View view1, View view2) {
    // Both rects use screen coordinates, so views under different parents can be compared.
    view1.getLocationOnScreen(tempLocation);
    tempRect.set(tempLocation[0], tempLocation[1],
        tempLocation[0] + view1.getWidth(), tempLocation[1] + view1.getHeight());

    view2.getLocationOnScreen(tempLocation);
    tempRect2.set(tempLocation[0], tempLocation[1],
        tempLocation[0] + view2.getWidth(), tempLocation[1] + view2.getHeight());

    return tempRect.intersect(tempRect2);
  }

  /**
   * Returns the {@code rootView} or a descendant of it that's at position ({@code x},
   * {@code y}) relative to the {@code rootView}, in pixels.
   */
  @SuppressWarnings("unchecked") // Due to cast.
  public static <T> T findViewAtPosition(View rootView, int x, int y, Class<T> viewClass) {
    // Bounds are half-open: x equal to the width is outside the view.
    if (x < 0 || y < 0 || x >= rootView.getWidth() || y >= rootView.getHeight()) {
      return null;
    }
    // An outer view of the class wins over any matching descendant.
    if (viewClass.isInstance(rootView)) {
      return (T) rootView;
    }

    if (rootView instanceof ViewGroup) {
      ViewGroup rootViewGroup = (ViewGroup) rootView;
      // Children are searched in index order, and the first hit is returned.
      for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
        View childView = rootViewGroup.getChildAt(i);
        // Subtracting the child's left and top maps the point into the child's own coordinates.
        T result = findViewAtPosition(childView, x - childView.getLeft(), y - childView.getTop(), viewClass);
        if (result != null) {
          return result;
        }
      }
    }

    return null;
  }

  /**
   * The view with the id inside the nearest ancestor of the view that is of the given type (a
   * header widget around a clicked logo); null when there is no such ancestor or view.
   */
  public static View findViewInParent(View view, Class<? extends View> parentType, int id) {
    ViewParent parent = view.getParent();
    while (parent instanceof View) {
      if (parentType.isInstance(parent)) {
        return ((View) parent).findViewById(id);
      }
      parent = parent.getParent();
    }
    return null;
  }
}
