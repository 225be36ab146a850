/*
 * Dagger factory whose get call returns a new NotificationPreferenceAnalytics instance every time.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import dagger.internal.Factory;

public final class NotificationPreferenceAnalytics_Factory implements Factory {
  @Override
  public final Object get() {
    return new NotificationPreferenceAnalytics();
  }
}
