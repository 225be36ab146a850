// Stand-in for FeedbackOptions: the members this program calls.
package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.List;

public class FeedbackOptions {
  public String accountInUse;
  public String categoryTag;
  public Bitmap screenshot;
  public BaseFeedbackProductSpecificData asyncFeedbackPsd;
  public boolean psdHasNoPii;
  /** The error report the options were made for (the report the feedback is filed under). */
  public ApplicationErrorReport applicationErrorReport;
  /** Screenshot handed over as a teleported bitmap; unused here. */
  public Object bitmapTeleporter;
  public String description;
  /** Product data without personal information, sent with the report. */
  public Bundle psdBundle;
  public List fileTeleporters;
  public boolean excludePii;
  public ThemeSettings themeSettings;
  /** Which logs to attach; none here. */
  public Object logOptions;
  public String sessionId;
  public boolean isSilentSend;
  public long startTickNanos;
  public boolean enableDynamicColor;
  public String configuratorTriggerId;
  /** Extra consent settings; none here. */
  public Object additionalConsentConfig;

  public FeedbackOptions() {}

  public FeedbackOptions(ApplicationErrorReport applicationErrorReport) {
    this.applicationErrorReport = applicationErrorReport;
  }
}
