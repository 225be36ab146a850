// Stand-in for Play services' FeedbackClient: starts the system's feedback flow. There is no
// feedback service on this machine: the report is logged and goes nowhere.
package com.google.android.gms.feedback;

import android.content.Context;
import android.util.Log;

public class FeedbackClient {
  private final Context context;

  public FeedbackClient(Context context) {
    this.context = context;
  }

  public void startFeedback$ar$ds(FeedbackOptions options) {
    Log.i("FeedbackClient", "No feedback service: report for " + context.getPackageName()
        + (options.categoryTag == null ? "" : " (" + options.categoryTag + ")") + " not sent");
  }
}
