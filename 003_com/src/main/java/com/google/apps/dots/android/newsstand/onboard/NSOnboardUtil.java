package com.google.apps.dots.android.newsstand.onboard;

import android.accounts.Account;
import android.app.Activity;
import android.widget.Toast;

import com.google.apps.dots.android.modules.analytics.trackable.provider.ContextualAnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.common.util.concurrent.ListenableFuture;

/** The onboarding quiz's submission: the free offers it takes and what it tells the user. */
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

  /** The quiz answers could not be sent (offline or a server error): the user may try again. */
  public static void showQuizSubmissionErrorToast(Activity activity, Throwable error) {
    if (activity != null && !activity.isFinishing()) {
      Toast.makeText(activity, R.string.onboard_quiz_submission_error, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Takes a free offer with no UI: the offered edition is followed, and the accept event of the
   * provider (if any) is tracked.
   */
  public static ListenableFuture<?> acceptOfferNoUi(Account account,
      DotsShared$OfferSummary offerSummary, ContextualAnalyticsEventProvider eventProvider) {
    EditionSummary editionSummary = new EditionSummary(
        EditionUtil.fromSummaries(offerSummary.appSummary_, offerSummary.appFamilySummary_),
        offerSummary.appSummary_, offerSummary.appFamilySummary_);
    ListenableFuture<?> result =
        NSDepend.subscriptionUtil().addSubscriptionNoUi(account, editionSummary);
    if (eventProvider != null) {
      eventProvider.get().track(false);
    }
    return result;
  }
}
