/*
 * Collects the fields of a promo context and checks them in build(). The required fields are
 * private and set through setters that reject null at once, while the optional ones are public
 * fields set directly. build() names every unset required field in one message, then passes all
 * six values to the AutoValue_PromoContext constructor.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common;

import com.google.common.collect.ImmutableMap;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.notifications.frontend.data.VersionedIdentifier;

/**
 * Builds an AutoValue_PromoContext. The promotion, the event time and the action-type intent map
 * must be set; the account name, the versioned identifier and the representative target id may
 * stay null.
 */
public final class AutoValue_PromoContext$Builder extends PromoContext$Builder {
  public String accountName;
  private PromoProvider$GetPromosResponse$Promotion promotion;
  /**
   * This is a boxed Long so that null can mean the time was never set. A primitive long would
   * default to 0 and pass the check in build().
   */
  private Long triggeringEventTimeMs;
  private ImmutableMap actionTypeIntentMap;
  public VersionedIdentifier versionedIdentifier;
  public String representativeTargetId;

  @Override
  public void setPromotion$ar$ds(PromoProvider$GetPromosResponse$Promotion promotion) {
    if (promotion == null) {
      throw new NullPointerException("Null promotion");
    }
    this.promotion = promotion;
  }

  @Override
  public void setTriggeringEventTimeMs$ar$ds(long triggeringEventTimeMs) {
    this.triggeringEventTimeMs = triggeringEventTimeMs;
  }

  @Override
  public void setActionTypeIntentMap$ar$ds(ImmutableMap actionTypeIntentMap) {
    if (actionTypeIntentMap == null) {
      throw new NullPointerException("Null actionTypeIntentMap");
    }
    this.actionTypeIntentMap = actionTypeIntentMap;
  }

  @Override
  public PromoContext build() {
    // With only the promotion set, the message is "Missing required properties:
    // triggeringEventTimeMs actionTypeIntentMap". Each name carries its own leading space.
    if (promotion == null || triggeringEventTimeMs == null || actionTypeIntentMap == null) {
      StringBuilder missing = new StringBuilder();
      if (promotion == null) {
        missing.append(" promotion");
      }
      if (triggeringEventTimeMs == null) {
        missing.append(" triggeringEventTimeMs");
      }
      if (actionTypeIntentMap == null) {
        missing.append(" actionTypeIntentMap");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_PromoContext(accountName, promotion, triggeringEventTimeMs, actionTypeIntentMap, versionedIdentifier, representativeTargetId);
  }
}
