/*
 * Creates a GcoreFeedbackImpl from the context held by the given client wrapper; the wrapper is
 * read only for that context, and the new feedback object builds its own FeedbackClient from it.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreWrapper;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedback;

public final class GcoreFeedbackImpl$Builder extends BaseGcoreFeedbackImpl$Builder {
    @Override
    public final GcoreFeedback build$ar$class_merging$5e1272b_0(BaseGcoreGoogleApiClientImpl baseGcoreGoogleApiClientImpl) {
        Context context = baseGcoreGoogleApiClientImpl.context;
        new GcoreWrapper();
        return new GcoreFeedbackImpl(context);
    }
}
