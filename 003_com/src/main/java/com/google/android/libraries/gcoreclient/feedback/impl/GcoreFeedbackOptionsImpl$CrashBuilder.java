/*
 * Options builder variant that targets a Play services FeedbackOptions$CrashBuilder. Its
 * constructor points the inherited builder field at the crash builder, so every inherited setter
 * writes into it, and build wraps the crash builder's result instead.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.gms.feedback.FeedbackOptions$CrashBuilder;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$CrashBuilder;

public final class GcoreFeedbackOptionsImpl$CrashBuilder extends GcoreFeedbackOptionsImpl$Builder implements GcoreFeedbackOptions$Builder, GcoreFeedbackOptions$CrashBuilder {
    final FeedbackOptions$CrashBuilder crashBuilder = new FeedbackOptions$CrashBuilder();

    @Override // com.google.android.libraries.gcoreclient.feedback.impl.GcoreFeedbackOptionsImpl$Builder, com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder
    public final GcoreFeedbackOptionsImpl build() {
        return new GcoreFeedbackOptionsImpl(this.crashBuilder.build());
    }

    public GcoreFeedbackOptionsImpl$CrashBuilder() {
        // Runs after the superclass constructor has already created a plain builder, which is
        // replaced here so that the setters and build use the same object.
        this.builder = this.crashBuilder;
    }
}
