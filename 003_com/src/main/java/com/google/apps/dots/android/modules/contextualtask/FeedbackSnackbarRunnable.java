/*
 * Shows the contextual task feedback snackbar on whichever activity is current when it runs.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;

public final class FeedbackSnackbarRunnable implements Runnable {
  @Override
  public void run() {
    // Read at run time rather than at construction, so a delayed post targets whichever activity
    // is current then; when there is none, nothing is shown.
    NSActivity activity = NSActivity.currentActivity;
    if (activity != null) {
      Context context = activity.getApplicationContext();
      String snackbarText = context.getString(R.string.contextual_task_feedback);
      NSInject.get(SnackbarUtil.class).showSnackbar(activity, snackbarText, null);
    }
  }
}
