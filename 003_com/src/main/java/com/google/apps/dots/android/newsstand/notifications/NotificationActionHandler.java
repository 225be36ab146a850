package com.google.apps.dots.android.newsstand.notifications;

import com.google.apps.dots.proto.DotsShared$NotificationSummary;

/**
 * Handles notification and surface action for the given summary.
 */
interface NotificationActionHandler extends NotificationActionApprover {
  /**
   * Callers should check supportsAction first. Unsupported pairs may be rejected with
   * IllegalArgumentException.
   */
  public void performAction(
      final DotsShared$NotificationSummary personalizedNotification, int action);
}
