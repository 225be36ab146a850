/*
 * Reacts when a chip is added. While listening is on and a fragment listener is set, it reports a
 * selection change for entries that can become a send target. In single-selection mode, it
 * completes the pick at once with the view's current result.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;

public final class SendKitFragment$3 {
    /**
     * The flag starts true. Setting it to false makes onChipAdded ignore new chips completely.
     */
    public boolean listening;
    public final SendKitFragment this$0;

    SendKitFragment$3(SendKitFragment sendKitFragment) {
        this.this$0 = sendKitFragment;
        this.listening = true;
    }

    public final void onChipAdded(AutocompleteEntry autocompleteEntry) {
        if (this.this$0.listener != null && this.listening) {
            // A selection change is reported only when the entry can be turned into a SendTarget.
            // A null target produces no notification.
            if (ShareUiUtil.createSendTarget(this.this$0.getContext(), autocompleteEntry) != null) {
                this.this$0.listener.onSelectionChanged$ar$ds();
            }
            // This check does not depend on the SendTarget check. In single-selection mode, adding
            // any chip finishes with the view's current picker result.
            if (this.this$0.config.singleSelectionEnabled_) {
                this.this$0.onSelectTargets(this.this$0.sendKitView.getSendKitPickerResult());
            }
        }
    }
}
