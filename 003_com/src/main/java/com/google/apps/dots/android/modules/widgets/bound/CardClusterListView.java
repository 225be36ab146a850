/*
 * Lays out cluster items as this ViewGroup's own children, which never overlap and scroll
 * vertically. Callers set hasHeader and hasFooter. These flags shift the header count and the
 * child count without the footer, and they add the header's and footer's heights to the measured
 * total.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BaseClusterListView;
import unnamed.BindingState;
import unnamed.ClusterListView;
import unnamed.ScrollDirection;

/**
 * An overlap-free implementation of ClusterListView for use when no child views need to overlap.
 */
public class CardClusterListView extends BaseClusterListView implements ClusterListView {
  /**
   * When true, child 0 is treated as the header: getHeaderCount returns 1, and its height is added
   * in measureChildrenHeight.
   */
  public boolean hasHeader;
  /**
   * When true, the last child is the footer. For example, with 5 children,
   * getChildCountExcludingFooter returns 4.
   */
  public boolean hasFooter;

  public CardClusterListView(Context context) {
    this(context, null);
  }

  public CardClusterListView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public CardClusterListView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    suppressLayout = false;
  }

  @Override
  public final int indexOfView(View view) {
    return indexOfChild(view);
  }

  @Override
  public final int countChildren() {
    return getChildCount();
  }

  @Override
  public final View asView() {
    return this;
  }

  @Override
  public final View getChildViewAt(int index) {
    return getChildAt(index);
  }

  @Override
  public final BindingState getLayoutType() {
    return clusterConfig.layoutType;
  }

  @Override
  protected final boolean hasOverlappingChildren() {
    return false;
  }

  @Override
  protected final int getHeaderCount() {
    return hasHeader ? 1 : 0;
  }

  @Override
  protected final int getChildCountExcludingFooter() {
    return hasFooter ? getChildCount() - 1 : getChildCount();
  }

  @Override
  protected final int measureChildrenHeight(int measuredWidth) {
    // The header and footer heights are added to the base total. This relies on the header being
    // child 0 and the footer being the last child.
    int measuredHeight = super.measureChildrenHeight(measuredWidth);
    int headerHeight = 0;
    if (hasHeader) {
      View header = getChildAt(0);
      if (!isMeasured(header)) {
        // A height spec of 0 is UNSPECIFIED mode, so the header takes its natural height. It is
        // measured here only when isMeasured reports it has not been measured yet.
        header.measure(measuredWidth, 0);
      }
      headerHeight = header.getMeasuredHeight();
    }
    measuredHeight = measuredHeight + headerHeight;

    int footerHeight = 0;
    if (hasFooter) {
      View footer = getChildAt(getChildCount() - 1);
      if (!isMeasured(footer)) {
        footer.measure(measuredWidth, 0);
      }
      footerHeight = footer.getMeasuredHeight();
    }
    measuredHeight = measuredHeight + footerHeight;
    return measuredHeight;
  }

  @Override
  public final ScrollDirection getScrollDirection() {
    return ScrollDirection.VERTICAL;
  }
}
