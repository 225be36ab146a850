package com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/** Sizes the children a DelegatingLinearLayoutManager lays out. */
public interface ChildrenLayoutDelegate {
  /** Adjusts the layout params of a child being added, before it is measured. */
  void updateChildLayoutParams(LinearLayoutManager layoutManager, View child);

  /** Told once the children from startIndex on (count of them) are laid out. */
  default void updateChildrenLayout(LinearLayoutManager layoutManager, int startIndex, int count) {}
}
