/*
 * Abstract setters for a PromoContext's promotion, triggering-event time and action-to-intent map,
 * plus build(), which a subclass implements to return the finished context.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common;

import com.google.common.collect.ImmutableMap;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;

/** Builder of {@link PromoContext}. */
public abstract class PromoContext$Builder {
  public abstract void setPromotion$ar$ds(PromoProvider$GetPromosResponse$Promotion promotion);

  public abstract void setTriggeringEventTimeMs$ar$ds(long triggeringEventTimeMs);

  public abstract void setActionTypeIntentMap$ar$ds(ImmutableMap actionTypeIntentMap);

  public abstract PromoContext build();
}
