/*
 * Handles the use-anyway choice in a phone-number dialog. It tags the dialog's negative button
 * (getButton(-2) is DialogInterface.BUTTON_NEGATIVE) with the use-anyway visual element and
 * records the click. It then sets the entry's correction status to 5 and selects the entry, adding
 * a chip through the path that may run a Gaia lookup.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

final class SendKitView$$Lambda$19 implements DialogInterface.OnClickListener {
    private final SendKitView sendKitView;
    private final AutocompleteEntry autocompleteEntry;

    SendKitView$$Lambda$19(SendKitView sendKitView, AutocompleteEntry autocompleteEntry) {
        this.sendKitView = sendKitView;
        this.autocompleteEntry = autocompleteEntry;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SendKitView sendKitView = this.sendKitView;
        AutocompleteEntry autocompleteEntry = this.autocompleteEntry;
        Button button = ((AlertDialog) dialogInterface).getButton(-2);
        VisualElementUtil.attach$ar$ds(button, new SendKitVisualElement(SendKitConstants.USE_ANYWAY_PHONE_NUMBER_DIALOG_USE_ANYWAY_BUTTON));
        VisualElementEventUtil.record(button, 4);
        // The status is set before the entry is passed on, so selection and chip creation see the
        // updated value.
        autocompleteEntry.correctionStatus$ar$edu = 5;
        sendKitView.selectEntryAndAddChipWithPossibleGaiaLookup(autocompleteEntry);
    }
}
