package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.utils.GaiaLookupUtil;
import com.google.common.util.concurrent.ListenableFuture;

final class SendKitView$$Lambda$22 implements Runnable {
    private final SendKitView sendKitView;
    private final AutocompleteEntry autocompleteEntry;
    private final ListenableFuture lookupFuture;

    SendKitView$$Lambda$22(SendKitView sendKitView, AutocompleteEntry autocompleteEntry, ListenableFuture lookupFuture) {
        this.sendKitView = sendKitView;
        this.autocompleteEntry = autocompleteEntry;
        this.lookupFuture = lookupFuture;
    }

    @Override
    public final void run() {
        SendKitView sendKitView = this.sendKitView;
        AutocompleteEntry autocompleteEntry = this.autocompleteEntry;
        ListenableFuture lookupFuture = this.lookupFuture;
        // Cleared first, so a later check of isDoingGaiaLookup, as in SendKitView$$Lambda$21, does
        // not show the progress bar again.
        sendKitView.isDoingGaiaLookup = false;
        sendKitView.findViewById(R.id.sendkit_ui_progress_bar).setVisibility(View.GONE);
        GaiaLookupUtil.updateEntryWithLookupFuture(autocompleteEntry, lookupFuture);
        boolean isValidEntry = true;
        if (!sendKitView.config.allowUnmatchedEntry_ && TextUtils.isEmpty(autocompleteEntry.obfuscatedGaiaId)) {
            isValidEntry = false;
            Context context = sendKitView.getContext();
            int errorTextResId = sendKitView.config.unmatchedEntryErrorTextResId_;
            // A configured error text id above 0 is used; 0 or a negative value falls back to the
            // default invalid-input string.
            Toast.makeText(context, sendKitView.getResources().getString(errorTextResId > 0 ? errorTextResId : R.string.sendkit_ui_autocomplete_invalid_input), Toast.LENGTH_SHORT).show();
        }
        // Without a selection listener, a rejected entry still shows the toast but keeps its chip
        // and selection.
        if (sendKitView.onSelectionChangedListener$ar$class_merging != null) {
            if (!isValidEntry) {
                // Remove the unmatched entry without notifying the listener.
                sendKitView.onSelectionChangedListener$ar$class_merging.listening = false;
                sendKitView.chipsBar.removeAutocompleteEntry(autocompleteEntry);
                sendKitView.selectionModel.deselect$ar$ds$7d509498_0(autocompleteEntry.getDestinationSelectionKey(sendKitView.getContext()));
                sendKitView.onSelectionChangedListener$ar$class_merging.listening = true;
            } else {
                sendKitView.onSelectionChangedListener$ar$class_merging.onChipAdded(autocompleteEntry);
            }
        }
        if (sendKitView.pendingGaiaLookupListener$ar$class_merging != null) {
            SendKitMaximizingView sendKitMaximizingView = sendKitView.pendingGaiaLookupListener$ar$class_merging.maximizingView;
            // The send-button progress bar may be absent from the layout, so it is looked up and
            // checked before it is hidden.
            if (sendKitMaximizingView.findViewById(R.id.sendkit_ui_send_button_progress_bar) != null) {
                sendKitMaximizingView.findViewById(R.id.sendkit_ui_send_button_progress_bar).setVisibility(View.GONE);
            }
            // Cleared before performSend, so a later lookup completion finds no pending send.
            sendKitMaximizingView.sendKitView.pendingGaiaLookupListener$ar$class_merging = null;
            sendKitMaximizingView.performSend();
        }
    }
}
