/*
 * LinearLayoutManager that gives its children FlowLayoutManager layout params and lets callers
 * force horizontal scrolling on or off.
 */
package com.google.apps.dots.android.modules.collectionlayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.android.libraries.flowlayoutmanager.FlowLayoutManager;

public class NSLinearLayoutManager extends LinearLayoutManager {

  /**
   * null defers to LinearLayoutManager; TRUE or FALSE replaces its answer regardless of
   * orientation.
   */
  public Boolean canScrollHorizontallyOverride;

  public NSLinearLayoutManager(Context context) {
      super(context);
  }

  public NSLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
    // Children inflated with XML attributes get FlowLayoutManager.LayoutParams instead of plain
    // RecyclerView ones.
    return new FlowLayoutManager.LayoutParams(c, attrs);
  }

  /**
   * Uses the override when one is set, otherwise the default behaviour.
   */
  @Override
  public boolean canScrollHorizontally() {
    return canScrollHorizontallyOverride != null ? canScrollHorizontallyOverride : super.canScrollHorizontally();
  }
}
