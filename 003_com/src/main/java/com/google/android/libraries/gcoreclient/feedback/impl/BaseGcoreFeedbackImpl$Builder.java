/*
 * Abstract base for GcoreFeedback$Builder implementations; each builder instance makes its own
 * GcoreWrapper, kept in a public field.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.common.api.support.GcoreWrapper;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedback$Builder;

public abstract class BaseGcoreFeedbackImpl$Builder implements GcoreFeedback$Builder {
    public GcoreWrapper wrapper = new GcoreWrapper();

    public BaseGcoreFeedbackImpl$Builder() {
    }
}
