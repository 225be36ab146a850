package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

/**
 * Builds the boolean preference event for a category: the success or the failure one (their
 * constructors are passed in).
 */
interface NotificationPreferenceAnalytics$BooleanEventConstructor {
  AnalyticsBase makeEvent(String category, boolean enabled);
}
