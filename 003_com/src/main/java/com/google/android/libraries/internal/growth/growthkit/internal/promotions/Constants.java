package com.google.android.libraries.internal.growth.growthkit.internal.promotions;

import com.google.identity.growth.proto.CampaignManagement$UserAction;

/** Values shared by the promotion steps. */
public final class Constants {
  /** The action a presented promotion is stored with when it is shown, before the user acts on it. */
  public static final CampaignManagement$UserAction INITIAL_PRESENTED_PROMO_ACTION = CampaignManagement$UserAction.SHOWN;

  private Constants() {
  }
}
