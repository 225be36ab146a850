/*
 * Builds a boolean preference-change analytics event from a category and an enabled flag.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

interface NotificationPreferenceAnalytics$BooleanEventConstructor {
  AnalyticsBase makeEvent(String category, boolean enabled);
}
