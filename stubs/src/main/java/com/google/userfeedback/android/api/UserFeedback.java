// Stand-in for the UserFeedback client (its report goes to a feedback server: plain stand-in):
// startFeedback writes the report it is given to the log.
package com.google.userfeedback.android.api;

import android.util.Log;
import java.util.Map;

public class UserFeedback {
  private static final String TAG = "UserFeedback";

  public void startFeedback(UserFeedbackSpec spec) {
    Log.i(TAG, "Feedback report, category " + spec.getCategoryTag()
        + (spec.getSelectedAccount() == null ? "" : ", account " + spec.getSelectedAccount()));
    for (Map.Entry<String, byte[]> e : spec.getProductSpecificBinaryData().entrySet()) {
      Log.i(TAG, e.getKey() + ": " + new String(e.getValue()));
    }
    UserFeedbackCrashData crash = spec.getCrashData();
    if (crash != null) {
      Log.i(TAG, "Crash: " + crash);
    }
  }
}
