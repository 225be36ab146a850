/*
 * A bottom sheet dialog fragment that sets up its window each time it starts. In landscape it sets
 * the peek height to the full screen height, saves the sheet container, lets content draw behind a
 * transparent navigation bar, and turns off the container's fitsSystemWindows unless a subclass
 * asks to keep it. onViewCreated gives the sheet an accessibility title when a subclass provides
 * one.
 */
package com.google.apps.dots.android.modules.widgets.bottomsheet;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MaterialBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public ViewGroup bottomSheetContainer;

    protected final BottomSheetBehavior getBehavior() {
        // This works only once the dialog exists, as it does from onStart on.
        return BottomSheetBehavior.from(getDialog().findViewById(R.id.design_bottom_sheet));
    }

    /**
     * A string resource for the accessibility title. Null means no title is set.
     */
    protected Integer getDialogTitleStringResForAccessibility() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Resources resources = getResources();
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, peek at the full screen height
            int peekHeight = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) resources.getConfiguration().screenHeightDp, resources.getDisplayMetrics()));
            getBehavior().setPeekHeight(peekHeight);
        }
        // This may be null if the dialog has no view with this id. Subclasses read it after this
        // call.
        this.bottomSheetContainer = (ViewGroup) getDialog().findViewById(R.id.container);
        Window window = getDialog().getWindow();
        View decorView = window.getDecorView();
        // Content can draw behind the
        // transparent navigation bar. OR-ing keeps the existing flags.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setNavigationBarDividerColor(Color.TRANSPARENT);
        }
        // Clears the flag only when the container was found and the subclass has not asked to fit
        // system windows.
        if (!(this.bottomSheetContainer == null || shouldFitSystemWindows())) {
            this.bottomSheetContainer.setFitsSystemWindows(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Integer dialogTitleStringResForAccessibility = getDialogTitleStringResForAccessibility();
        if (dialogTitleStringResForAccessibility != null) {
            // On API 28 and above the pane title is set on the view; on older versions it falls
            // back to the dialog's title, if there is a dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ViewCompat.setAccessibilityPaneTitle(view, getString(dialogTitleStringResForAccessibility.intValue()));
            } else if (getDialog() != null) {
                getDialog().setTitle(dialogTitleStringResForAccessibility.intValue());
            }
        }
    }

    protected boolean shouldFitSystemWindows() {
        return false;
    }
}
