/*
 * Completes each submitted measurement hit with identifying fields from the analytics context
 * before it is processed further.
 */
package com.google.android.gms.analytics;

import android.text.TextUtils;

import com.google.android.gms.analytics.data.HitParams;
import com.google.android.gms.analytics.internal.AdvertiserIdProvider;
import com.google.android.gms.analytics.internal.AnalyticsContext;

public class AnalyticsEnvironment extends MeasurementEnvironment {
  public final AnalyticsContext context;
  public boolean enableAdvertisingIdCollection;

  public AnalyticsEnvironment(AnalyticsContext context) {
    super(context.getService(), context.clock$ar$class_merging$e4e96890_0);
    this.context = context;
  }

  @Override
  protected final void onMeasurementSubmitted(Measurement measurement) {
    HitParams hitParams = measurement.ensure(HitParams.class);
    if (TextUtils.isEmpty(hitParams.clientId)) {
      // Only an empty client ID is replaced, so one already set on the hit is kept.
      hitParams.clientId = context.getClientId().blockingGetClientId();
    }
    // The advertising ID and targeting flag are added only when collection is enabled and the hit
    // has no ID yet.
    if (enableAdvertisingIdCollection && TextUtils.isEmpty(hitParams.androidAdId)) {
      AdvertiserIdProvider advertiserId = this.context.getAdvertiserId();
      String adId = advertiserId.getAdId();
      hitParams.androidAdId = adId;
      hitParams.adTargetingEnabled = advertiserId.isAdTargetingEnabled();
    }
  }
}
