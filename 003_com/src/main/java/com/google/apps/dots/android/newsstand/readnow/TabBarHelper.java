/*
 * Connects the bottom tab bar's buttons to a selection listener and restyles the buttons when a
 * tab is selected. The constructor finds each tab's button by id. It gives each button a click
 * handler that passes its tab to the OnTabSelectedListener, and it records the button in a map.
 * When VideoEditionFragment.ENABLED is false, the video button is hidden and not recorded. A click
 * only notifies the listener. The highlight changes only when setSelectedTab runs: it tints the
 * icon and animates the label size of the chosen button, and it resets every other recorded
 * button.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.edition.VideoEditionFragment;

import java.util.Map;

/**
 * A class for controlling the tab bar.
 */
public class TabBarHelper {
  /**
   * These colors are resolved once, when the class loads. The selected color follows the N2
   * preference as it was at that moment and stays fixed for the life of the class.
   */
  private static final int SELECTED_COLOR = NSDepend.getColorResource(
      NSDepend.prefs().getN2Enabled() ? R.color.tab_selected_color : R.color.app_color_material);
  private static final int DEFAULT_COLOR_TEXT = NSDepend.getColorResource(R.color.grey_700);
  private static final int DEFAULT_COLOR_ICON = NSDepend.getColorResource(R.color.grey_600);

  interface OnTabSelectedListener {
    void onTabSelected(HomeTab tab);
  }

  private final ViewGroup tabBar;
  private final OnTabSelectedListener listener;

  private final int defaultTextSize = NSDepend.resources()
      .getDimensionPixelSize(R.dimen.tab_button_text_size);

  private final int selectedTextSize = NSDepend.resources()
      .getDimensionPixelSize(R.dimen.tab_button_text_size_selected);

  /**
   * Only tabs passed to setupTabButton are keys, so the hidden video tab is never in this map.
   */
  private final Map<HomeTab, ViewGroup> tabs = new ArrayMap<>();

  public TabBarHelper(ViewGroup tabBar, OnTabSelectedListener listener) {
    this.tabBar = tabBar;
    this.listener = listener;
    setupTabButtons();
  }

  public void show() {
    tabBar.setVisibility(View.VISIBLE);
  }

  public void hide() {
    tabBar.setVisibility(View.GONE);
  }

  private void setupTabButtons() {
    setupTabButton(HomeTab.FOR_YOU_TAB);
    if (VideoEditionFragment.ENABLED) {
      setupTabButton(HomeTab.VIDEO_TAB);
    } else {
      hideTabButton(HomeTab.VIDEO_TAB);
    }
    setupTabButton(HomeTab.LIBRARY_TAB);
    setupTabButton(HomeTab.EXPLORE_TAB);
    setupTabButton(HomeTab.LATER_TAB);
  }

  private void setupTabButton(final HomeTab tab) {
    // Unlike hideTabButton, there is no null check here, so every set-up tab's button id must
    // exist in the tab bar.
    ViewGroup tabButton = (ViewGroup) tabBar.findViewById(tab.getTabBarButtonId());
    tabButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onTabSelected(tab);
      }
    });
    tabs.put(tab, tabButton);
  }

  private void hideTabButton(final HomeTab tab) {
    ViewGroup tabButton = (ViewGroup) tabBar.findViewById(tab.getTabBarButtonId());
    if (tabButton == null) {
      return;  // Button does not exist.
    }
    tabButton.setVisibility(View.GONE);
  }

  /**
   * Sets which tab (and corresponding button) is currently selected in the bottom tab bar.
   */
  public void setSelectedTab(HomeTab selectedTab) {
    ViewGroup selectedButton = tabs.get(selectedTab);
    updateButtonSelectionState(selectedButton, selectedTab, true /* = selected */);

    // Buttons are compared by identity so that the button just selected is skipped and not
    // immediately deselected.
    for (Map.Entry<HomeTab, ViewGroup> pair : tabs.entrySet()) {
      if (pair.getValue() == selectedButton) {
        continue;
      }
      updateButtonSelectionState(pair.getValue(), pair.getKey(), false /* = selected */);
    }
  }

  private void updateButtonSelectionState(ViewGroup tabButton, HomeTab tab, boolean selected) {
    tabButton.setSelected(selected);
    // Each button layout must have its icon ImageView as child 0 and its label TextView as child
    // 1, or these casts fail.
    ImageView tabIcon = (ImageView) tabButton.getChildAt(0);
    TextView tabText = (TextView) tabButton.getChildAt(1);
    updateIcon(tabIcon, selected);
    updateText(tabText, selected);
  }

  public static void updateIcon(ImageView tabIcon, boolean selected) {
    // mutate() makes the tint apply only to this icon's drawable and not to other users of the
    // same drawable state; wrap() lets DrawableCompat tint it on older platforms.
    Drawable newDrawable =
        DrawableCompat.wrap(tabIcon.getDrawable().mutate());
    DrawableCompat.setTintList(newDrawable,
        (selected ? ColorStateList.valueOf(SELECTED_COLOR)
            : ColorStateList.valueOf(DEFAULT_COLOR_ICON)));
    tabIcon.setImageDrawable(newDrawable);
  }

  private void updateText(final TextView tabText, boolean selected) {
    tabText.setTextColor(selected ? SELECTED_COLOR : DEFAULT_COLOR_TEXT);

    int targetSize = selected ? selectedTextSize : defaultTextSize;
    // getTextSize() is in pixels, like the two dimensions, so a label already at its target size
    // is left alone and not re-animated. The animation always starts from the opposite size:
    // selecting grows the label over 150 ms, and deselecting jumps at once because the duration is
    // 0.
    if (tabText.getTextSize() != targetSize) {
      ValueAnimator animator;
      if (selected) {
        animator = ValueAnimator.ofFloat(defaultTextSize, selectedTextSize);
      } else {
        animator = ValueAnimator.ofFloat(selectedTextSize, defaultTextSize);
      }
      animator.setDuration(selected ? 150 : 0);
      animator.setInterpolator(new LinearOutSlowInInterpolator());
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator updateAnimator) {
          float dimenValue = (float) updateAnimator.getAnimatedValue();
          // COMPLEX_UNIT_PX is needed because the animated values are pixel sizes; a plain
          // setTextSize would read them as sp.
          tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenValue);
        }
      });
      animator.start();
    }
  }
}
