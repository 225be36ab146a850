/*
 * Evaluates a client-side targeting rule as an OR over its clauses, with each clause judged by
 * TargetingClausePredicate. The first clause that holds ends the walk.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TargetingRulePredicate$TargetingRuleEvalContext;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule$TargetingClause;

/** A targeting rule holds when it has no clauses, or when one of its clauses holds. */
public final class TargetingRulePredicateImpl {
  private final TargetingClausePredicate targetingClausePredicate;
  private final ClearcutLogger clearcutLogger;

  public TargetingRulePredicateImpl(TargetingClausePredicate targetingClausePredicate, ClearcutLogger clearcutLogger) {
    this.targetingClausePredicate = targetingClausePredicate;
    this.clearcutLogger = clearcutLogger;
  }

  public boolean test(Promotion$ClientSideTargetingRule rule, TargetingRulePredicate$TargetingRuleEvalContext evalContext) {
    // Without this check the loop would return false for an empty rule, rejecting every promotion
    // that sets no targeting.
    if (rule.clause_.isEmpty()) {
      return true;
    }
    // Clauses after the first one that holds are never evaluated, so their predicates write no
    // verbose log.
    for (Object clause : rule.clause_) {
      if (targetingClausePredicate.test((Promotion$ClientSideTargetingRule$TargetingClause) clause, evalContext)) {
        return true;
      }
    }
    return false;
  }
}
