package com.google.android.libraries.social.socialanalytics.impl;

import android.content.Context;
import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.impl.EventHandler;

/**
 * The CronetHistogram event handler: its log extension has no populators and no transmitter in this program,
 * so events pass through unchanged.
 */
final class CronetHistogramEventHandler implements EventHandler {
  CronetHistogramEventHandler(Context context) {}

  @Override
  public void handleEvent$ar$ds(AnalyticsEvent event) {}

  @Override
  public void populateBundle$ar$ds() {}
}
