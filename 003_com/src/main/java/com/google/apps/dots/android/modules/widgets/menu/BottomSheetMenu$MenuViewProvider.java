package com.google.apps.dots.android.modules.widgets.menu;

import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Fills a bottom sheet menu's content layout with views of its own instead of the menu's items. */
public interface BottomSheetMenu$MenuViewProvider {
  void createMenuView(BottomSheetDialog popup, LinearLayout layout);
}
