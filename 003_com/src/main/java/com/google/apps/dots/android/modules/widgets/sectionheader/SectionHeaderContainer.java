/*
 * Gives a section header access to its screen's app bar, toolbar, collapsed-title text view,
 * default top padding and window insets; HeaderView.onTabSelected uses it to collapse the app bar.
 */
package com.google.apps.dots.android.modules.widgets.sectionheader;

import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.modules.widgets.actionbar.TintedToolbar;

/**
 * Generic interface for the container that a SectionHeader is contained in.
 */
public interface SectionHeaderContainer {
  AppBarLayout getAppBarLayout();

  TintedToolbar getToolbar();

  TextView getToolbarCollapsedTextView();

  int getDefaultPaddingTop();

  void collapseAppBarToMinimumHeight();

  WindowInsetsCompat getWindowInsets();
}
