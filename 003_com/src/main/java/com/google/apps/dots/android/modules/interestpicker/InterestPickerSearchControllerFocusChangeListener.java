/*
 * Puts the picker into search mode when the query view first gains focus, and swaps the hint with
 * focus. Entering search mode hides the browse UI, expands the bottom sheet and saves the sheet's
 * prior state for switchToBrowseMode to restore.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.content.res.Configuration;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class InterestPickerSearchControllerFocusChangeListener
    implements View.OnFocusChangeListener {
  public final InterestPickerSearchController controller;

  public InterestPickerSearchControllerFocusChangeListener(
      InterestPickerSearchController controller) {
    this.controller = controller;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    InterestPickerSearchController controller = this.controller;
    if (hasFocus) {
      // Runs only on the first focus after browse mode; refocusing while already searching skips
      // it, so the saved sheet state is not overwritten with the expanded state.
      if (!controller.inSearchMode) {
        // Hide labels in landscape mode.
        if (controller.context.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_LANDSCAPE) {
          controller.title.setVisibility(View.GONE);
          controller.subtitle.setVisibility(View.GONE);
        }
        // Hide bottom bar and filter list.
        controller.bottomSheetBehaviorSavedState =
            ((BottomSheetBehavior) controller.bottomSheetBehavior.get()).getState();
        controller.browseTopicsRecyclerView.smoothScrollToPosition(0);
        // Suggestions stay invisible until a non-empty query shows them again in
        // updateSearchSuggestions.
        controller.searchSuggestionsListRecyclerView.setVisibility(View.INVISIBLE);
        controller.cancelButton.setVisibility(View.VISIBLE);
        ((View) controller.bottomBar.get()).setVisibility(View.GONE);
        controller.browseTopicsRecyclerView.setVisibility(View.GONE);
        ((BottomSheetBehavior) controller.bottomSheetBehavior.get())
            .setState(BottomSheetBehavior.STATE_EXPANDED);
        // Run after the visibility changes so the divider reflects the new layout.
        controller.updateDividerVisibilityRunnable.run();
        controller.inSearchMode = true;
      }
      // The hint is cleared while focused and restored from resources on losing focus.
      controller.queryView.setHint("");
    } else {
      controller.queryView.setHint(controller.context.getString(R.string.search_toolbar_hint));
    }
  }
}
