/*
 * Keeps the toolbar colours in step with the bottom sheet's settled state; the sheet calls it as
 * it moves, and only the settled states change the colours.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior$BottomSheetCallback;

/** The bottom sheet's callback: the toolbar takes the expanded colours while the sheet is expanded. */
final class PandemicActivity$3 extends BottomSheetBehavior$BottomSheetCallback {
  final PandemicActivity activity;

  public PandemicActivity$3(PandemicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onStateChanged(View bottomSheet, int newState) {
    // A fully expanded sheet gets the expanded colours.
    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
      activity.updateToolbarColors(/* bottomSheetExpanded= */ true);
    } else if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED
        || newState == BottomSheetBehavior.STATE_COLLAPSED) {
      // Half expanded and collapsed both get the normal colours; other states, such as dragging,
      // settling or hidden, leave the colours as they were.
      activity.updateToolbarColors(/* bottomSheetExpanded= */ false);
    }
  }

  /**
   * Nothing happens mid-slide, so the colours switch only when the sheet settles.
   */
  @Override
  public final void onSlide(View bottomSheet, float slideOffset) {}
}
