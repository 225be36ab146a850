// Stand-in for Play services' FeedbackOptions.Builder: collects what a feedback report carries and
// builds the options. There is no feedback service on this machine to send them to.
package com.google.android.gms.feedback;

import android.graphics.Bitmap;

public class FeedbackOptions$Builder {
  public String accountInUse;
  public String categoryTag;
  public Bitmap screenshot;
  public BaseFeedbackProductSpecificData asyncFeedbackPsd;
  public boolean psdHasNoPii;

  public void setAsyncPsd$ar$ds(BaseFeedbackProductSpecificData psd, boolean hasNoPii) {
    this.asyncFeedbackPsd = psd;
    this.psdHasNoPii = hasNoPii;
  }

  public void setScreenshotBitmap$ar$ds(Bitmap bitmap) {
    this.screenshot = bitmap;
  }

  public FeedbackOptions build() {
    FeedbackOptions options = new FeedbackOptions();
    options.accountInUse = accountInUse;
    options.categoryTag = categoryTag;
    options.screenshot = screenshot;
    options.asyncFeedbackPsd = asyncFeedbackPsd;
    options.psdHasNoPii = psdHasNoPii;
    return options;
  }
}
