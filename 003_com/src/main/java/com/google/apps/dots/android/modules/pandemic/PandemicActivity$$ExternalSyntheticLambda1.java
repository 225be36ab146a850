package com.google.apps.dots.android.modules.pandemic;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The search bar's click listener: opens the search (closeSearch's reverse): the sheet expands to
 * the top and stops dragging, the search field and its results replace the title and the feed,
 * and the zero state lists every region.
 */
public final class PandemicActivity$$ExternalSyntheticLambda1 implements View.OnClickListener {
  public final PandemicActivity activity;

  public PandemicActivity$$ExternalSyntheticLambda1(PandemicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (activity.isSearchOpen) {
      return;
    }
    activity.isSearchOpen = true;
    activity.bottomSheetBehavior.setExpandedOffset(0);
    activity.updateToolbarColors(/* bottomSheetExpanded= */ true);
    activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    activity.bottomSheetHandle.setVisibility(View.GONE);
    activity.bottomSheetBehavior.draggable = false;
    activity.closeSearchButton.setVisibility(View.VISIBLE);
    activity.bottomSheetTitleSearch.setVisibility(View.GONE);
    activity.pandemicSearchbar.setVisibility(View.VISIBLE);
    activity.pandemicSearchbar.requestFocus();
    activity.inputManager.showSoftInput(activity.pandemicSearchbar, InputMethodManager.SHOW_IMPLICIT);
    activity.feedCardList.setVisibility(View.GONE);
    activity.searchCardList.setVisibility(View.VISIBLE);
    activity.showZeroState();
  }
}
