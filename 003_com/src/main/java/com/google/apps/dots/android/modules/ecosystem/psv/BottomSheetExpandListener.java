/*
 * Forces a BottomSheetDialog's sheet fully open once the dialog is shown, instead of leaving it in
 * its default collapsed state.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Expands the given BottomSheetDialog when it is shown.
 */
public final class BottomSheetExpandListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public BottomSheetExpandListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The sheet view with id design_bottom_sheet exists once the dialog is shown, and state 3
        // is BottomSheetBehavior.STATE_EXPANDED.
        BottomSheetBehavior.from((FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet)).setState(3);
    }
}
