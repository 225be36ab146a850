/*
 * Configures GoogleFeedbackMechanism for the magazines app with two action strings built from one
 * shared prefix: one for user-initiated feedback and one for crash reports.
 */
package com.google.apps.dots.android.magazines.feedback;

import com.google.apps.dots.android.dotslib.feedback.GoogleFeedbackMechanism;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;

public class MagazinesFeedbackMechanism extends GoogleFeedbackMechanism {
  private static final String MAGAZINES_BASE = "com.google.android.apps.magazines";
  private static final String MAGAZINES_CRASH_PROD = MAGAZINES_BASE + ".CRASH_REPORT";
  private static final String MAGAZINES_FEEDBACK_PROD = MAGAZINES_BASE + ".USER_INITIATED_FEEDBACK_REPORT";

  public MagazinesFeedbackMechanism(AndroidUtil androidUtil) {
    // The feedback action is passed before the crash action in the superclass arguments.
    super(androidUtil, MAGAZINES_FEEDBACK_PROD, MAGAZINES_CRASH_PROD);
  }
}
