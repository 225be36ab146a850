/*
 * Bottom sheet dialog that uses R.style.BottomSheetDialogTheme unless a theme is given. On each
 * start it finds the sheet view, lets the window draw behind a transparent navigation bar, and
 * attaches a new SheetLayoutChangeListener to the sheet. That listener sets the peek height and
 * calls onSheetOverflowListener$ar$class_merging when the sheet grows too tall. onStop detaches
 * the listener and drops the overflow callback, so the callback must be set again after each
 * restart.
 */
package com.google.apps.dots.android.modules.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager$$ExternalSyntheticLambda0;

public final class NSBottomSheetDialog extends BottomSheetDialog {
    /**
     * Set from outside and read by SheetLayoutChangeListener on each layout while the sheet is
     * collapsed.
     */
    public ContentEditionPickerActionCardManager$$ExternalSyntheticLambda0 onSheetOverflowListener$ar$class_merging;
    public View sheetView;
    private View.OnLayoutChangeListener onLayoutChangeListener;

    public NSBottomSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialogTheme);
    }

    /** The dialog in the given theme (the dialog fragments' own, or the bottom sheet theme). */
    public NSBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected final void onStart() {
        super.onStart();
        // Looked up after super.onStart, where the parent dialog has set up its content and sheet.
        this.sheetView = findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(this.sheetView);
        this.onLayoutChangeListener = new SheetLayoutChangeListener(this, bottomSheetBehavior);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Lay the content out behind a transparent navigation bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 768);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // setNavigationBarDividerColor is available only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setNavigationBarDividerColor(Color.TRANSPARENT);
        }
        if (this.sheetView != null) {
            this.sheetView.setFitsSystemWindows(false);
        }
        // A new listener is created on each start so it holds the current behavior, and onStop
        // removes this same instance.
        this.sheetView.addOnLayoutChangeListener(this.onLayoutChangeListener);
    }

    protected final void onStop() {
        super.onStop();
        this.sheetView.removeOnLayoutChangeListener(this.onLayoutChangeListener);
        this.onSheetOverflowListener$ar$class_merging = null;
    }

    /**
     * The byte array is ignored, and the dialog gets the same theme as the one-argument
     * constructor.
     */
    public NSBottomSheetDialog(Context context, byte[] unused) {
        super(context, R.style.BottomSheetDialogTheme);
    }
}
