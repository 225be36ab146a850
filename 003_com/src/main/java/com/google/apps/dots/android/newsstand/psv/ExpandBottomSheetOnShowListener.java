/*
 * Makes a bottom sheet dialog open fully expanded: once the dialog is shown, the listener finds
 * the sheet's container view and sets that view's behavior to the expanded state.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A {@link DialogInterface.OnShowListener} that sets the {@link BottomSheetBehavior} state to
 * expanded.
 */
final class ExpandBottomSheetOnShowListener implements DialogInterface.OnShowListener {
  private final BottomSheetDialog dialog;

  ExpandBottomSheetOnShowListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    // BottomSheetBehavior.from needs a view whose layout params hold a BottomSheetBehavior, which
    // the design_bottom_sheet container provides.
    FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
  }
}
