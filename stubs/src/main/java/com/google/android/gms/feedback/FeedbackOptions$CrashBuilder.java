// Stand-in for Play services' FeedbackOptions.CrashBuilder: the builder of a crash report's options.
package com.google.android.gms.feedback;

public class FeedbackOptions$CrashBuilder extends FeedbackOptions$Builder {
}
