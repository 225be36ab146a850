/*
 * Leaves search mode when cancel is clicked, through switchToBrowseMode, which restores the browse
 * list, the bottom bar and the saved bottom sheet state.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.view.View;

public final class InterestPickerSearchControllerCancelClickListener
    implements View.OnClickListener {
  public final InterestPickerSearchController controller;

  public InterestPickerSearchControllerCancelClickListener(
      InterestPickerSearchController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View view) {
    controller.switchToBrowseMode();
  }
}
