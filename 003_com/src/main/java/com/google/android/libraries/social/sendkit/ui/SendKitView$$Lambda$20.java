/*
 * Handles the edit choice in a phone-number dialog. It tags the dialog's positive button
 * (getButton(-1) is DialogInterface.BUTTON_POSITIVE) with the edit visual element, records the
 * click, then opens an edit-destination dialog seeded with the entry's destination value.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.DialogUtil;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

final class SendKitView$$Lambda$20 implements DialogInterface.OnClickListener {
    private final SendKitView sendKitView;
    private final AutocompleteEntry autocompleteEntry;

    SendKitView$$Lambda$20(SendKitView sendKitView, AutocompleteEntry autocompleteEntry) {
        this.sendKitView = sendKitView;
        this.autocompleteEntry = autocompleteEntry;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SendKitView sendKitView = this.sendKitView;
        AutocompleteEntry autocompleteEntry = this.autocompleteEntry;
        Button button = ((AlertDialog) dialogInterface).getButton(-1);
        VisualElementUtil.attach$ar$ds(button, new SendKitVisualElement(SendKitConstants.USE_ANYWAY_PHONE_NUMBER_DIALOG_EDIT_BUTTON));
        VisualElementEventUtil.record(button, 4);
        // The callback selects and chips the edited entry it receives, not the original, through
        // selectEntryAndAddChipWithPossibleGaiaLookup; the false flag, client app name and context
        // go to the dialog unchanged.
        DialogUtil.showEditDestinationDialog(autocompleteEntry.getDestinationValue(), false, editedEntry -> sendKitView.selectEntryAndAddChipWithPossibleGaiaLookup(editedEntry), sendKitView.config.clientAppName_, sendKitView.getContext());
    }
}
