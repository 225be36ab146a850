package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.gms.feedback.FeedbackOptions;

/**
 * Holder that carries built FeedbackOptions to GcoreFeedbackImpl.startFeedback.
 */
@Deprecated
public final class GcoreFeedbackOptionsImpl {
    public final FeedbackOptions options;

    public GcoreFeedbackOptionsImpl(FeedbackOptions feedbackOptions) {
        this.options = feedbackOptions;
    }
}
