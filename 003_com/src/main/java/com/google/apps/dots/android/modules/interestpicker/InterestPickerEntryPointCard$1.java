/*
 * Turns the provider's integer param into an interest picker entry-point card seen event; the
 * onScreen flag is not read.
 */
package com.google.apps.dots.android.modules.interestpicker;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;

public final class InterestPickerEntryPointCard$1 extends AnalyticsEndEventProvider {

  @Override
  public final Trackable get(boolean onScreen) {
    return new InterestPickerEntryPointCardSeenEvent(((Integer) param).intValue());
  }
}
