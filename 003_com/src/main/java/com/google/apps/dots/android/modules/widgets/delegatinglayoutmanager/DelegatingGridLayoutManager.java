/*
 * Lays out a grid whose column count is the config's internalGridColumns, with span sizes from a
 * DelegatingGridSpanSizeLookup made in the constructor. Extra layout space comes from
 * spanCountProvider's value once that field is set, else from GridLayoutManager. For accessibility
 * it reports the config's column count, gives items spanning every column the column index -1, and
 * in a right-to-left host context names the collection a ListView.
 */
package com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView$Recycler;
import android.support.v7.widget.RecyclerView$State;
import android.view.View;
import android.widget.ListView;

import com.google.common.base.Supplier;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

import unnamed.LayoutUtils;

public final class DelegatingGridLayoutManager extends GridLayoutManager {
  private final Context hostContext;
  private final GridLayoutManagerConfig layoutConfig;
  public Supplier spanCountProvider;

  public DelegatingGridLayoutManager(Context context, Supplier adapterSupplier,
      GridLayoutManagerConfig layoutConfig) {
    super(context, layoutConfig.internalGridColumns());
    // The constructor's adapterSupplier reaches only the span size lookup. The public field
    // below stays null until assigned, so N falls back to super until then.
    setSpanSizeLookup(new DelegatingGridSpanSizeLookup(layoutConfig, adapterSupplier, context));
    this.layoutConfig = layoutConfig;
    hostContext = context;
  }

  @Override
  protected final int getExtraLayoutSpace(RecyclerView$State state) {
    // The supplier's value is unboxed and used as is, replacing the grid's own figure entirely.
    return spanCountProvider != null
        ? ((Integer) spanCountProvider.get()).intValue() : super.getExtraLayoutSpace(state);
  }

  @Override
  public final int getColumnCountForAccessibility(RecyclerView$Recycler recycler, RecyclerView$State state) {
    // Reads the config on each call, not the grid's current span count, and ignores recycler and
    // state.
    return layoutConfig.internalGridColumns();
  }

  // Intentionally a no-op.
  public final void aX(int position) {
  }

  @Override public final boolean canScrollHorizontally() {
    return super.canScrollHorizontally();
  }

  @Override public final boolean canScrollVertically() {
    return super.canScrollVertically();
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(RecyclerView$Recycler recycler, RecyclerView$State state, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(recycler, state, info);

    // Only a right-to-left host context renames the class; otherwise the class name from super
    // stays.
    if (LayoutUtils.getLayoutDirection(hostContext) == View.LAYOUT_DIRECTION_RTL) {
      info.setClassName(ListView.class.getName());
    }
  }

  @Override
  public final void onInitializeAccessibilityNodeInfoForItem(RecyclerView$Recycler recycler, RecyclerView$State state, View view,
      AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfoForItem(recycler, state, view, info);
    CollectionItemInfoCompat itemInfo = info.getCollectionItemInfo();

    // Example: with 3 columns, an item of span 3 is reported with column index -1, keeping its row
    // index, row span, column span and heading flag and taking its selected flag from info;
    // narrower items keep the info from super.
    if (itemInfo.getColumnSpan() == layoutConfig.internalGridColumns()) {
      info.setCollectionItemInfo(CollectionItemInfoCompat
          .obtain(itemInfo.getRowIndex(), itemInfo.getRowSpan(), -1, itemInfo.getColumnSpan(),
              itemInfo.isHeading(), info.isSelected()));
    }
  }
}
