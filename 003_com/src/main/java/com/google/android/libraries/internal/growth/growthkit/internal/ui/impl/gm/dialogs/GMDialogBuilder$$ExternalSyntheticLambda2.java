/*
 * Show listener for a BottomSheetDialog. When the sheet is shown, it sets the peek height from the
 * activity's content height, opens the sheet fully expanded, makes it skip the collapsed state and
 * allows hiding, then runs the stored Runnable. Layout is configured before the callback so that
 * the callback sees the final sheet state.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GMDialogBuilder$$ExternalSyntheticLambda2 implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final Activity activity;
    public final Runnable onShown;

    public GMDialogBuilder$$ExternalSyntheticLambda2(BottomSheetDialog bottomSheetDialog, Activity activity, Runnable runnable) {
        this.dialog = bottomSheetDialog;
        this.activity = activity;
        this.onShown = runnable;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // Looks up the sheet view by design_bottom_sheet; BottomSheetBehavior.from needs that view
        // to carry the behavior.
        BottomSheetBehavior from = BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet));
        Activity activity = this.activity;
        // The peek height is derived from the current height of the activity's content view, so it
        // reflects the layout at show time.
        from.setPeekHeight(GMDialogBuilder.calculateDialogMaxHeight$ar$ds(activity, true, activity.findViewById(android.R.id.content).getHeight()));
        // Open fully expanded and skip the collapsed state.
        from.setState(3);
        // With collapsing skipped and hiding allowed, dragging the sheet down dismisses it rather
        // than leaving it at the peek height.
        from.skipCollapsed = true;
        from.setHideable(true);
        // Runs last, after the behavior has been configured.
        this.onShown.run();
    }
}
