package com.google.apps.dots.android.modules.share;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;

/**
 * Tells the user a share was not sent: a snackbar on the activity current when it runs (none when
 * no activity is current).
 */
public final class InAppShareHelper$1$$ExternalSyntheticLambda0 implements Runnable {
  public static final InAppShareHelper$1$$ExternalSyntheticLambda0 INSTANCE =
      new InAppShareHelper$1$$ExternalSyntheticLambda0();

  private InAppShareHelper$1$$ExternalSyntheticLambda0() {
  }

  @Override // java.lang.Runnable
  public final void run() {
    NSActivity activity = NSActivity.currentActivity;
    if (activity != null) {
      NSInject.get(SnackbarUtil.class).showSnackbar(
          activity, activity.getApplicationContext().getString(R.string.share_not_sent), null);
    }
  }
}
