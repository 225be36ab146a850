/*
 * Holds the single shared factory instance, created when this holder class first loads.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

public final class NotificationPreferenceAnalytics_Factory$InstanceHolder {
  public static final NotificationPreferenceAnalytics_Factory INSTANCE = new NotificationPreferenceAnalytics_Factory();
}
