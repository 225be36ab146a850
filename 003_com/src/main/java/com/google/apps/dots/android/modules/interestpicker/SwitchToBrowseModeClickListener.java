package com.google.apps.dots.android.modules.interestpicker;

import android.view.View;

/** OnClickListener for switching the interest picker search controller to browse mode. */
public final class SwitchToBrowseModeClickListener implements View.OnClickListener {

  public final InterestPickerSearchController controller;

  public SwitchToBrowseModeClickListener(InterestPickerSearchController controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View v) {
    // Every click delegates to the controller, with no state of its own.
    controller.switchToBrowseMode();
  }
}
