/*
 * Click handler for picking a feedback type. It swaps the group of type choices for the consent
 * form and labels the form with the chosen type. It then wires both the send button and the
 * keyboard's send action to onSendFeedback with that same type, so either path submits the type
 * picked here.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.apps.dots.proto.DotsInternalFeedback$InternalFeedback$FeedbackType;

public final class InternalFeedbackItem$$ExternalSyntheticLambda6 implements View.OnClickListener {
    public final InternalFeedbackItem f$0;
    public final DotsInternalFeedback$InternalFeedback$FeedbackType f$1;

    public InternalFeedbackItem$$ExternalSyntheticLambda6(InternalFeedbackItem internalFeedbackItem, DotsInternalFeedback$InternalFeedback$FeedbackType feedbackType) {
        this.f$0 = internalFeedbackItem;
        this.f$1 = feedbackType;
    }

    @Override
    public final void onClick(View view) {
        InternalFeedbackItem internalFeedbackItem = this.f$0;
        DotsInternalFeedback$InternalFeedback$FeedbackType feedbackType = this.f$1;
        // The consent form is made visible before the soft keyboard is requested for customForm,
        // which sits in that form.
        internalFeedbackItem.groupContainer.setVisibility(View.GONE);
        internalFeedbackItem.consentFormContainer.setVisibility(View.VISIBLE);
        internalFeedbackItem.consentTextArrow.setOnClickListener(internalFeedbackItem.expandClickListener);
        internalFeedbackItem.consentFeedbackTypeText.setText("Feedback Type: ".concat(InternalFeedbackItem.getUserVisibleText(feedbackType)));
        // The send listener is replaced on every click, so picking another type later rebinds
        // sending to the newer type.
        internalFeedbackItem.sendButton.setOnClickListener(new InternalFeedbackItem$$ExternalSyntheticLambda8(internalFeedbackItem, feedbackType));
        ((InputMethodManager) internalFeedbackItem.getContext().getSystemService("input_method")).showSoftInput(internalFeedbackItem.customForm, InputMethodManager.SHOW_IMPLICIT);
        // Like the send button, the editor-action listener is replaced on each click and carries
        // the same captured feedback type.
        internalFeedbackItem.customForm.setOnEditorActionListener(new InternalFeedbackItem$$ExternalSyntheticLambda9(internalFeedbackItem, feedbackType));
    }
}
