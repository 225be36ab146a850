/*
 * Toggles the consent text of an internal feedback item between its initial line limit and
 * unlimited lines. The fade shadow, arrow rotation and arrow accessibility description are kept in
 * step with that state.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;

public final class InternalFeedbackItem$$ExternalSyntheticLambda5 implements View.OnClickListener {
    public final InternalFeedbackItem f$0;

    public InternalFeedbackItem$$ExternalSyntheticLambda5(InternalFeedbackItem internalFeedbackItem) {
        this.f$0 = internalFeedbackItem;
    }

    @Override
    public final void onClick(View view) {
        InternalFeedbackItem internalFeedbackItem = this.f$0;
        // The shadow is hidden while the consent text is fully expanded.
        boolean isExpanded = true;
        if (internalFeedbackItem.consentTextShadow.getVisibility() != View.GONE) {
            isExpanded = false;
        }
        // An expanded text collapses back to consentInitialMaxLines, and a collapsed one opens to
        // Integer.MAX_VALUE lines.
        internalFeedbackItem.consentCheckbox.setMaxLines(isExpanded ? internalFeedbackItem.consentInitialMaxLines : Integer.MAX_VALUE);
        // When expanding, the shadow goes away, the arrow turns to 0 and its description becomes
        // the hide string. When collapsing, the shadow returns, the arrow turns to -180 and the
        // description becomes the expand string.
        internalFeedbackItem.consentTextShadow.setVisibility(true != isExpanded ? View.GONE : View.VISIBLE);
        internalFeedbackItem.consentTextArrow.animate().rotation(true != isExpanded ? 0.0f : -180.0f);
        internalFeedbackItem.consentTextArrow.setContentDescription(((Resources) NSInject.get(Resources.class)).getString(true != isExpanded ? R.string.internal_hide_consent_agreement : R.string.internal_expand_consent_agreement));
    }
}
