/*
 * Forwards events to a Google Analytics tracker for the account named in a string resource; when
 * that resource is empty, tracker stays null and every event is dropped. View actions are sent as
 * screen views named after the app family, and everything else as events. start and stop do
 * nothing.
 */
package com.google.apps.dots.android.dotslib.analytics;

import android.content.Context;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.common.base.Strings;
import com.google.protos.dots.DotsShared;

import java.util.Map;

/**
 * Sends every event, whatever app family it belongs to, to the program's own analytics account
 * (its id a resource; none, none sent), with the device's category as a dimension.
 */
public class InternalAnalyticsTracker implements DotsTracker {
  private static final int CUSTOM_DIMENSION_APP_FAMILY_ID = 1;
  private static final int CUSTOM_DIMENSION_DEVICE_CATEGORY = 2;

  private final Tracker tracker;
  private final AndroidUtil util;

  public InternalAnalyticsTracker(Context appContext, GoogleAnalytics googleAnalytics,
      AndroidUtil util) {
    String accountId = appContext.getString(R.string.internal_analytics_id);
    this.tracker = Strings.isNullOrEmpty(accountId) ? null : googleAnalytics.getTracker(accountId);
    this.util = util;
  }

  @Override
  public void start(Map<String, String> extraTrackerInfo) {}

  @Override
  public void trackEvent(DotsShared.AnalyticsEvent event) {
    if (tracker == null) {
      return;
    }
    // Dimensions are set on the shared tracker before each send, so the hit carries this event's
    // family and the device's category.
    tracker.setCustomDimension(CUSTOM_DIMENSION_APP_FAMILY_ID, event.getAppFamilyId());
    tracker.setCustomDimension(CUSTOM_DIMENSION_DEVICE_CATEGORY,
        util.getDeviceCategory().name());
    if (DotsAnalytics.VIEW_ACTION.equals(event.getAction())) {
      tracker.sendView(event.getAppFamilyName());
    } else {
      // An event with no category is filed under the general category.
      String category = Strings.isNullOrEmpty(event.getCategory())
          ? DotsAnalytics.GENERAL_CATEGORY : event.getCategory();
      tracker.sendEvent(category, event.getAction(), event.getLabel(), event.getValue());
    }
  }

  @Override
  public void stop(Map<String, String> extraTrackerInfo) {}
}
