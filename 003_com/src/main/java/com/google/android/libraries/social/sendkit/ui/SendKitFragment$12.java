/*
 * Bridges picker events to the fragment. It notifies the fragment's listener that the selection
 * changed when a target is picked, ignores deselection, and on proceed reports the send before
 * passing the result to the fragment's onSelectTargets.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.populous.MultipleAutocompleteSessionCloseActionsException;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.proto.SendTarget;

public final class SendKitFragment$12 implements PeopleKitListener {
    final SendKitFragment this$0;

    public SendKitFragment$12(SendKitFragment sendKitFragment) {
        this.this$0 = sendKitFragment;
    }

    public final void onTargetSelected(SendTarget sendTarget) {
        // When no listener is set, selecting a target has no further effect.
        if (this.this$0.listener != null) {
            this.this$0.listener.onSelectionChanged$ar$ds();
        }
    }

    public final void onTargetDeselected(SendTarget sendTarget, boolean isManualEntry) {
    }

    public final void onProceedButtonTapped(SendKitPickerResult sendKitPickerResult) {
        try {
            // The send is reported using the fragment's context before the result goes on to the
            // fragment.
            sendKitPickerResult.reportSend(this.this$0.getContext());
        } catch (MultipleAutocompleteSessionCloseActionsException unused) {
        }
        // This runs even when reportSend threw MultipleAutocompleteSessionCloseActionsException,
        // because that exception is caught and ignored.
        this.this$0.onSelectTargets(sendKitPickerResult);
    }
}
