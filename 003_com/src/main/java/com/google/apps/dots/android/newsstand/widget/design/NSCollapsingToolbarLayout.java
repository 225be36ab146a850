/*
 * Tracks whether the collapsing toolbar is expanded or collapsed by listening to offset changes of
 * its parent AppBarLayout. The listener is added on attach and removed on detach, but only when
 * the parent is an AppBarLayout. Each offset change recomputes the state, and StateChangeListener
 * hears only real changes.
 */
package com.google.apps.dots.android.newsstand.widget.design;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;
import android.view.ViewParent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Custom implementation of the CollapsingToolbarLayout that accounts for queries for the
 * expanded or collapsed state of the widget.
 */
public class NSCollapsingToolbarLayout extends CollapsingToolbarLayout {
  private OffsetUpdateListener onOffsetChangedListener;
  /**
   * The state stays UNKNOWN until the first offset callback. Because of that, the first callback
   * always counts as a change and reports UNKNOWN as the old state.
   */
  private @State int state = State.UNKNOWN;
  private StateChangeListener stateChangeListener;

  public NSCollapsingToolbarLayout(Context context) {
    super(context);
  }

  public NSCollapsingToolbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NSCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    ViewParent parent = getParent();
    if (parent instanceof AppBarLayout) {
      // Add an OnOffsetChangedListener to update our current state
      if (onOffsetChangedListener == null) {
        // The listener is created once and reused. Removal on detach then finds the same instance
        // that was added, and a re-attach registers it again.
        onOffsetChangedListener = new OffsetUpdateListener();
      }
      ((AppBarLayout) parent).addOnOffsetChangedListener(onOffsetChangedListener);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    final ViewParent parent = getParent();
    if (onOffsetChangedListener != null && parent instanceof AppBarLayout) {
      // Remove our OnOffsetChangedListener if possible and it exists
      ((AppBarLayout) parent).removeOnOffsetChangedListener(onOffsetChangedListener);
    }

    super.onDetachedFromWindow();
  }

  @State public int getState() {
    return state;
  }

  public void setStateChangeListener(StateChangeListener listener) {
    stateChangeListener = listener;
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({State.UNKNOWN, State.EXPANDED, State.COLLAPSED})
  public @interface State {
    int UNKNOWN = 0;
    int EXPANDED = 1;
    int COLLAPSED = 2;
  }

  private class OffsetUpdateListener implements AppBarLayout.OnOffsetChangedListener {
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      // verticalOffset is 0 when the bar is fully expanded and negative as it scrolls up, so
      // height plus offset is the visible height. Example: height 300 and trigger 120. An offset
      // of -200 leaves 100, which is under 120, so the state is COLLAPSED. An offset of -150
      // leaves 150, so it is EXPANDED.
      boolean collapsed = NSCollapsingToolbarLayout.this.getHeight() + verticalOffset <
          NSCollapsingToolbarLayout.this.getScrimVisibleHeightTrigger();
      @State int currentState = collapsed ? State.COLLAPSED : State.EXPANDED;

      if (state != currentState) {
        if (stateChangeListener != null) {
          // The listener runs before the field is updated, so getState() called inside the
          // callback still returns the old state.
          stateChangeListener.onStateChanged(state, currentState);
        }
        state = currentState;
      }
    }
  }

  public interface StateChangeListener {
    void onStateChanged(@State int oldState, @State int newState);
  }
}
