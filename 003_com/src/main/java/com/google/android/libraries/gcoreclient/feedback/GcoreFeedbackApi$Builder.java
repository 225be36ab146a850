/*
 * Builder whose generic build method yields a feedback API typed by the caller's O.
 */
package com.google.android.libraries.gcoreclient.feedback;

public interface GcoreFeedbackApi$Builder {
    <O> GcoreFeedbackApi<O> build();
}
