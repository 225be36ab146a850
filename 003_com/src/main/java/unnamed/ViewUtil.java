package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.function.Predicate;

/** View helpers of the program's widgets: padding, separator insets, touch delegates, lookup. */
public final class ViewUtil {
  private ViewUtil() {}

  public static void setPaddingTop(View view, int top) {
    com.google.apps.dots.android.modules.util.ViewUtil.setPaddingTop(view, top);
  }

  /**
   * Insets a linear layout's separator (divider) by {@code inset} at both ends. Called after each
   * layout; {@code tempRect} is the caller's scratch rect, kept so layout does not allocate.
   */
  public static void applySeparatorInset(ViewGroup group, int inset, Rect tempRect) {
    if (group instanceof LinearLayout && ((LinearLayout) group).getDividerPadding() != inset) {
      ((LinearLayout) group).setDividerPadding(inset);
    }
  }

  /** Makes {@code parent} forward touches within the delegate's bounds to {@code child}. */
  public static void setTouchDelegate(View parent, View child, TouchDelegate delegate) {
    if (parent != null && child != null) {
      parent.setTouchDelegate(delegate);
    }
  }

  /** The activity a view's context wraps, or null. */
  public static Activity getActivity(View view) {
    Context context = view.getContext();
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /** One line per view, indented by depth, for logging a view tree. */
  public static String dumpHierarchy(ViewGroup group, String indent, int depth) {
    StringBuilder out = new StringBuilder();
    out.append(indent).append(describe(group)).append('\n');
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof ViewGroup) {
        out.append(dumpHierarchy((ViewGroup) child, indent + "  ", depth + 1));
      } else {
        out.append(indent).append("  ").append(describe(child)).append('\n');
      }
    }
    return out.toString();
  }

  private static String describe(View view) {
    String name = view.getClass().getSimpleName();
    if (view.getId() != View.NO_ID) {
      try {
        return name + " #" + view.getResources().getResourceEntryName(view.getId());
      } catch (RuntimeException e) {
        return name + " #" + view.getId();
      }
    }
    return name;
  }

  /** The first view, depth first from {@code root} itself, that the predicate accepts; or null. */
  public static View findView(View root, Predicate<View> predicate) {
    if (root == null) {
      return null;
    }
    if (predicate.test(root)) {
      return root;
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findView(group.getChildAt(i), predicate);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Pads the view's top by the status bar height, keeping its other padding. */
  public static void applyTopInset(View view, int statusBarHeight) {
    if (view.getPaddingTop() != statusBarHeight) {
      view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(),
          view.getPaddingBottom());
    }
  }

  /**
   * Widens a view's touch area to at least {@code minTouchSize} square through a TouchDelegate on
   * its parent, as NSFrameLayout does; 0 turns it off. {@code hitRect} is the caller's scratch rect.
   */
  public static void expandTouchArea(View view, int minTouchSize, Rect hitRect) {
    if (minTouchSize <= 0 || view.isInEditMode() || !(view.getParent() instanceof View)) {
      return;
    }
    view.getHitRect(hitRect);
    hitRect.inset(Math.min(0, (hitRect.width() - minTouchSize) / 2),
        Math.min(0, (hitRect.height() - minTouchSize) / 2));
    setTouchDelegate((View) view.getParent(), view, new TouchDelegate(hitRect, view));
  }
}
