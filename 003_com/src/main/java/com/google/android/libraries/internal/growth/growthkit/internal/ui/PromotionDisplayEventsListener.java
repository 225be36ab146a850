package com.google.android.libraries.internal.growth.growthkit.internal.ui;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.identity.growth.proto.CampaignManagement$UserAction;

/** Hears how the UI of a promotion ends: rendered or not, then dismissed by the user. */
public interface PromotionDisplayEventsListener {
  void onPromotionRenderingComplete(PromoContext promoContext, RenderResult renderResult);

  void onPromotionDismissed(PromoContext promoContext, CampaignManagement$UserAction userAction);
}
