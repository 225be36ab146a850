/*
 * Builds click listeners that show a toast telling the user how to finish subscription
 * verification. The click posts a shared runnable to the main thread, and that runnable replaces
 * whatever toast the static psvToast field holds, so repeated clicks show one toast instead of a
 * queue.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Utility class for Publisher Subscription Verification (PSV).
 */
public final class PsvUtil {

  public static Toast psvToast;

  public static SafeOnClickListener makePsvToastOnClickListener() {
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        NSDepend.nsApplication().postOnMainThread(ShowPsvToastRunnable.INSTANCE);
      }
    };
  }

  /**
   * A runnable that displays a toast explaining how to complete the subscription verification
   * process.
   */
  private static class ShowPsvToastRunnable implements Runnable {
    private static final Runnable INSTANCE = new ShowPsvToastRunnable();

    @Override
    public void run() {
      Context context = NSDepend.appContext();
      // Cancelling the earlier toast first keeps rapid clicks from stacking long toasts.
      if (psvToast != null) {
        psvToast.cancel();
      }
      // Built from the app context, so the toast holds no reference to the clicked activity.
      psvToast = Toast.makeText(context,
          NSDepend.getStringResource(R.string.verify_your_subscription_toast_text),
          Toast.LENGTH_LONG);
      psvToast.show();
    }

    private ShowPsvToastRunnable() {
    }
  }

}
