/*
 * Subtype of the feedback options builder that adds no members of its own.
 */
package com.google.android.libraries.gcoreclient.feedback;

public interface GcoreFeedbackOptions$CrashBuilder extends GcoreFeedbackOptions$Builder {
}
