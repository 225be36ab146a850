/*
 * Runs background notification actions that arrive as intents. Each intent's extras go to
 * NotificationUtils.handleExtras. That method checks support through this service and fetches a
 * personalized summary, falling back to the original one, and only then calls performAction. The
 * only supported action is save for later (200) on a post target, which is tracked for analytics
 * and then saved to the current account.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.saved.SavedPostUtil;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;
import com.google.apps.dots.proto.DotsShared$NotificationSummary$ContentTargetSummary;

/**
 * Service to handle notification action events.
 */
public class NotificationActionService extends IntentService implements
    NotificationActionHandler {
  protected final Logd LOGD = Logd.get(NotificationActionService.class);

  public NotificationActionService() {
    // Names the IntentService worker thread; intents are handled there one at a time, off the main
    // thread.
    super("NotificationActionService");
  }

  @Override
  public void onHandleIntent(Intent intent) {
    Bundle extras = intent.getExtras();
    // Missing extras or an unsupported action fail the preconditions in handleExtras and throw
    // here.
    NotificationUtils.handleExtras(this, extras, NSAsyncScope.userWriteToken());
  }

  @Override
  public boolean supportsAction(DotsShared$NotificationSummary notification, int action) {
    // Delegates to the static approver so NotificationUtils can answer the same question without a
    // service instance.
    return APPROVER.supportsAction(notification, action);
  }

  // List all supported combinations of NotificationSummary, SummaryTarget type
  // and action type in APPROVER.
  public static final NotificationActionApprover APPROVER = new
      NotificationActionApprover() {
        @Override
        public boolean supportsAction(DotsShared$NotificationSummary summary, int action) {
          // Category 0 with action 200 (save for later) on a post target (type 0).
          return summary.getCategory() == 0
              && action == 200
              && summary.hasContentTarget()
              && summary.getContentTarget().getType() == 0;
        }
      };

  @Override
  public void performAction(
      DotsShared$NotificationSummary personalizedNotification, int action)
          throws IllegalArgumentException, NullPointerException {
    // Throws IllegalArgumentException for unsupported input; handleExtras catches it and either
    // crashes or logs, depending on a resource flag.
    NotificationUtils.assertSupportsAction(this,
        personalizedNotification, action);
    final DotsShared$NotificationSummary$ContentTargetSummary target = personalizedNotification
          .getContentTarget();
    switch (action) {
      case 200:
        EditorialNotifications.trackAnalyticsEvent(personalizedNotification, action);
        // The assert above guarantees a post-type target, so the post summary is the one to save.
        SavedPostUtil.savePostNoView(this,
            NSDepend.prefs().getAccount(),
            target.getPostSummary());
        break;
    }
  }
}
