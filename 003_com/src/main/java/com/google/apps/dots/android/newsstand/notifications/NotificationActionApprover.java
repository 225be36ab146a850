/*
 * Decides whether a handler can act on a summary and action code; NotificationUtils.supportsAction
 * combines two such approvers.
 */
package com.google.apps.dots.android.newsstand.notifications;

import com.google.apps.dots.proto.DotsShared$NotificationSummary;

/**
 * Simple interface to expose NotificationSummaries supported.
 */
public interface NotificationActionApprover {
  public boolean supportsAction(DotsShared$NotificationSummary notification, int action);
}
