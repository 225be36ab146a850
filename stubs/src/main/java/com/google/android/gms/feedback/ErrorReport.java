// Stand-in for Play services' ErrorReport: the report a help screen files its feedback under, made
// from the feedback options (with a cache folder for attachments).
package com.google.android.gms.feedback;

import java.io.File;

public class ErrorReport {
  /** What started the report, e.g. "GoogleHelp". */
  public String launcher;
  public FeedbackOptions feedbackOptions;
  public File cacheDir;

  public ErrorReport() {}

  public ErrorReport(FeedbackOptions feedbackOptions, File cacheDir) {
    this.feedbackOptions = feedbackOptions;
    this.cacheDir = cacheDir;
  }
}
