package com.google.apps.dots.android.modules.widgets.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollapsingToolbarBase;
import unnamed.ToolbarOffsetListener;

public class NSCollapsingToolbarLayout extends CollapsingToolbarBase {
  private ToolbarOffsetListener offsetListener;
  public final List listeners = new ArrayList();
  public int lastOffset = 0;

  public final void clearListeners() {
    listeners.clear();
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
        offsetListener = new ToolbarOffsetListener(this);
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
