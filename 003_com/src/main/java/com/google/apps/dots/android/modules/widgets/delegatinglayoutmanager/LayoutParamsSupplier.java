/*
 * Lets a layout manager hand the creation of RecyclerView layout params to another object, passing
 * itself in so the supplier can build params for it, either from XML attributes or as defaults.
 */
package com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Supplies layout params on behalf of a layout manager.
 */
public interface LayoutParamsSupplier {
  RecyclerView.LayoutParams generateLayoutParams(LinearLayoutManager delegatingToLayoutManager, Context c, AttributeSet attributeSet);

  RecyclerView.LayoutParams generateDefaultLayoutParams(LinearLayoutManager delegatingToLayoutManager);
}
