/*
 * Editor-action listener for the feedback text field that submits with the captured feedback type,
 * but only on the keyboard's send action.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.apps.dots.proto.DotsInternalFeedback$InternalFeedback$FeedbackType;

public final class InternalFeedbackItem$$ExternalSyntheticLambda9 implements TextView.OnEditorActionListener {
    public final InternalFeedbackItem f$0;
    public final DotsInternalFeedback$InternalFeedback$FeedbackType f$1;

    public InternalFeedbackItem$$ExternalSyntheticLambda9(InternalFeedbackItem internalFeedbackItem, DotsInternalFeedback$InternalFeedback$FeedbackType feedbackType) {
        this.f$0 = internalFeedbackItem;
        this.f$1 = feedbackType;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning false for any other action leaves it to default handling; returning true after
        // sending marks the send action as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        this.f$0.onSendFeedback(this.f$1);
        return true;
    }
}
