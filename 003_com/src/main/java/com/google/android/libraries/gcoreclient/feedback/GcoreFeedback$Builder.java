/*
 * Contract for producing a GcoreFeedback from an API client wrapper; GcoreFeedbackImpl$Builder
 * fulfils it using the client's context.
 */
package com.google.android.libraries.gcoreclient.feedback;

import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;

public interface GcoreFeedback$Builder {
    GcoreFeedback build$ar$class_merging$5e1272b_0(BaseGcoreGoogleApiClientImpl baseGcoreGoogleApiClientImpl);
}
