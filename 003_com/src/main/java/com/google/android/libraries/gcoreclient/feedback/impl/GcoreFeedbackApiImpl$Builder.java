/*
 * Builder that creates one GcoreFeedbackApiImpl when the builder itself is constructed and returns
 * that same instance from every build call, so repeated builds share it.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackApi$Builder;

public final class GcoreFeedbackApiImpl$Builder implements GcoreFeedbackApi$Builder {
    final GcoreFeedbackApiImpl api = new GcoreFeedbackApiImpl();

    @Override // com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackApi$Builder
    public final GcoreFeedbackApiImpl build() {
        return this.api;
    }
}
