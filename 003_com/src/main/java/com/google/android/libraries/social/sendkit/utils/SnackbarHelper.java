/*
 * Shows at most one action snackbar through a shared instance. maybeShowSnackbar does nothing
 * while the shown flag is set, and resetShown dismisses the current snackbar and clears the flag
 * so the next call can show one again.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarHelper {
    public static final SnackbarHelper instance = new SnackbarHelper();
    public Snackbar snackbar;
    /**
     * Stays true after the action is tapped, because onClick dismisses without clearing it; only
     * resetShown clears it.
     */
    private boolean shown;

    private SnackbarHelper() {
    }

    public final void maybeShowSnackbar(View view, final CharSequence actionText, CharSequence message, final SnackbarHelper$SnackbarActionCallback snackbarActionCallback) {
        if (this.shown) {
            return;
        }
        // The snackbar stays until dismissed.
        this.snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        this.snackbar.setAction$ar$ds(actionText, new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // Dismisses the snackbar before running the callback.
                SnackbarHelper.this.snackbar.dismiss();
                snackbarActionCallback.onAction();
            }
        });
        this.snackbar.show();
        this.shown = true;
    }

    public final void resetShown() {
        Snackbar snackbar = this.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
        this.shown = false;
    }
}
