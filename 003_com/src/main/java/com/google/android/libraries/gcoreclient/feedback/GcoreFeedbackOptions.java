/*
 * Deprecated, memberless marker type for built feedback options.
 */
package com.google.android.libraries.gcoreclient.feedback;

@Deprecated
public interface GcoreFeedbackOptions {
}
