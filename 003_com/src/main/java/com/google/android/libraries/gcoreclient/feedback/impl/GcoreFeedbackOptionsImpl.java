/*
 * Holds a built Play services FeedbackOptions so it can travel from the options builders to
 * GcoreFeedbackImpl, which reads the public field.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions;

@Deprecated
public final class GcoreFeedbackOptionsImpl implements GcoreFeedbackOptions {
    public final FeedbackOptions options;

    public GcoreFeedbackOptionsImpl(FeedbackOptions feedbackOptions) {
        this.options = feedbackOptions;
    }
}
