/*
 * Factory interface that returns a builder for feedback options.
 */
package com.google.android.libraries.gcoreclient.feedback;

public interface GcoreFeedbackOptions$BuilderFactory {
    GcoreFeedbackOptions$Builder newBuilder();
}
