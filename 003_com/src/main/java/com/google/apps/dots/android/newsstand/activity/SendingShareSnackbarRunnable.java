/*
 * A single shared Runnable that shows the sending-share snackbar on whichever activity is current
 * when it runs.
 */
package com.google.apps.dots.android.newsstand.activity;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.NSDepend;

public final class SendingShareSnackbarRunnable implements Runnable {

  public static final SendingShareSnackbarRunnable INSTANCE = new SendingShareSnackbarRunnable();

  private SendingShareSnackbarRunnable() {}

  @Override
  public void run() {
    // Nothing is shown when no NSActivity is current at run time.
    if (NSActivity.currentActivity != null) {
      NSInject.get(SnackbarUtil.class)
          .showSnackbar(NSActivity.currentActivity,
              NSDepend.getStringResource(R.string.sending_share), null);
    }
  }
}
