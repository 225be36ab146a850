package com.google.apps.dots.android.newsstand.onboard;

import android.app.Activity;
import android.widget.Toast;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;

/** What the onboarding quiz's submission tells the user. */
public final class NSOnboardUtil {

  private NSOnboardUtil() {}

  /**
   * When the onboarding quiz is forced on (the "showOnboardQuiz" setting), the answers are not
   * kept as the account's: the user is told so.
   */
  public static void showQuizOverrideWarningIfNeeded() {
    if (NSDepend.prefs().getBoolean("showOnboardQuiz", false)) {
      Toast.makeText(NSDepend.appContext(), R.string.onboard_quiz_override_warning,
          Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Whether the library offers the deferred onboarding (the quiz the user may still take): while
   * the quiz is forced on by the "showOnboardQuiz" setting.
   */
  public static boolean shouldShowDeferredOnboardingFlow() {
    return NSDepend.prefs().getBoolean("showOnboardQuiz", false);
  }

  /** The quiz answers could not be sent (offline or a server error): the user may try again. */
  public static void showQuizSubmissionErrorToast(Activity activity, Throwable error) {
    if (activity != null && !activity.isFinishing()) {
      Toast.makeText(activity, R.string.onboard_quiz_submission_error, Toast.LENGTH_SHORT).show();
    }
  }
}
