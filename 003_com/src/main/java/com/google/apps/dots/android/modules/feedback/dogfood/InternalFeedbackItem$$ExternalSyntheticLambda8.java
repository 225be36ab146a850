/*
 * Click listener for the send button that passes the captured feedback type to onSendFeedback on
 * the captured item; which view was clicked is ignored.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import android.view.View;

import com.google.apps.dots.proto.DotsInternalFeedback$InternalFeedback$FeedbackType;

public final class InternalFeedbackItem$$ExternalSyntheticLambda8 implements View.OnClickListener {
    public final InternalFeedbackItem f$0;
    public final DotsInternalFeedback$InternalFeedback$FeedbackType f$1;

    public InternalFeedbackItem$$ExternalSyntheticLambda8(InternalFeedbackItem internalFeedbackItem, DotsInternalFeedback$InternalFeedback$FeedbackType feedbackType) {
        this.f$0 = internalFeedbackItem;
        this.f$1 = feedbackType;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.onSendFeedback(this.f$1);
    }
}
