package com.google.apps.dots.android.dotslib.feedback;

/**
 * Sends user feedback or crash reports built from a FeedbackInformation.
 */
public interface FeedbackMechanism {

  /**
   * Sends user feedback.
   */
  void sendFeedback(FeedbackInformation feedbackInfo);

  /**
   * Sends a crash report.
   */
  void sendCrashReport(FeedbackInformation feedbackInfo);

}
