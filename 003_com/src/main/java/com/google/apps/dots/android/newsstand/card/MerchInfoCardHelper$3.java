/*
 * Supplies a button-press analytics event for a merch info card button. makeButtonClickListener
 * creates one per button and calls get on every click, so each press yields a fresh event.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.trackable.ActionInfoCardButtonPressEvent;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.proto.DotsShared$MessageAction;

final class MerchInfoCardHelper$3 implements AnalyticsEventProvider {

  final DotsShared$MessageAction val$button;
  final String val$analyticsScreenName;

  @Override
  public final AnalyticsBase get() {
    // Reads the analytics id at call time, not at construction.
    return new ActionInfoCardButtonPressEvent(val$button.analyticsId_, val$analyticsScreenName);
  }

  public MerchInfoCardHelper$3(DotsShared$MessageAction paramMessageAction, String paramString) {
    val$button = paramMessageAction;
    val$analyticsScreenName = paramString;
  }
}
