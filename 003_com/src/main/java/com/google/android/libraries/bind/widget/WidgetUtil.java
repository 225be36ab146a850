package com.google.android.libraries.bind.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.libraries.bind.util.Predicate;

/** Finding views around a view, and whether it shows. */
public final class WidgetUtil {
  private static final Rect visibleRect = new Rect();

  private WidgetUtil() {}

  /** The activity whose context the view was made with, or null. */
  public static Activity getActivityFromView(View view) {
    if (view == null) {
      return null;
    }
    Context context = view.getContext();
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /** The activity of the view's context, unwrapping base contexts, or null: getActivityFromView. */
  public static Activity getActivityFromWrapperBaseContext(View view) {
    return getActivityFromView(view);
  }

  /** The view's class and, when it has one, its id's name, for logs. */
  public static String viewToString(View view) {
    String name = view.getClass().getSimpleName();
    if (view.getId() == View.NO_ID) {
      return name;
    }
    try {
      return name + "(" + view.getResources().getResourceEntryName(view.getId()) + ")";
    } catch (android.content.res.Resources.NotFoundException e) {
      return name + "(" + view.getId() + ")";
    }
  }

  /** The view of the given id inside the nearest ancestor (or the view) of the given type, or null. */
  public static View findViewInParent(View view, Class<?> parentType, int id) {
    View parent = (View) findTypedAncestor(view, parentType);
    return parent == null ? null : parent.findViewById(id);
  }

  /** True when the view is attached, shown, and some part of it is on screen. */
  public static boolean isVisible(View view) {
    return view.isAttachedToWindow() && view.isShown() && view.getGlobalVisibleRect(visibleRect);
  }

  /** The nearest ancestor (or the view itself) that passes the test, or null. */
  public static View findAncestor(View view, Predicate<View> predicate) {
    View current = view;
    while (current != null) {
      if (predicate.apply(current)) {
        return current;
      }
      ViewParent parent = current.getParent();
      current = parent instanceof View ? (View) parent : null;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public static <T> T findTypedAncestor(View view, final Class<T> type) {
    return (T) findAncestor(view, type::isInstance);
  }

  /** The first view of the tree under view (the view itself included, depth first) that passes. */
  public static View findDescendant(View view, Predicate<View> predicate) {
    if (view == null) {
      return null;
    }
    if (predicate.apply(view)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findDescendant(group.getChildAt(i), predicate);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
