package unnamed;

import android.content.DialogInterface;

import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.activity.CrashReportActivity;

/**
 * The crash report prompt's "report" button: opens the feedback form from the prompt's activity,
 * without a screenshot (the screen would only show the prompt). The dialog closes on the click,
 * and its dismiss listener ends the activity.
 */
public final class CrashReportClickListener implements DialogInterface.OnClickListener {
  private final CrashReportActivity activity;

  public CrashReportClickListener(CrashReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    NSInject.get(HelpFeedbackUtil.class).launchFeedback(activity, false);
  }
}
