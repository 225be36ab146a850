/*
 * Hands out a new GcoreFeedbackOptionsImpl$Builder on each newBuilder call, so callers using this
 * factory never share builder state with each other.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$BuilderFactory;

public final class GcoreFeedbackOptionsImpl$BuilderFactory implements GcoreFeedbackOptions$BuilderFactory {
    @Override // com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$BuilderFactory
    public final GcoreFeedbackOptions$Builder newBuilder() {
        return new GcoreFeedbackOptionsImpl$Builder();
    }
}
