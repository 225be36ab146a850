/*
 * Handles a dialog button click that fetches feedback data from the people session for the
 * fragment's account, client id and app name. It then hands the result, together with the feedback
 * options builder captured at construction, to a SendKitFragment$9 callback. That callback runs on
 * a freshly created one-thread executor rather than on the caller's thread.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.DialogInterface;

import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionSingleton;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class SendKitFragment$$Lambda$2 implements DialogInterface.OnClickListener {
    private final SendKitFragment arg$1;
    private final GcoreFeedbackOptions$Builder arg$2;

    SendKitFragment$$Lambda$2(SendKitFragment sendKitFragment, GcoreFeedbackOptions$Builder builder) {
        this.arg$1 = sendKitFragment;
        this.arg$2 = builder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SendKitFragment sendKitFragment = this.arg$1;
        GcoreFeedbackOptions$Builder builder = this.arg$2;
        // A new executor is created for each click, so separate clicks never share a worker
        // thread.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        // The session is looked up from the fragment's context and config on every click, which
        // means the fragment must still be attached when the dialog button is pressed.
        Futures.addCallback(PeopleSessionSingleton.getInstance(sendKitFragment.getContext(), sendKitFragment.config.accountName_, sendKitFragment.config.clientId_, sendKitFragment.config.clientAppName_).getFeedbackData(), new SendKitFragment$9(sendKitFragment, builder), new Executor() {
            @Override
            public void execute(Runnable command) {
                // shutdown() follows the first queued task, so the worker thread ends once the
                // callback finishes, and any later execute call on this executor would be
                // rejected.
                executor.execute(command);
                executor.shutdown();
            }
        });
    }
}
