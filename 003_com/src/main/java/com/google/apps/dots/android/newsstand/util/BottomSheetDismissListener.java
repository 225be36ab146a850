/*
 * Click listener that dismisses the bottom sheet dialog passed to its constructor, whichever view
 * was clicked.
 */
package com.google.apps.dots.android.newsstand.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDismissListener implements View.OnClickListener {
    final BottomSheetDialog bottomSheetDialog;

    @Override
    public final void onClick(View view) {
        bottomSheetDialog.dismiss();
    }

    public BottomSheetDismissListener(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }
}
