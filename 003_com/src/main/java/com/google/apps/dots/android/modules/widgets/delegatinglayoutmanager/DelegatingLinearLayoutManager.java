package com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ChildAttachListener;
import unnamed.DelegatingLayoutParams;
import unnamed.LayoutParamsDelegate;
import unnamed.Recycler;
import unnamed.RecyclerLayoutParams;
import unnamed.RecyclerState;

public final class DelegatingLinearLayoutManager extends LinearLayoutManager {
  public LayoutParamsDelegate layoutParamsDelegate;
  public int extraSpaceOverride;
  public ChildAttachListener childAttachListener;

  public DelegatingLinearLayoutManager(int direction) {
    super(direction);
    // -1 means no override; any negative value makes a defer to super.
    extraSpaceOverride = -1;
  }

  @Override public final int a(Recycler recycler, RecyclerState state) {
    // Zero is a real override and is returned as is.
    return extraSpaceOverride < 0
        ? super.a(recycler,state) : extraSpaceOverride;
  }

  // Intentionally a no-op.
  @Override public final void aX(int position) {
  }

  @Override public final boolean aj() {
    return super.aj();
  }

  @Override public final boolean ak() {
    return super.ak();
  }

  @Override public final void bB(View child) {
    // The listener runs before super.bB, so it sees the child before the superclass does.
    if (childAttachListener != null) {
      childAttachListener.onChildAttached(this, child);
    }
    super.bB(child);
  }

  @Override public final RecyclerLayoutParams f() {
    // Any non-null delegate switches both factories to DelegatingLayoutParams. The delegate itself
    // is not passed in.
    if (layoutParamsDelegate != null) {
      return new DelegatingLayoutParams();
    }
    return new RecyclerLayoutParams(-2, -2);
  }

  @Override public final RecyclerLayoutParams h(Context ctx, AttributeSet attrs) {
    if (layoutParamsDelegate != null) {
      return new DelegatingLayoutParams(ctx, attrs);
    }
    return new RecyclerLayoutParams(ctx, attrs);
  }
}
