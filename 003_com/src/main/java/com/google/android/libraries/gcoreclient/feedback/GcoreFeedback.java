/*
 * Starts a feedback flow from wrapped options; GcoreFeedbackImpl forwards them to a Play services
 * FeedbackClient.
 */
package com.google.android.libraries.gcoreclient.feedback;

import com.google.android.libraries.gcoreclient.feedback.impl.GcoreFeedbackOptionsImpl;

@Deprecated
public interface GcoreFeedback {
    void startFeedback$ar$class_merging$ar$ds(GcoreFeedbackOptionsImpl gcoreFeedbackOptionsImpl);
}
