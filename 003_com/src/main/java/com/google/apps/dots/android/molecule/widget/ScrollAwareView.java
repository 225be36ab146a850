package com.google.apps.dots.android.molecule.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * A frame that follows the scrolling of the list or scroll view it sits in: while it is attached,
 * every scroll of its view tree calls onScrollChanged with that scrolling parent.
 */
public abstract class ScrollAwareView extends FrameLayout {
  ViewGroup scrollingParentView;
  private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener =
      new ScrollAwareView$1(this);

  public ScrollAwareView(Context context) {
    super(context);
  }

  public ScrollAwareView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollAwareView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    scrollingParentView = findScrollingParent();
    getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
    scrollingParentView = null;
    super.onDetachedFromWindow();
  }

  /** Called on each scroll of the view tree while attached. */
  protected abstract void onScrollChanged(ViewGroup scrollingParentView);

  public final ViewGroup scrollingParentView() {
    return scrollingParentView;
  }

  /** The nearest ancestor that scrolls its children, else the topmost ancestor view group. */
  private ViewGroup findScrollingParent() {
    ViewGroup topmost = null;
    for (ViewParent parent = getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
      if (parent instanceof RecyclerView || parent instanceof ScrollView) {
        return (ViewGroup) parent;
      }
      topmost = (ViewGroup) parent;
    }
    return topmost;
  }
}
