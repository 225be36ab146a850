package com.google.android.libraries.internal.growth.growthkit.internal.clearcut;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.identity.growth.proto.CampaignManagement$UserAction;

/** Logs what happens to a promotion. */
public interface ClearcutLogger {
  /** The promotion's triggering rule matched the event at the given index of its events. */
  void logPromoTriggered(PromoContext promoContext, int triggeringEventIndex);

  void logPromoExpired(PromoContext promoContext);

  void logPromoSentForRendering(PromoContext promoContext);

  void logPromoShown(PromoContext promoContext);

  void logUserAction(PromoContext promoContext, CampaignManagement$UserAction userAction);
}
