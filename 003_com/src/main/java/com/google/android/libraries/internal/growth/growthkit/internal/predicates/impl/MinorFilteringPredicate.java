package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.PartialTriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate$TriggeringConditionsEvalContext;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;

/**
 * Keeps promotions from accounts known to belong to minors. The app component hands it only the
 * evaluation logger (no account capability source), so no account is known as a minor's and the
 * condition holds.
 */
public final class MinorFilteringPredicate implements PartialTriggeringConditionsPredicate {
  private final PromoEvalLogger promoEvalLogger;

  public MinorFilteringPredicate(PromoEvalLogger promoEvalLogger) {
    this.promoEvalLogger = promoEvalLogger;
  }

  @Override
  public boolean test(Promotion$TriggeringRule$TriggeringConditions conditions, TriggeringConditionsPredicate$TriggeringConditionsEvalContext evalContext) {
    return true;
  }
}
