/*
 * Gates a promotion on a fresh sync after the app is installed or updated. The test passes when
 * the context reports a sync since then, or when the Promotions flag allows showing promotions
 * without a sync; otherwise it logs the reason and fails.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.PartialTriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate$TriggeringConditionsEvalContext;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;

import googledata.experiments.mobile.growthkit_android.features.Promotions;

/**
 * Promotions stored before the app was installed or updated wait for a new sync, unless the flag
 * lets them show without one.
 */
public final class DisplayWithoutNewSyncPredicate implements PartialTriggeringConditionsPredicate {
  private final PromoEvalLogger promoEvalLogger;

  public DisplayWithoutNewSyncPredicate(PromoEvalLogger promoEvalLogger) {
    this.promoEvalLogger = promoEvalLogger;
  }

  @Override
  public boolean test(Promotion$TriggeringRule$TriggeringConditions conditions, TriggeringConditionsPredicate$TriggeringConditionsEvalContext evalContext) {
    AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext context = (AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext) evalContext;
    // When syncedSinceAppUpdate is true the flag is not read at all. The flag is read again on
    // each test, so a change to it applies to the next evaluation.
    if (context.syncedSinceAppUpdate || Promotions.INSTANCE.get().showPromotionsWithoutSync()) {
      return true;
    }
    // Logged only when both checks fail, just before the condition fails.
    promoEvalLogger.logVerbose(context.promoContext, "No sync since the app was updated.");
    return false;
  }
}
