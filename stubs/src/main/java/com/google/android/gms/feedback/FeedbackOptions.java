// Stand-in for FeedbackOptions: the members this program calls.
package com.google.android.gms.feedback;

public class FeedbackOptions {
}
