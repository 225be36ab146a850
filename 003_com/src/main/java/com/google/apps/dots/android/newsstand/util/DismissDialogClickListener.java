/*
 * Closes a bottom sheet dialog from a view click, holding the dialog it was built with.
 */
package com.google.apps.dots.android.newsstand.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Dismisses the {@code dialog} when clicked. */
public final class DismissDialogClickListener implements View.OnClickListener {

  private final BottomSheetDialog dialog;

  public DismissDialogClickListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is ignored, so any view wired to this listener closes the same dialog.
    dialog.dismiss();
  }
}
