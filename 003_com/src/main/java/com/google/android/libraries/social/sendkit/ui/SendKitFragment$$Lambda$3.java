/*
 * Handles a dialog button click by continuing the feedback flow with the captured options builder.
 * Unlike the listener that first fetches people-session feedback data, it passes an empty list, so
 * the flow goes ahead at once without that data.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.DialogInterface;

import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder;

import java.util.ArrayList;

final class SendKitFragment$$Lambda$3 implements DialogInterface.OnClickListener {
    private final SendKitFragment arg$1;
    private final GcoreFeedbackOptions$Builder arg$2;

    SendKitFragment$$Lambda$3(SendKitFragment sendKitFragment, GcoreFeedbackOptions$Builder builder) {
        this.arg$1 = sendKitFragment;
        this.arg$2 = builder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A new empty ArrayList is built on every click, so nothing is shared between invocations.
        this.arg$1.continueFeedback(this.arg$2, new ArrayList<>());
    }
}
