/*
 * Combines every injected partial triggering-condition predicate with a logical AND. test runs
 * them in the set's iteration order and stops at the first one that fails. It logs that
 * predicate's class name, so a failure can log twice: once from the predicate itself and once from
 * here.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.PartialTriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate$TriggeringConditionsEvalContext;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;

import java.util.Set;

/** The triggering conditions hold when each of the partial predicates holds. */
public final class CompositeTriggeringConditionsPredicate implements TriggeringConditionsPredicate {
  /**
   * An empty set makes test hold for any conditions.
   */
  private final Set<PartialTriggeringConditionsPredicate> predicates;
  private final ClearcutLogger clearcutLogger;
  private final PromoEvalLogger promoEvalLogger;

  public CompositeTriggeringConditionsPredicate(Set<PartialTriggeringConditionsPredicate> predicates, ClearcutLogger clearcutLogger, PromoEvalLogger promoEvalLogger) {
    this.predicates = predicates;
    this.clearcutLogger = clearcutLogger;
    this.promoEvalLogger = promoEvalLogger;
  }

  @Override
  public boolean test(Promotion$TriggeringRule$TriggeringConditions conditions, TriggeringConditionsPredicate$TriggeringConditionsEvalContext evalContext) {
    for (PartialTriggeringConditionsPredicate predicate : predicates) {
      // The predicates after the first failure are not run, so their own checks and log lines are
      // skipped.
      if (!predicate.test(conditions, evalContext)) {
        // Logs the simple class name; a failing BatteryLevelPredicate, for example, gives "Failed
        // condition [BatteryLevelPredicate]." after its own battery line.
        promoEvalLogger.logVerbose(((AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext) evalContext).promoContext, "Failed condition [%s].", predicate.getClass().getSimpleName());
        return false;
      }
    }
    return true;
  }
}
