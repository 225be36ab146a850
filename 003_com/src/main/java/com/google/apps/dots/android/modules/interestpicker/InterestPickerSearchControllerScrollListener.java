/*
 * Hides the soft keyboard through the controller when the user starts dragging the list this
 * listener is added to.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;

final class InterestPickerSearchControllerScrollListener extends RecyclerView$OnScrollListener {
  final InterestPickerSearchController controller;

  public InterestPickerSearchControllerScrollListener(InterestPickerSearchController controller) {
    this.controller = controller;
  }

  // Hide keyboard when scrolling.  
  @Override
  public void onScrollStateChanged(RecyclerView view, int scrollStage) {
    // Only the dragging state triggers it; settling and idle states do not.
    if (scrollStage == RecyclerView.SCROLL_STATE_DRAGGING) {
      controller.hideKeyboard();
    }
  }
}
