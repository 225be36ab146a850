/*
 * Bridges picker events to the fragment's listener. Selection and deselection have no effect here.
 * On proceed, it reports the send and then hands the result straight to the listener's
 * onSelectTargets instead of going through the fragment.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.populous.MultipleAutocompleteSessionCloseActionsException;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.proto.SendTarget;

public final class SendKitFragment$16 implements PeopleKitListener {
    final SendKitFragment this$0;

    public SendKitFragment$16(SendKitFragment sendKitFragment) {
        this.this$0 = sendKitFragment;
    }

    public final void onTargetSelected(SendTarget sendTarget) {
        // The listener is read into a local, but nothing is called on it, so selecting a target
        // causes no notification.
        SendKitFragment$Listener listener = this.this$0.listener;
    }

    public final void onTargetDeselected(SendTarget sendTarget, boolean isManualEntry) {
        SendKitFragment$Listener listener = this.this$0.listener;
    }

    public final void onProceedButtonTapped(SendKitPickerResult sendKitPickerResult) {
        try {
            // The send is reported even when no listener is set, because the null check comes only
            // after this step.
            sendKitPickerResult.reportSend(this.this$0.getContext());
        } catch (MultipleAutocompleteSessionCloseActionsException unused) {
        }
        // A MultipleAutocompleteSessionCloseActionsException from reportSend is swallowed, so the
        // listener is still called with the result.
        SendKitFragment$Listener listener = this.this$0.listener;
        if (listener != null) {
            listener.onSelectTargets(sendKitPickerResult);
        }
    }
}
