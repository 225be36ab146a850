// Stand-in for the design support library's AppBarLayout: a vertical LinearLayout in a
// CoordinatorLayout whose Behavior moves it up and down with the nested scrolls of a sibling, by
// its children's scroll flags (scroll, enter always, exit until collapsed, snap), and tells its
// offset listeners. ScrollingViewBehavior keeps the scrolling sibling just below it.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.NamedAttrs;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
  /** Told when the app bar's vertical offset changes (0 is fully expanded). */
  public interface OnOffsetChangedListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
  }

  private static final int PENDING_NONE = 0;
  private static final int PENDING_EXPANDED = 1;
  private static final int PENDING_COLLAPSED = 2;

  private final List<OnOffsetChangedListener> listeners = new ArrayList<>();
  private int pendingAction = PENDING_NONE;
  int currentOffset;

  public AppBarLayout(Context context) {
    this(context, null);
  }

  public AppBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    NamedAttrs a = NamedAttrs.obtain(context, attrs, "expanded");
    if (a.has(0)) {
      pendingAction = a.getBoolean(0, true) ? PENDING_EXPANDED : PENDING_COLLAPSED;
    }
    a.recycle();
  }

  public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    if (listener != null && !listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
    listeners.remove(listener);
  }

  void dispatchOffsetUpdates(int offset) {
    currentOffset = offset;
    for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
      listener.onOffsetChanged(this, offset);
    }
  }

  public void setExpanded(boolean expanded) {
    setExpanded(expanded, true);
  }

  /** Expands or collapses the bar (at once; the stand-in does not animate). */
  public void setExpanded(boolean expanded, boolean animate) {
    pendingAction = expanded ? PENDING_EXPANDED : PENDING_COLLAPSED;
    requestLayout();
  }

  int takePendingAction() {
    int action = pendingAction;
    pendingAction = PENDING_NONE;
    return action;
  }

  /** How far the bar can scroll up: its scrolling children, down to their minimum heights. */
  public final int getTotalScrollRange() {
    int range = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      int flags = lp.scrollFlags;
      if ((flags & LayoutParams.SCROLL_FLAG_SCROLL) == 0) {
        break;
      }
      range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if ((flags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
        range -= child.getMinimumHeight();
        break;
      }
    }
    return Math.max(0, range);
  }

  /** How far a downward pre-scroll brings the bar back (its enter-always children). */
  int getDownNestedPreScrollRange() {
    int range = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      int flags = lp.scrollFlags;
      if ((flags & LayoutParams.SCROLL_FLAG_ENTER_ALWAYS) == 0) {
        if (range > 0) {
          break;
        }
        continue;
      }
      int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if ((flags & LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED) != 0) {
        height = child.getMinimumHeight() + lp.topMargin + lp.bottomMargin;
      } else if ((flags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
        height -= child.getMinimumHeight();
      }
      range += height;
    }
    return Math.max(0, range);
  }

  boolean hasScrollableChildren() {
    return getTotalScrollRange() != 0;
  }

  boolean snapFlag() {
    for (int i = 0; i < getChildCount(); i++) {
      if ((((LayoutParams) getChildAt(i).getLayoutParams()).scrollFlags
              & LayoutParams.SCROLL_FLAG_SNAP) != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    if (p instanceof LinearLayout.LayoutParams) {
      return new LayoutParams((LinearLayout.LayoutParams) p);
    } else if (p instanceof MarginLayoutParams) {
      return new LayoutParams((MarginLayoutParams) p);
    }
    return new LayoutParams(p);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  /** A child's params: how it scrolls with the bar. */
  public static class LayoutParams extends LinearLayout.LayoutParams {
    public static final int SCROLL_FLAG_NO_SCROLL = 0;
    public static final int SCROLL_FLAG_SCROLL = 1;
    public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 2;
    public static final int SCROLL_FLAG_ENTER_ALWAYS = 4;
    public static final int SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 8;
    public static final int SCROLL_FLAG_SNAP = 16;

    public int scrollFlags = SCROLL_FLAG_SCROLL;

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      NamedAttrs a = NamedAttrs.obtain(context, attrs, "layout_scrollFlags");
      scrollFlags = a.getInt(0, SCROLL_FLAG_SCROLL);
      a.recycle();
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
      super(p);
    }

    public LayoutParams(MarginLayoutParams source) {
      super(source);
    }

    public LayoutParams(LinearLayout.LayoutParams source) {
      super(source);
    }

    public void setScrollFlags(int flags) {
      scrollFlags = flags;
    }

    public int getScrollFlags() {
      return scrollFlags;
    }
  }

  /** Moves the app bar with the nested scrolls of its scrolling sibling. */
  public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
    private int offset;

    public Behavior() {}

    public Behavior(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public int getTopAndBottomOffset() {
      return offset;
    }

    public boolean setTopAndBottomOffset(AppBarLayout child, int newOffset) {
      if (newOffset == offset) {
        return false;
      }
      child.offsetTopAndBottom(newOffset - offset);
      offset = newOffset;
      child.dispatchOffsetUpdates(newOffset);
      return true;
    }

    /** Moves the bar by {@code dy} within [min, max]; returns how much of dy it took. */
    int scroll(CoordinatorLayout parent, AppBarLayout child, int dy, int min, int max) {
      int newOffset = Math.max(min, Math.min(max, offset - dy));
      int consumed = offset - newOffset;
      if (setTopAndBottomOffset(child, newOffset)) {
        parent.dispatchDependentViewsChanged(child);
      }
      return consumed;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
      parent.onLayoutChild(child, layoutDirection);
      int pending = child.takePendingAction();
      int range = child.getTotalScrollRange();
      int target = pending == PENDING_EXPANDED ? 0 : pending == PENDING_COLLAPSED ? -range : offset;
      target = Math.max(-range, Math.min(0, target));
      // The parent placed the child afresh: the offset is applied again.
      child.offsetTopAndBottom(target);
      boolean changed = target != offset;
      offset = target;
      if (changed || pending != PENDING_NONE) {
        child.dispatchOffsetUpdates(target);
      }
      return true;
    }

    @Override
    public boolean onStartNestedScroll(
        CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int axes) {
      return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && child.hasScrollableChildren();
    }

    @Override
    public void onNestedPreScroll(
        CoordinatorLayout parent, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
      if (dy == 0) {
        return;
      }
      int min;
      int max;
      if (dy < 0) {
        // Scrolling down: enter-always children come back before the content scrolls.
        min = -child.getTotalScrollRange();
        max = min + child.getDownNestedPreScrollRange();
      } else {
        min = -child.getTotalScrollRange();
        max = 0;
      }
      if (min != max) {
        consumed[1] = scroll(parent, child, dy, min, max);
      }
    }

    @Override
    public void onNestedScroll(
        CoordinatorLayout parent,
        AppBarLayout child,
        View target,
        int dxConsumed,
        int dyConsumed,
        int dxUnconsumed,
        int dyUnconsumed) {
      if (dyUnconsumed < 0) {
        // The content is at its top: the rest of the downward scroll expands the bar.
        scroll(parent, child, dyUnconsumed, -child.getTotalScrollRange(), 0);
      }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target) {
      // Any one child with the snap flag snaps the whole bar, to fully expanded or fully collapsed
      // by which half the offset is in. The library snaps only within the child the offset falls
      // in, to that child's top or bottom edge.
      if (child.snapFlag()) {
        int range = child.getTotalScrollRange();
        int to = offset < -range / 2 ? -range : 0;
        scroll(parent, child, offset - to, -range, 0);
      }
    }

    @Override
    public boolean onNestedFling(
        CoordinatorLayout parent,
        AppBarLayout child,
        View target,
        float velocityX,
        float velocityY,
        boolean consumed) {
      if (!consumed) {
        // A fling the content could not take opens or closes the bar fully.
        int range = child.getTotalScrollRange();
        int to = velocityY < 0 ? 0 : -range;
        scroll(parent, child, offset - to, -range, 0);
        return true;
      }
      return false;
    }
  }

  /** Keeps a scrolling view just below the app bar, as tall as the space the bar leaves. */
  public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
    public ScrollingViewBehavior() {}

    public ScrollingViewBehavior(Context context, AttributeSet attrs) {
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
    public boolean onMeasureChild(
        CoordinatorLayout parent,
        View child,
        int parentWidthMeasureSpec,
        int widthUsed,
        int parentHeightMeasureSpec,
        int heightUsed) {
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
      int spec =
          View.MeasureSpec.makeMeasureSpec(
              Math.max(0, height),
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
      // The child always starts at the parent's left padding, whatever its gravity or the layout
      // direction, unlike the library, which places it by both.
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
}
