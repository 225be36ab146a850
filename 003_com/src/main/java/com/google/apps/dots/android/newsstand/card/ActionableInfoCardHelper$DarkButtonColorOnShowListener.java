/*
 * Dialog show listener that tints the positive and negative buttons of the held AlertDialog with
 * the app's dark material color.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;

final class ActionableInfoCardHelper$DarkButtonColorOnShowListener implements DialogInterface.OnShowListener {
    /**
     * The buttons are read from this dialog rather than from the DialogInterface argument.
     */
    final AlertDialog dialog;

    public ActionableInfoCardHelper$DarkButtonColorOnShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Buttons are looked up here because AlertDialog creates them when it is shown; before that,
     * getButton may return null.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        int colorResource = NSDepend.getColorResource(R.color.app_color_material_dark);
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Requires the dialog to have both a positive and a negative button.
        positiveButton.setTextColor(colorResource);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(colorResource);
    }
}
