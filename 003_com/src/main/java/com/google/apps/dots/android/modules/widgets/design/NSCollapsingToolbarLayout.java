package com.google.apps.dots.android.modules.widgets.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.material.appbar.AppBarLayout;

import android.support.design.widget.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A collapsing toolbar that knows whether it is expanded or collapsed: its offset listener on the
 * app bar (OffsetUpdateListener) keeps state and tells the state listeners of each change.
 */
public class NSCollapsingToolbarLayout extends CollapsingToolbarLayout {
  private OffsetUpdateListener offsetListener;
  public final List<StateChangeListener> stateChangeListeners = new ArrayList<>();
  /** 0 until the first offset change, then 1 (expanded) or 2 (collapsed). */
  public int state = 0;
  /** How long the scrims take to fade, in milliseconds. */
  public long scrimAnimationDuration;

  /** Told when the toolbar goes from one state to another (the old state first). */
  public interface StateChangeListener {
    void onStateChanged(int oldState, int newState);
  }

  public final void clearStateChangeListeners() {
    stateChangeListeners.clear();
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    ViewParent parent = getParent();
    if (parent instanceof AppBarLayout) {
      AppBarLayout appBar = (AppBarLayout) parent;
      // Created once and kept, so the instance given to j on detach is the one given to h on
      // attach; reattaching reuses it.
      if (offsetListener == null) {
        offsetListener = new OffsetUpdateListener(this);
      }
      appBar.addOnOffsetChangedListener(offsetListener);
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    ViewParent parent = getParent();
    // Only an AppBarLayout parent ever received the listener, so other parents are skipped.
    if (offsetListener != null && (parent instanceof AppBarLayout)) {
      ((AppBarLayout) parent).removeOnOffsetChangedListener(offsetListener);
    }
    super.onDetachedFromWindow();
  }

  public NSCollapsingToolbarLayout(Context context) {
    super(context);
  }

  public NSCollapsingToolbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NSCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
