package unnamed;

import android.content.DialogInterface;

import com.google.apps.dots.android.newsstand.activity.CrashReportActivity;

/**
 * Ends the crash report activity once its prompt goes away (either button, back, or a touch
 * outside): the activity has nothing else to show.
 */
public final class CrashDialogDismissListener implements DialogInterface.OnDismissListener {
  private final CrashReportActivity activity;

  public CrashDialogDismissListener(CrashReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    activity.finish();
  }
}
