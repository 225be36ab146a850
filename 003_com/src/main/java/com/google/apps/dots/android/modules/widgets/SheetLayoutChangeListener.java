/*
 * Reacts to each layout of the bottom sheet while it is collapsed. It caps the peek height at the
 * sheet's height, and when an overflow callback is set and the sheet is taller than 90% of the
 * window, it shrinks the sheet's content by one step per layout pass. The first step hides the
 * image. Later steps remove the last suggested content edition and refresh the grid adapter, but
 * only while more than two suggestions remain.
 */
package com.google.apps.dots.android.modules.widgets;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager$ContentEditionAdapter;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import java.util.List;

final class SheetLayoutChangeListener implements View.OnLayoutChangeListener {

    final BottomSheetBehavior bottomSheetBehavior;
    final NSBottomSheetDialog dialog;

    public SheetLayoutChangeListener(NSBottomSheetDialog dialog, BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.dialog = dialog;
    }

    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only adjust while the sheet is collapsed.
        if (this.bottomSheetBehavior.getState() == 4) {
            NSBottomSheetDialog nSBottomSheetDialog = this.dialog;
            // bottom - top is the height of the view reported by this layout pass, so the peek
            // height never exceeds the height that view reports.
            this.bottomSheetBehavior.setPeekHeight(Math.min(nSBottomSheetDialog.sheetView.getHeight(), bottom - top));
            if (nSBottomSheetDialog.onSheetOverflowListener$ar$class_merging != null) {
                float windowHeight = (float) AndroidUtil.getWindowHeight(nSBottomSheetDialog.getContext());
                // Example: a window height of 2000 gives a limit of 1800, so a sheet 1850 tall is
                // shrunk and one 1700 tall is not.
                if (((float) nSBottomSheetDialog.sheetView.getHeight()) > windowHeight * 0.9f) {
                    ContentEditionPickerActionCardManager$$ExternalSyntheticLambda0 contentEditionPickerActionCardManager$$ExternalSyntheticLambda0 = nSBottomSheetDialog.onSheetOverflowListener$ar$class_merging;
                    // f$0 and f$1 hold the manager and the card view that hold the image and the
                    // suggestion list.
                    ContentEditionPickerActionCardManager contentEditionPickerActionCardManager = contentEditionPickerActionCardManager$$ExternalSyntheticLambda0.f$0;
                    View view = contentEditionPickerActionCardManager$$ExternalSyntheticLambda0.f$1;
                    View findViewById = view.findViewById(R.id.image);
                    // Shrink the sheet: hide the image first, then drop suggestions one at a time.
                    if (findViewById.getVisibility() != View.GONE) {
                        findViewById.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                        findViewById.setVisibility(View.GONE);
                    } else if (contentEditionPickerActionCardManager.suggestedContentEditions.size() > 2) {
                        List list = contentEditionPickerActionCardManager.suggestedContentEditions;
                        list.remove(list.size() - 1);
                        ((ContentEditionPickerActionCardManager$ContentEditionAdapter) contentEditionPickerActionCardManager.suggestedContentEditionsGridView.getAdapter()).notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
