// Stand-in for the Material components' AppBarLayout: a vertical LinearLayout in a CoordinatorLayout
// whose Behavior (AppBarLayout$Behavior) moves it up and down with the nested scrolls of a sibling,
// by its children's scroll flags (scroll, enter always, exit until collapsed, snap), and tells its
// offset listeners and its children's scroll effects. AppBarLayout$ScrollingViewBehavior keeps the
// scrolling sibling just below it. The nested names reach callers as the flat AppBarLayout$... classes.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout$AttachedBehavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.content.res.NamedAttrs;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout implements CoordinatorLayout$AttachedBehavior {
  static final int PENDING_NONE = 0;
  static final int PENDING_EXPANDED = 1;
  static final int PENDING_COLLAPSED = 2;

  private final List<AppBarLayout$OnOffsetChangedListener> listeners = new ArrayList<>();
  private int pendingAction = PENDING_NONE;
  private int currentOffset;
  private View liftOnScrollTargetView;
  private boolean lifted;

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

  @Override
  public CoordinatorLayout$Behavior getBehavior() {
    return new AppBarLayout$Behavior();
  }

  public void addOnOffsetChangedListener(AppBarLayout$OnOffsetChangedListener listener) {
    if (listener != null && !listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeOnOffsetChangedListener(AppBarLayout$OnOffsetChangedListener listener) {
    listeners.remove(listener);
  }

  /** The bar's vertical offset: 0 fully expanded, -getTotalScrollRange() fully collapsed. */
  void dispatchOffsetUpdates(int offset) {
    currentOffset = offset;
    for (AppBarLayout$OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
      listener.onOffsetChanged(this, offset);
    }
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      AppBarLayout$ChildScrollEffect effect = ((AppBarLayout$LayoutParams) child.getLayoutParams()).scrollEffect;
      if (effect != null) {
        effect.onOffsetChanged(this, child, offset);
      }
    }
  }

  public void setExpanded(boolean expanded) {
    setExpanded(expanded, true);
  }

  /** Expands or collapses the bar at its next layout (the stand-in does not animate). */
  public void setExpanded(boolean expanded, boolean animate) {
    pendingAction = expanded ? PENDING_EXPANDED : PENDING_COLLAPSED;
    requestLayout();
  }

  int takePendingAction() {
    int action = pendingAction;
    pendingAction = PENDING_NONE;
    return action;
  }

  /** The scrolling view whose scroll position lifts the bar. */
  public void setLiftOnScrollTargetView(View view) {
    liftOnScrollTargetView = view;
  }

  /** Sets whether the bar shows as lifted above the content; true when the state changed. */
  public boolean setLiftedState$ar$ds(boolean lifted) {
    if (this.lifted == lifted) {
      return false;
    }
    this.lifted = lifted;
    refreshDrawableState();
    return true;
  }

  public boolean isLifted() {
    return lifted;
  }

  /** How far the bar can scroll up: its scrolling children, down to their minimum heights. */
  public final int getTotalScrollRange() {
    int range = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      AppBarLayout$LayoutParams lp = (AppBarLayout$LayoutParams) child.getLayoutParams();
      int flags = lp.scrollFlags;
      if ((flags & AppBarLayout$LayoutParams.SCROLL_FLAG_SCROLL) == 0) {
        break;
      }
      range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if ((flags & AppBarLayout$LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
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
      AppBarLayout$LayoutParams lp = (AppBarLayout$LayoutParams) child.getLayoutParams();
      int flags = lp.scrollFlags;
      if ((flags & AppBarLayout$LayoutParams.SCROLL_FLAG_ENTER_ALWAYS) == 0) {
        if (range > 0) {
          break;
        }
        continue;
      }
      int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if ((flags & AppBarLayout$LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED) != 0) {
        height = child.getMinimumHeight() + lp.topMargin + lp.bottomMargin;
      } else if ((flags & AppBarLayout$LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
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
      if ((((AppBarLayout$LayoutParams) getChildAt(i).getLayoutParams()).scrollFlags
              & AppBarLayout$LayoutParams.SCROLL_FLAG_SNAP) != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected AppBarLayout$LayoutParams generateDefaultLayoutParams() {
    return new AppBarLayout$LayoutParams(
        AppBarLayout$LayoutParams.MATCH_PARENT, AppBarLayout$LayoutParams.WRAP_CONTENT);
  }

  @Override
  public AppBarLayout$LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new AppBarLayout$LayoutParams(getContext(), attrs);
  }

  @Override
  protected AppBarLayout$LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    if (p instanceof LinearLayout.LayoutParams) {
      return new AppBarLayout$LayoutParams((LinearLayout.LayoutParams) p);
    } else if (p instanceof MarginLayoutParams) {
      return new AppBarLayout$LayoutParams((MarginLayoutParams) p);
    }
    return new AppBarLayout$LayoutParams(p);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof AppBarLayout$LayoutParams;
  }
}
