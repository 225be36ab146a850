/*
 * Adapts the Play services Feedback API to the GcoreApi interface: getApi returns the shared
 * Feedback.API constant, so code that accepts a GcoreApi receives the platform feedback API
 * descriptor.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.feedback.Feedback;
import com.google.android.libraries.gcoreclient.common.api.GcoreApi;
import com.google.android.libraries.gcoreclient.common.api.support.BaseGcoreApi;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackApi;

@Deprecated
public final class GcoreFeedbackApiImpl implements BaseGcoreApi, GcoreApi, GcoreFeedbackApi {
    @Override // com.google.android.libraries.gcoreclient.common.api.GcoreApi
    public final Api getApi() {
        return Feedback.API;
    }
}
