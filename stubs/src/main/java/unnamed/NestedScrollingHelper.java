// Stand-in for AndroidX's nested scrolling child helper.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;

/**
 * Dispatches a view's nested scrolling to the scrolling parent that accepted it, one parent per
 * scroll type (0 touch, 1 non-touch). Parents that take typed calls get them; other parents get the
 * framework's untyped calls for touch scrolls only.
 */
public final class NestedScrollingHelper {
  private static final int TYPE_TOUCH = 0;

  private final View view;
  private ViewParent touchParent;
  private ViewParent nonTouchParent;
  private final int[] tempConsumed = new int[2];
  public boolean nestedScrollingEnabled;

  public NestedScrollingHelper(View view) {
    this.view = view;
  }

  public void setNestedScrollingEnabled(boolean enabled) {
    // When scrolling was already enabled, this stub stops both the touch and non-touch scrolls on
    // the helper itself. AndroidX instead asks the view to stop its own nested scroll.
    if (nestedScrollingEnabled) {
      stopNestedScroll(TYPE_TOUCH);
      stopNestedScroll(1);
    }
    nestedScrollingEnabled = enabled;
  }

  public boolean hasNestedScrollingParent(int type) {
    return parent(type) != null;
  }

  public boolean startNestedScroll(int axes, int type) {
    if (hasNestedScrollingParent(type)) {
      return true;
    }
    if (nestedScrollingEnabled) {
      ViewParent p = view.getParent();
      View child = view;
      while (p != null) {
        if (onStartNestedScroll(p, child, axes, type)) {
          setParent(type, p);
          onNestedScrollAccepted(p, child, axes, type);
          return true;
        }
        if (p instanceof View) {
          child = (View) p;
        }
        p = p.getParent();
      }
    }
    return false;
  }

  public void stopNestedScroll(int type) {
    ViewParent p = parent(type);
    if (p != null) {
      if (p instanceof NestedScrollingParent2) {
        ((NestedScrollingParent2) p).onStopNestedScroll(view, type);
      } else if (type == TYPE_TOUCH) {
        p.onStopNestedScroll(view);
      }
      setParent(type, null);
    }
  }

  public boolean dispatchNestedScroll(
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int[] offsetInWindow,
      int type,
      int[] consumed) {
    ViewParent p = nestedScrollingEnabled ? parent(type) : null;
    if (p == null) {
      return false;
    }
    if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
      int startX = 0;
      int startY = 0;
      if (offsetInWindow != null) {
        view.getLocationInWindow(offsetInWindow);
        startX = offsetInWindow[0];
        startY = offsetInWindow[1];
      }
      if (consumed == null) {
        consumed = tempConsumed;
        consumed[0] = 0;
        consumed[1] = 0;
      }
      if (p instanceof NestedScrollingParent3) {
        ((NestedScrollingParent3) p).onNestedScroll(
            view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
      } else {
        // A parent that cannot report what it used is taken to use all of the rest.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
        if (p instanceof NestedScrollingParent2) {
          ((NestedScrollingParent2) p).onNestedScroll(
              view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        } else if (type == TYPE_TOUCH) {
          p.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
      }
      if (offsetInWindow != null) {
        view.getLocationInWindow(offsetInWindow);
        offsetInWindow[0] -= startX;
        offsetInWindow[1] -= startY;
      }
      return true;
    }
    if (offsetInWindow != null) {
      offsetInWindow[0] = 0;
      offsetInWindow[1] = 0;
    }
    return false;
  }

  public boolean dispatchNestedPreScroll(
      int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
    ViewParent p = nestedScrollingEnabled ? parent(type) : null;
    if (p == null) {
      return false;
    }
    if (dx != 0 || dy != 0) {
      int startX = 0;
      int startY = 0;
      if (offsetInWindow != null) {
        view.getLocationInWindow(offsetInWindow);
        startX = offsetInWindow[0];
        startY = offsetInWindow[1];
      }
      if (consumed == null) {
        consumed = tempConsumed;
      }
      consumed[0] = 0;
      consumed[1] = 0;
      if (p instanceof NestedScrollingParent2) {
        ((NestedScrollingParent2) p).onNestedPreScroll(view, dx, dy, consumed, type);
      } else if (type == TYPE_TOUCH) {
        p.onNestedPreScroll(view, dx, dy, consumed);
      }
      if (offsetInWindow != null) {
        view.getLocationInWindow(offsetInWindow);
        offsetInWindow[0] -= startX;
        offsetInWindow[1] -= startY;
      }
      return consumed[0] != 0 || consumed[1] != 0;
    }
    if (offsetInWindow != null) {
      offsetInWindow[0] = 0;
      offsetInWindow[1] = 0;
    }
    return false;
  }

  public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
    ViewParent p = nestedScrollingEnabled ? parent(TYPE_TOUCH) : null;
    return p != null && p.onNestedFling(view, velocityX, velocityY, consumed);
  }

  public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    ViewParent p = nestedScrollingEnabled ? parent(TYPE_TOUCH) : null;
    return p != null && p.onNestedPreFling(view, velocityX, velocityY);
  }

  private boolean onStartNestedScroll(ViewParent p, View child, int axes, int type) {
    if (p instanceof NestedScrollingParent2) {
      return ((NestedScrollingParent2) p).onStartNestedScroll(child, view, axes, type);
    }
    // A parent that throws AbstractMethodError here is not caught in this stub. AndroidX's
    // ViewParentCompat catches it and treats the parent as declining the scroll.
    return type == TYPE_TOUCH && p.onStartNestedScroll(child, view, axes);
  }

  private void onNestedScrollAccepted(ViewParent p, View child, int axes, int type) {
    if (p instanceof NestedScrollingParent2) {
      ((NestedScrollingParent2) p).onNestedScrollAccepted(child, view, axes, type);
    } else if (type == TYPE_TOUCH) {
      p.onNestedScrollAccepted(child, view, axes);
    }
  }

  private ViewParent parent(int type) {
    return type == TYPE_TOUCH ? touchParent : nonTouchParent;
  }

  private void setParent(int type, ViewParent p) {
    if (type == TYPE_TOUCH) {
      touchParent = p;
    } else {
      nonTouchParent = p;
    }
  }
}
