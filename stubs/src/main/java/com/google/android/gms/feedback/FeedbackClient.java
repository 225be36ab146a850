// Stand-in for Play services' FeedbackClient: starts the system's feedback flow. There is no
// feedback service on this machine: the report is logged and goes nowhere.
package com.google.android.gms.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

public class FeedbackClient {
  private final Context context;

  public FeedbackClient(Context context) {
    this.context = context;
  }

  public void startFeedback$ar$ds(FeedbackOptions options) {
    Log.i("FeedbackClient", "No feedback service: report for " + context.getPackageName()
        + (options.categoryTag == null ? "" : " (" + options.categoryTag + ")") + " not sent");
  }

  /** The current feedback flow; it goes the same way as startFeedback. */
  public void startFeedbackV2$ar$ds(FeedbackOptions options) {
    startFeedback$ar$ds(options);
  }

  /** Draws the view (a window's root view) into a bitmap of its size; null while it has no size. */
  public static Bitmap getScreenshot(View view) {
    if (view.getWidth() <= 0 || view.getHeight() <= 0) {
      return null;
    }
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }
}
