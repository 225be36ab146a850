/*
 * Click listener for a merch info card's secondary button: it dismisses the card through
 * CardMerchInfoCard$Builder.doDismissAction with the stored preference key, then tracks an
 * analytics event extended by that button's a2 element for analyticsId.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;

public final class CardMerchInfoCard$Builder$1 extends SafeOnClickListener {
  final String prefKey;
  final AnalyticsEventProvider analyticsEventProvider;
  final String analyticsId;

  public CardMerchInfoCard$Builder$1(String prefKey, AnalyticsEventProvider analyticsEventProvider, String analyticsId) {
    this.prefKey = prefKey;
    this.analyticsEventProvider = analyticsEventProvider;
    this.analyticsId = analyticsId;
  }
  
  @Override
  public final void onClickSafely(View view, Activity activity) {
    CardMerchInfoCard$Builder.doDismissAction(view, this.prefKey);
    // The provider must be a MerchInfoCardHelper$2, or the cast throws; tracking runs as soon as
    // doDismissAction returns, which can be before the fade ends and the dismissal is stored.
    Trackable$ContextualAnalyticsEvent event = ((MerchInfoCardHelper$2) this.analyticsEventProvider).get().fromViewExtendedByA2Path(view, NSDepend.a2Elements().actionInfoCardSecondaryButton(this.analyticsId));
    event.track$ar$ds$26e7d567_0(false);
  }
}
