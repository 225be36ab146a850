/*
 * Forwards feedback requests to a Play services FeedbackClient that is created from a context
 * once, at construction. startFeedback unwraps the GcoreFeedbackOptionsImpl to its
 * FeedbackOptions, passes them to the client, then builds a pending result that is already
 * complete with a success status and hands it to GcoreWrapper.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.feedback.FeedbackClient;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreWrapper;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedback;

@Deprecated
public final class GcoreFeedbackImpl implements GcoreFeedback {
    /**
     * Status code 0 is the platform's success code; one shared instance serves every call.
     */
    private static final Status RESULT_SUCCESS = new Status(0);
    private final FeedbackClient feedbackClient;

    public GcoreFeedbackImpl(Context context) {
        this.feedbackClient = new FeedbackClient(context);
    }

    @Override // com.google.android.libraries.gcoreclient.feedback.GcoreFeedback
    public final void startFeedback$ar$class_merging$ar$ds(GcoreFeedbackOptionsImpl gcoreFeedbackOptionsImpl) {
        this.feedbackClient.startFeedback$ar$ds(gcoreFeedbackOptionsImpl.options);
        // Wrap an already completed, successful result
        Status status = RESULT_SUCCESS;
        Preconditions.checkNotNull(status, "Result must not be null");
        // The pending result is tied to the main looper, the thread on which any callbacks
        // registered on it are delivered.
        BasePendingResult<Status> statusPendingResult = new StatusPendingResult(Looper.getMainLooper());
        // Setting the result here completes the pending result immediately, before it is wrapped,
        // so it never waits on the feedback request.
        statusPendingResult.setResult(status);
        GcoreWrapper.wrap$ar$class_merging$d8c4a8e_0$ar$ds(statusPendingResult);
    }
}
