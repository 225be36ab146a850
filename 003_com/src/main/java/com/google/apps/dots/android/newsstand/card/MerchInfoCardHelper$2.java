/*
 * Supplies a button-press analytics event for a merch info card's dismiss button, pairing that
 * button's analytics id with the screen name captured at construction.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.trackable.ActionInfoCardButtonPressEvent;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.proto.DotsShared$MessageAction;

public final class MerchInfoCardHelper$2 implements AnalyticsEventProvider {

  final DotsShared$MessageAction val$dismissButton;
  final String val$analyticsScreenName;

  @Override
  public final AnalyticsBase get() {
    // Unlike the card-seen provider, no default fallback is applied here, so the dismiss button
    // passed in must be non-null when get runs.
    return new ActionInfoCardButtonPressEvent(val$dismissButton.analyticsId_, val$analyticsScreenName);
  }

  public MerchInfoCardHelper$2(DotsShared$MessageAction paramMessageAction, String paramString) {
    val$dismissButton = paramMessageAction;
    val$analyticsScreenName = paramString;
  }
}
