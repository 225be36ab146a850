/*
 * Gives the meter event for an article a fixed action name. The article, the metered read count
 * and the future total meter limit go unchanged to the parent constructor.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.reading.Article;
import com.google.common.util.concurrent.ListenableFuture;

public final class AutomaticMeterReadEvent extends MeterElementShownEvent {

  private final String analyticsEventName;

  public AutomaticMeterReadEvent(Article article, int meteredReadCount, ListenableFuture totalMeterLimitFuture) {
    super(article, meteredReadCount, totalMeterLimitFuture);

    analyticsEventName = "Tucson Automatic Metered Read";
  }

  @Override
  protected final String getAnalyticsEventAction() {
    return analyticsEventName;
  }
}
