/*
 * Builds a numeric preference-change analytics event from the new value alone, without a category.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

interface NotificationPreferenceAnalytics$NumericEventConstructor {

  AnalyticsBase makeEvent(float newValue);
}
