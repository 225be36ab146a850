/*
 * Lays out a RecyclerView like a standard LinearLayoutManager but builds
 * FlowLayoutManager.LayoutParams for children inflated from XML.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.android.libraries.flowlayoutmanager.FlowLayoutManager;

/**
 * NewsStand-branded LinearLayoutManager.
 *
 * <p>
 * Generates FlowLayoutManager.LayoutParams for its children.
 * </p>
 */
public class NSLinearLayoutManager extends LinearLayoutManager {

  public NSLinearLayoutManager(Context context) {
    super(context);
  }

  public NSLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  public NSLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
    // Only params built from XML attributes change type; the other ways of generating params keep
    // the superclass behaviour.
    return new FlowLayoutManager.LayoutParams(c, attrs);
  }

}
