package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

/**
 * Builds the numeric preference event for a new value: the success or the failure one (their
 * constructors are passed in).
 */
interface NotificationPreferenceAnalytics$NumericEventConstructor {
  AnalyticsBase makeEvent$ar$ds(float newValue);
}
