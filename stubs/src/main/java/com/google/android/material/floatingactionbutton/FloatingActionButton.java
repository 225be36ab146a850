// Stand-in for Material Components' FloatingActionButton: a plain image button.
// Its Behavior (hides the button on downward nested scrolls) and visibility listener are here too;
// the program calls some members by their shrunk names: d = hide(listener, fromUser),
// e = show(fromUser), a = the size field (FollowingTab resets it to SIZE_NORMAL 0 and re-lays the
// button out, the inlined setSize), and a Behavior's m = onNestedScroll(child, dyConsumed),
// n = onStartNestedScroll(child, axes).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

public class FloatingActionButton extends ImageButton {
  /** The button's size: -1 auto (the default), 0 normal, 1 mini. */
  public int a = -1;

  public FloatingActionButton(Context context) {
    this(context, null);
  }

  public FloatingActionButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void show() {
    setVisibility(VISIBLE);
  }

  public void hide() {
    setVisibility(GONE);
  }

  /** hide(listener, fromUser): hides the button, then tells the listener. */
  public void d(OnVisibilityChangedListener listener, boolean fromUser) {
    hide();
    if (listener != null) {
      listener.onHidden(this);
    }
  }

  /** show(fromUser). */
  public void e(boolean fromUser) {
    show();
  }

  /** Told when a hide or show has finished. */
  public abstract static class OnVisibilityChangedListener {
    public void onShown(FloatingActionButton fab) {}

    public void onHidden(FloatingActionButton fab) {}
  }

  /** The button's behavior in a CoordinatorLayout; its nested scroll calls go to m and n. */
  public static class Behavior extends CoordinatorLayout$Behavior<FloatingActionButton> {
    public Behavior() {}

    public Behavior(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(
        CoordinatorLayout coordinatorLayout,
        FloatingActionButton child,
        View directTargetChild,
        View target,
        int axes) {
      return n(child, axes);
    }

    @Override
    public void onNestedScroll(
        CoordinatorLayout coordinatorLayout,
        FloatingActionButton child,
        View target,
        int dxConsumed,
        int dyConsumed,
        int dxUnconsumed,
        int dyUnconsumed) {
      m(child, dyConsumed);
    }

    /** onNestedScroll(child, dyConsumed). */
    public void m(View child, int dyConsumed) {}

    /** onStartNestedScroll(child, axes). */
    public boolean n(View child, int nestedScrollAxes) {
      return false;
    }
  }
}
